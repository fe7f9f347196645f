// Stand-in for the base messenger's screen under its short name that receives a picked value and its list.
package org.telegram.ui;

public class f4_2 {
    public int N;
    public int[] M;
    public final Adapter P = new Adapter();

    public static class Adapter {
        public int changes;

        /** Refreshes the list. */
        public void f0() {
            changes++;
        }
    }
}
