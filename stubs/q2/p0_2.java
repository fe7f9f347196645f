// Stand-in for media3's relocated MediaClock: position, skipped silence, playback parameters.
package q2;

public interface p0_2 {
    long b();

    boolean c();

    void g(j2.w0_2 parameters);

    j2.w0_2 j();
}
