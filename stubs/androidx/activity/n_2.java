// Stand-in for androidx's back-press dispatcher under its short name: what handles a back press (b).
package androidx.activity;

public interface n_2 {
    void b();
}
