/*
 * Three event kinds, each holding a fixed integer code from 0 to 2 that getValue returns.
 */
package app.push.model;

import ra.b_2;

public enum EventType implements b_2 {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    public final int value;

    EventType(int i) {
        this.value = i;
    }

    @Override // ra.b_2
    public final int getValue() {
        return this.value;
    }
}
