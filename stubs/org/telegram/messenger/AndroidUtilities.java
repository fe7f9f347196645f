// Stand-in for the base messenger's AndroidUtilities (layout, thread and keyboard helpers); h0_2 is the same class under its short name.
package org.telegram.messenger;

public class AndroidUtilities {
    /** Bottom system-bar inset in pixels (none in this host). */
    public static int inset;
    /** Background colour of bulletin-style panels. */
    public static int backgroundColor = 0xFFFFFFFF;
    /** Shared scratch rectangle for drawing on the UI thread. */
    public static final android.graphics.RectF P = new android.graphics.RectF();
    private static final android.os.Handler uiHandler = new android.os.Handler(android.os.Looper.getMainLooper());

    /** Runs on the UI thread (posted). */
    public static void runOnUIThread(Runnable runnable) {
        uiHandler.post(runnable);
    }

    /** Display density of the application's screen (1 before the application context exists). */
    public static float density() {
        android.content.Context context = ApplicationLoader.applicationContext;
        return context == null ? 1f : context.getResources().getDisplayMetrics().density;
    }

    public static int dp(float value) {
        return value == 0 ? 0 : (int) Math.ceil(density() * value);
    }

    /** dp under its short name. */
    public static int L(float value) {
        return dp(value);
    }

    /** dp of a whole number. */
    public static int L(int value) {
        return dp(value);
    }

    public static float dpf(float value) {
        return density() * value;
    }

    /** The medium (bold) typeface used for titles and buttons. */
    public static android.graphics.Typeface o() {
        return android.graphics.Typeface.DEFAULT_BOLD;
    }

    /** Runs on the UI thread after the delay. */
    public static void h3(Runnable runnable, long delay) {
        uiHandler.postDelayed(runnable, delay);
    }

    /** Cancels a runnable posted with h3. */
    public static void r(Runnable runnable) {
        uiHandler.removeCallbacks(runnable);
    }

    /** Linear interpolation from a to b by t. */
    public static float T1(float a, float b, float t) {
        return a + (b - a) * t;
    }

    /** Shows or hides a view (VISIBLE / GONE). */
    public static void W3(android.view.View view, boolean show) {
        if (view != null) {
            view.setVisibility(show ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    /** Shows the soft keyboard for the view. */
    public static void J3(android.view.View view) {
        if (view == null) {
            return;
        }
        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager) view.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Hides the soft keyboard shown for the view. */
    public static void v1(android.view.View view) {
        if (view == null) {
            return;
        }
        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager) view.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Runs on the UI thread (posted, so it runs after the current work). */
    public static void runOnUiThread(Runnable runnable) {
        uiHandler.post(runnable);
    }
}
