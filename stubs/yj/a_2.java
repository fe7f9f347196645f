// Stand-in for a library value under its relocated short name.
package yj;

public class a_2 {
}
