// Stand-in for a relocated copy of Kotlin's Pair: two values.
package common;

public final class Pair2 {
    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
