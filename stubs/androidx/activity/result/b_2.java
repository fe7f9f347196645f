// Stand-in for androidx's ActivityResultCallback under its relocated name.
package androidx.activity.result;

public interface b_2 {
    void G(Object result);
}
