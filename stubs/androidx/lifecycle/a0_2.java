// Stand-in for androidx.lifecycle's Observer under its relocated short name: told each new value.
package androidx.lifecycle;

public interface a0_2 {
    void g0(Object value);
}
