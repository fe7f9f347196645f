// Stand-in for a relocated library's state value helper: whether a state is the given state number.
package states;

public final class StateEnums {
    private StateEnums() {
    }

    public static boolean same(int state, int expected) {
        return state == expected;
    }
}
