// Stand-in for the relocated copy of Kotlin's NoWhenBranchMatchedException.
package ac;

public final class u_2 extends RuntimeException {
    public u_2(int unused) {
        super("No when branch matched");
    }
}
