// Stand-in for a media library's channel mixer under its relocated short name: turns interleaved input samples into output samples.
package ti;

import java.nio.ShortBuffer;

public interface a_2 {
    void P(ShortBuffer shortBuffer, int i, ShortBuffer shortBuffer2, int i2);
}
