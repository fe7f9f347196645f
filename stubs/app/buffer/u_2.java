// Stand-in for a relocated buffered source under an app-looking name: a buffer and its size.
package app.buffer;

public class u_2 {
    public final eg.Buffer2 buffer;
    public final int size;

    public u_2(eg.Buffer2 buffer, int size) {
        this.buffer = buffer;
        this.size = size;
    }
}
