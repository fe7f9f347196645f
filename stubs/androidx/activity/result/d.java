// Stand-in for androidx's ActivityResultRegistry.CallbackAndContract under its relocated name: the registered callback.
package androidx.activity.result;

public class d {
    public final b_2 a;

    public d(b_2 callback) {
        this.a = callback;
    }
}
