// Stand-in for media3's StandaloneMediaClock (as the base messenger names it): a position that runs from the clock at the playback speed.
package org.telegram.messenger;

public class FallbackClock implements q2.p0_2 {
    public m2.c0_2 clock;
    public Object playbackParameters;
    public long baseUs;
    public long baseElapsedMs;
    public boolean started;

    @Override
    public long b() {
        if (!started) {
            return baseUs;
        }
        long elapsedMs = clock.a() - baseElapsedMs;
        return baseUs + (long) (elapsedMs * 1000 * ((j2.w0_2) playbackParameters).a);
    }

    @Override
    public boolean c() {
        return false;
    }

    @Override
    public void g(j2.w0_2 parameters) {
        if (started) {
            baseUs = b();
            baseElapsedMs = clock.a();
        }
        playbackParameters = parameters;
    }

    @Override
    public j2.w0_2 j() {
        return (j2.w0_2) playbackParameters;
    }
}
