/*
 * Four platform kinds, each holding a fixed integer code from 0 to 3 that getValue returns.
 */
package app.push.model;

import ra.b_2;

public enum PlatformType implements b_2 {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);

    public final int value;

    PlatformType(int i) {
        this.value = i;
    }

    @Override // ra.b_2
    public final int getValue() {
        return this.value;
    }
}
