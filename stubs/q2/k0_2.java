// Stand-in for media3's ExoPlayerImplInternal under its relocated short name.
package q2;

public class k0_2 {
}
