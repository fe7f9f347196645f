// Stand-in for a media library's audio resampler under its relocated short name: C lowers and D raises the sample rate.
package ui;

import java.nio.ShortBuffer;

public interface a_2 {
    /** Lowers the rate: each output frame takes the input frame at the same time. */
    a_2 C = a_2::resample;
    /** Raises the rate the same way. */
    a_2 D = a_2::resample;

    void F(ShortBuffer in, int inRate, ShortBuffer out, int outRate, int channels);

    /** Nearest-frame resampling of interleaved samples; the whole input is consumed. */
    static void resample(ShortBuffer in, int inRate, ShortBuffer out, int outRate, int channels) {
        int start = in.position();
        int inFrames = in.remaining() / channels;
        int outFrames = Math.min(out.remaining() / channels, (int) ((long) inFrames * outRate / inRate));
        for (int f = 0; f < outFrames; f++) {
            int from = start + (int) ((long) f * inRate / outRate) * channels;
            for (int c = 0; c < channels; c++) {
                out.put(in.get(from + c));
            }
        }
        in.position(start + inFrames * channels);
    }
}
