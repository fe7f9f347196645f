// Stand-in for androidx.activity's Cancellable under its relocated short name.
package androidx.activity;

public interface a_2 {
    void cancel();
}
