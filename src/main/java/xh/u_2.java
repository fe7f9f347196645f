// The app's secret-password store under the short name its callers use: its preferences (secret_lock), the saved SecretPasswordModule and the dialogs waiting on it.
package xh;

import android.content.SharedPreferences;

import app.lock.SecretPasswordModule;

import java.util.HashSet;
import java.util.Set;

import org.telegram.messenger.ApplicationLoader;

public final class u_2 {
    public static final u_2 a = new u_2();
    /** The store's preferences (always those of the running application). */
    public static final Prefs b = new Prefs();
    /** The json writer of the saved credential. */
    public static final ac.Gson c = new ac.Gson(new com.google.gson.Gson());
    /** Dialog ids waiting on the secret password. */
    public static final Set<Long> d = new HashSet<>();

    /** The store's preferences file. */
    public static final class Prefs {
        public SharedPreferences get() {
            return ApplicationLoader.applicationContext.getSharedPreferences("secret_lock", 0);
        }

        public SharedPreferences.Editor edit() {
            return get().edit();
        }
    }

    /** The saved credential, or null when none is saved. */
    public static SecretPasswordModule b() {
        String json = b.get().getString("secret_password", null);
        return json == null ? null : c.fromJson(json, SecretPasswordModule.class);
    }

    /** Saves the waiting dialog ids. */
    public static void c() {
        Set<String> ids = new HashSet<>();
        for (Long id : d) {
            ids.add(String.valueOf(id));
        }
        b.edit().putStringSet("secret_dialogs", ids).apply();
    }
}
