package app.style;

import android.content.SharedPreferences;

import org.telegram.messenger.ApplicationLoader;

import java.util.ArrayList;
import java.util.List;

/** The app's selectable styles (their ids, in the order the chooser lists them) and the chosen one. */
public final class StyleSettings {
    private StyleSettings() {
    }

    public static final List<Integer> styles = new ArrayList<>();
    public static int selectedStyle;
    public static final SharedPreferences prefs = ApplicationLoader.applicationContext.getSharedPreferences("mainconfig", 0);
}
