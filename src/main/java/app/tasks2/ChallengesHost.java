package app.tasks2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;

import org.telegram.messenger.ApplicationLoader;

/**
 * The state of the challenges sheet: whether they were completed, whether they are running, and
 * who waits for the end. save() keeps the completion in the preferences.
 */
public class ChallengesHost {
    public boolean completed;
    public boolean running;
    public final HashSet<Runnable> callbacks = new HashSet<>();

    public void save() {
        SharedPreferences prefs = ApplicationLoader.applicationContext.getSharedPreferences("challenges", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("completed", completed).apply();
    }
}
