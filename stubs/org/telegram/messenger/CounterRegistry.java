// Stand-in for a base messenger holder of a counter (its class is loaded by a server answer): the count.
package org.telegram.messenger;

public final class CounterRegistry {
    private CounterRegistry() {
    }

    public static int count;
}
