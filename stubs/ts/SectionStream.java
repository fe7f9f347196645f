// Stand-in for a relocated media library's section reader of a transport stream.
package ts;

public class SectionStream {
    public final Object reader;

    public SectionStream(Object reader) {
        this.reader = reader;
    }
}
