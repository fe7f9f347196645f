// Stand-in for the base messenger's audio waveform job: the decoder input, the bar count and the bars filled so far.
package app.text;

import android.media.MediaExtractor;
import android.media.MediaFormat;

public class WaveformJob {
    public MediaExtractor extractor;
    public MediaFormat format;
    /** Length of the audio in seconds. */
    public int frameCount;
    public int barCount;
    public short[] bars;
    /** How many entries of bars are filled. */
    public int filled;
    public final Object lock = new Object();
    public boolean cancelled;
    /** Runs on the UI thread after each batch of bars. */
    public Runnable onUpdate;
}
