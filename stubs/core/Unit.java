// Stand-in for the relocated copy of Kotlin's Unit; hands on to the real kotlin.Unit.
package core;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
