// Stand-in for a relocated ML Kit log event: built from its builder.
package c3;

public final class o0_2 {
    public final Object modelType;
    public final Object details;

    public o0_2(m.p3_2 builder, int kind) {
        this.modelType = builder.c;
        this.details = builder.d_2;
    }
}
