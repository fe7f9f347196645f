// Stand-in for Firebase's default component under its relocated short name.
package qc;

public class a_2 {
}
