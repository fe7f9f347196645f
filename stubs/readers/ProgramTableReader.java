// Stand-in for a relocated media library's program map table reader of a transport stream.
package readers;

public class ProgramTableReader {
    public final ts.DismissListener parser;
    public final int pid;

    public ProgramTableReader(ts.DismissListener parser, int pid) {
        this.parser = parser;
        this.pid = pid;
    }
}
