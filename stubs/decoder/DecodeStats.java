// Stand-in for a relocated media library's decoder counters.
package decoder;

public class DecodeStats {
    public int renderedOutputBufferCount;
}
