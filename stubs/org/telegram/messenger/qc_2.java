// Stand-in for the base messenger's statistics helper (short name qc_2): it counts the events it is told about.
package org.telegram.messenger;

public final class qc_2 {
    private qc_2() {
    }

    public static final android.util.SparseIntArray counts = new android.util.SparseIntArray();

    public static synchronized void e(int event) {
        counts.put(event, counts.get(event) + 1);
    }
}
