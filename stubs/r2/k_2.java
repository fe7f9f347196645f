// Stand-in for a media player id holder under its relocated short name.
package r2;

public class k_2 {
}
