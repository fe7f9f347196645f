/*
 * Four message kinds, each holding a fixed integer code from 0 to 3 that getValue returns.
 */
package app.push.model;

import ra.b_2;

public enum MessageType implements b_2 {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);

    public final int value;

    MessageType(int i) {
        this.value = i;
    }

    @Override // ra.b_2
    public final int getValue() {
        return this.value;
    }
}
