// Stand-in for a relocated copy of a media decoder's output buffer: the time of the sample it holds.
package app.buffer;

public class OutputBuffer {
    public long timeUs;

    public void clear() {
        timeUs = 0;
    }
}
