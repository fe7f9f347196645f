// Stand-in for ML Kit's relocated segmenter status log message: built from its builder.
package j8;

public final class ce_2 {
    public final Object options;
    public final Object result;

    public ce_2(ki.b_2 builder) {
        this.options = builder.c;
        this.result = builder.b;
    }
}
