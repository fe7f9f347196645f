// Stand-in for the base messenger's browser page binding handed to its sheets when the page has a sheet of its own.
package org.telegram.ui;

public class y_2 {
    public final h4_2 fragment;
    public final int kind;

    public y_2(h4_2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }
}
