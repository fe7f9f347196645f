// Stand-in for the base messenger's picked dialog entry under its short name: a is the dialog id.
package org.telegram.messenger;

public class os {
    public long a;

    public os(long a) {
        this.a = a;
    }
}
