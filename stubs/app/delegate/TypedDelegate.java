// Stand-in for a library's typed value provider (relocated under an app-looking name): gives the value it holds (b); kind 20 holds maps circle options.
package app.delegate;

public class TypedDelegate implements org.telegram.messenger.ta_2 {
    public final int kind;
    public Object b;

    public TypedDelegate(int kind, boolean unused) {
        this.kind = kind;
    }

    public Object get() {
        return b;
    }
}
