// Stand-in for the relocated camera library's file cache: entries by id under a lock, and the handler its listeners run on.
package app.store;

import android.os.Handler;
import android.os.Looper;
import java.util.HashMap;

public class CacheStore {
    public final Object lock = new Object();
    public final HashMap<Object, Object> entries = new HashMap<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
}
