// Stand-in for the relocated copy of Kotlin's Unit; hands on to the real kotlin.Unit.
package ve;

public final class k_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private k_2() {
    }
}
