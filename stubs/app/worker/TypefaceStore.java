// Stand-in for the base messenger's per-account text editor settings: the chosen typeface and per-key values, in preferences.
package app.worker;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.HashMap;
import org.telegram.messenger.ApplicationLoader;

public class TypefaceStore {
    private static final HashMap<Integer, TypefaceStore> instances = new HashMap<>();

    public final SharedPreferences preferences;
    public String typeface;
    public final HashMap<String, Integer> values = new HashMap<>();
    public String currentKey = "";
    public boolean changed;
    public int[] choices = new int[0];

    private TypefaceStore(int account) {
        preferences = ApplicationLoader.applicationContext.getSharedPreferences("paint" + account, Context.MODE_PRIVATE);
        typeface = preferences.getString("typeface", "sans-serif");
        for (java.util.Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (entry.getValue() instanceof Integer) {
                values.put(entry.getKey(), (Integer) entry.getValue());
            }
        }
    }

    /** Keeps the values in the preferences once one was changed. */
    public void save() {
        if (changed) {
            SharedPreferences.Editor editor = preferences.edit();
            for (java.util.Map.Entry<String, Integer> entry : values.entrySet()) {
                editor.putInt(entry.getKey(), entry.getValue());
            }
            editor.apply();
            changed = false;
        }
    }

    public static synchronized TypefaceStore getInstance(int account) {
        TypefaceStore store = instances.get(account);
        if (store == null) {
            store = new TypefaceStore(account);
            instances.put(account, store);
        }
        return store;
    }

    /** The value offered at a position of the list. */
    public int valueAt(int position) {
        return position >= 0 && position < choices.length ? choices[position] : 0;
    }
}
