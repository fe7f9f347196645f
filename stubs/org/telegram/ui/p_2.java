// Stand-in for the base messenger's browser page callback handed to its sheets: the page screen and which sheet.
package org.telegram.ui;

public class p_2 {
    public final h4_2 fragment;
    public final int kind;

    public p_2(h4_2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }
}
