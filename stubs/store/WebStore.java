// Stand-in for the base messenger's browser history store (relocated under a short package): loaded entries, their cache and the callers waiting for them.
package store;

import android.util.LongSparseArray;

import java.util.ArrayList;

import org.telegram.ui.web.WebEntry;

public class WebStore {
    public static final ArrayList<Object> pending = new ArrayList<>();
    public static final LongSparseArray<WebEntry> cache = new LongSparseArray<>();
    public static boolean loaded;
    public static boolean loading;
    /** Callbacks waiting for the load (null when none wait). */
    public static ArrayList<Object> waiting;
}
