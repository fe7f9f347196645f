// Stand-in for a relocated copy of Guava's immutable list factory.
package app.collect;

public final class FrozenList {
    private FrozenList() {
    }

    public static ListBuilder builder() {
        return new ListBuilder();
    }
}
