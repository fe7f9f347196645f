// Stand-in for androidx's ActivityResultRegistry under its relocated name: request codes, keys, callbacks
// and results waiting for a callback. The stand-in hands the returned intent on as the result.
package androidx.activity.result;

import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;

public class f_2 {
    /** Request code to key. */
    public final HashMap<Integer, String> b = new HashMap<>();
    /** Keys of launched requests still waiting for a result. */
    public final ArrayList<String> e = new ArrayList<>();
    /** Key to registered callback. */
    public final HashMap<String, d> f = new HashMap<>();
    /** Key to result waiting for its callback. */
    public final HashMap<String, Object> g = new HashMap<>();
    /** Key to raw result waiting for its callback. */
    public final HashMap<String, Object> h = new HashMap<>();

    /** Delivers a result for a request code; false when the code is unknown. */
    public boolean a(int requestCode, int resultCode, Intent data) {
        String key = b.get(requestCode);
        if (key == null) {
            return false;
        }
        d callback = f.get(key);
        if (callback != null && callback.a != null && e.remove(key)) {
            callback.a.G(data);
        } else {
            g.remove(key);
            h.put(key, data);
        }
        return true;
    }
}
