// Stand-in for a media crypto config under its relocated short name.
package p2;

public class b_2 {
}
