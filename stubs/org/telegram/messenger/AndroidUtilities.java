// Stand-in for the base messenger's AndroidUtilities (layout, thread and keyboard helpers); h0_2 is the same class under its short name.
package org.telegram.messenger;

public class AndroidUtilities {
    /** Opens a file in the app that shows its type. */
    public static boolean s2(java.io.File file, Object name, String mime, android.app.Activity activity, Object resourcesProvider, boolean restrict) {
        if (file == null || activity == null) {
            return false;
        }
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW).setDataAndType(android.net.Uri.fromFile(file), mime);
        intent.addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
        return true;
    }

    /** An address as shown to a person: percent-escapes decoded. */
    public static String K0(String url, boolean decode) {
        if (url == null) {
            return null;
        }
        return decode ? android.net.Uri.decode(url) : url;
    }

    /** The luminance of a colour, 0 (black) to 1 (white). */
    public static float B(int color) {
        return (0.2126f * android.graphics.Color.red(color) + 0.7152f * android.graphics.Color.green(color) + 0.0722f * android.graphics.Color.blue(color)) / 255f;
    }

    /** The text as shown in a notice; arrows are not drawn here, so it stays as it is. */
    public static CharSequence G2(CharSequence text, boolean withArrow) {
        return text;
    }

    /** The text with its **marked** part (else all of it) made a link that runs the action. */
    public static CharSequence w2(String text, Runnable action) {
        if (text == null) {
            return "";
        }
        int start = text.indexOf("**");
        int end = start < 0 ? -1 : text.indexOf("**", start + 2);
        android.text.SpannableStringBuilder out;
        int from;
        int to;
        if (end < 0) {
            out = new android.text.SpannableStringBuilder(text);
            from = 0;
            to = text.length();
        } else {
            out = new android.text.SpannableStringBuilder(text.substring(0, start)).append(text, start + 2, end).append(text.substring(end + 2));
            from = start;
            to = end - 2;
        }
        out.setSpan(new android.text.style.ClickableSpan() {
            @Override
            public void onClick(android.view.View widget) {
                if (action != null) {
                    action.run();
                }
            }
        }, from, to, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return out;
    }

    /** Adds link spans for the web addresses in the text; whether any was found. */
    public static boolean c(android.text.Spannable text, int mask, boolean internalOnly, boolean removeOldReplacements) {
        return android.text.util.Linkify.addLinks(text, android.text.util.Linkify.WEB_URLS);
    }

    /** Sets the image of an image view. */
    public static void Q3(android.view.View view, int resId) {
        if (view instanceof android.widget.ImageView) {
            ((android.widget.ImageView) view).setImageResource(resId);
        }
    }

    /** The interpolator of list scrolls. */
    public static final android.view.animation.Interpolator scrollInterpolator = new android.view.animation.DecelerateInterpolator(1.5f);

    /** A tablet layout: a wide screen. */
    public static boolean isTablet() {
        return isWideScreen();
    }

    /** The text with each **marked** part in bold and the marks removed. */
    public static CharSequence styleText(String text) {
        if (text == null) {
            return "";
        }
        android.text.SpannableStringBuilder out = new android.text.SpannableStringBuilder();
        int pos = 0;
        while (true) {
            int start = text.indexOf("**", pos);
            int end = start < 0 ? -1 : text.indexOf("**", start + 2);
            if (end < 0) {
                out.append(text, pos, text.length());
                return out;
            }
            out.append(text, pos, start);
            int spanStart = out.length();
            out.append(text, start + 2, end);
            out.setSpan(new android.text.style.StyleSpan(android.graphics.Typeface.BOLD), spanStart, out.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            pos = end + 2;
        }
    }

    /** A screen at least 600dp wide (a tablet layout). */
    public static boolean isWideScreen() {
        float density = density();
        return density > 0 && Math.min(displaySize.x, displaySize.y) / density >= 600;
    }

    /** A wide screen under 840dp across its longer side. */
    public static boolean isCompactWideScreen() {
        float density = density();
        return isWideScreen() && Math.max(displaySize.x, displaySize.y) / density < 840;
    }

    /** Puts the colour on the paint. */
    public static void Q3(android.graphics.Paint paint, int color) {
        if (paint != null) {
            paint.setColor(color);
        }
    }


    /** The screen size in pixels, read from the application's display metrics. */
    public static final android.graphics.Point displaySize = new android.graphics.Point();

    static {
        android.content.Context context = ApplicationLoader.applicationContext;
        if (context != null) {
            android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            displaySize.set(metrics.widthPixels, metrics.heightPixels);
        }
    }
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

    /** Side of the photos the device loads: 1280 px, or 800 px when small is set. */
    public static int getPhotoSize(boolean small) {
        return small ? 800 : 1280;
    }

    public static int dp(int value) {
        return dp((float) value);
    }

    /** The medium (bold) typeface (o()). */
    public static android.graphics.Typeface mediumTypeface() {
        return o();
    }

    /** The text with **bold** parts set in bold (the markers removed). */
    public static CharSequence replaceTags(String text) {
        if (text == null) {
            return "";
        }
        android.text.SpannableStringBuilder builder = new android.text.SpannableStringBuilder();
        int from = 0;
        while (true) {
            int open = text.indexOf("**", from);
            int close = open < 0 ? -1 : text.indexOf("**", open + 2);
            if (close < 0) {
                builder.append(text.substring(from));
                return builder;
            }
            builder.append(text, from, open);
            int start = builder.length();
            builder.append(text, open + 2, close);
            builder.setSpan(new android.text.style.StyleSpan(android.graphics.Typeface.BOLD), start, builder.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            from = close + 2;
        }
    }

    /** The activity a context belongs to, found through its wrappers; null when none. */
    public static android.app.Activity findActivity(android.content.Context context) {
        while (context instanceof android.content.ContextWrapper) {
            if (context instanceof android.app.Activity) {
                return (android.app.Activity) context;
            }
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Shared scratch rectangle for the UI thread. */
    public static final android.graphics.RectF tmpRect = new android.graphics.RectF();

    /** The size to use of two offered sizes: the first when set, else the second. */
    public static int pickSize(int primary, int secondary) {
        return primary > 0 ? primary : secondary;
    }

    /** The whole number fraction of the way from a to b. */
    public static int lerp(float fraction, int a, int b) {
        return (int) (a + (b - a) * fraction);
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

    /** Cancels a runnable posted to the UI thread (r). */
    public static void cancelRunnable(Runnable runnable) {
        r(runnable);
    }

    /** Runs on the UI thread (posted). */
    public static void schedule(Runnable runnable) {
        runOnUIThread(runnable);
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

    /** Shows the soft keyboard for the view (J3). */
    public static boolean showKeyboard(android.view.View view) {
        J3(view);
        return view != null;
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

    /** v1 under its full name. */
    public static void hideKeyboard(android.view.View view) {
        v1(view);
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

    /** displaySize under its short name (the same object). */
    public static final android.graphics.Point q = displaySize;

    /** Runs on the UI thread after the delay (now when the delay is 0). */
    public static void runOnUIThread(Runnable runnable, long delay) {
        if (delay == 0) {
            uiHandler.post(runnable);
        } else {
            uiHandler.postDelayed(runnable, delay);
        }
    }

    /** runOnUIThread with a delay, under another name. */
    public static void runOnUIThreadDelayed(Runnable runnable, long delay) {
        runOnUIThread(runnable, delay);
    }

    /** Cancels a runnable posted to the UI thread. */
    public static void cancelRunOnUIThread(Runnable runnable) {
        uiHandler.removeCallbacks(runnable);
    }

    /** runOnUIThread under its short name. */
    public static void g3(Runnable runnable) {
        runOnUIThread(runnable);
    }

    /** The bold typeface of titles and buttons. */
    public static android.graphics.Typeface bold() {
        return o();
    }

    /** Height of the status bar above the app (none under this host). */
    public static int statusBarHeight = 0;

    /** Height of the navigation bar under its short name (none under this host). */
    public static int n = 0;

    /** statusBarHeight under its short name (none under this host). */
    public static int m_3 = 0;

    /** The display density under its short name, read when the class loads (1 before the application context exists). */
    public static float p = density();

    private static final java.util.HashMap<String, android.graphics.Typeface> assetTypefaces = new java.util.HashMap<>();

    /** The typeface of a font file in the app's assets (for example "fonts/rmedium.ttf"), loaded once; the bold typeface when the file is missing. */
    /** The typeface from the asset path (o1 under its full name). */
    public static android.graphics.Typeface getTypeface(String assetPath) {
        return o1(assetPath);
    }

    public static android.graphics.Typeface o1(String assetPath) {
        android.graphics.Typeface typeface = assetTypefaces.get(assetPath);
        if (typeface == null) {
            try {
                typeface = android.graphics.Typeface.createFromAsset(ApplicationLoader.applicationContext.getAssets(), assetPath);
            } catch (RuntimeException e) {
                typeface = o();
            }
            assetTypefaces.put(assetPath, typeface);
        }
        return typeface;
    }

    /** The bold typeface for titles. */
    public static android.graphics.Typeface boldTypeface() {
        return bold();
    }

    /** runOnUIThread with a delay, under another name. */
    /** runDelayed with the delay in milliseconds given as a float. */
    public static void runDelayed(Runnable runnable, float delay) {
        runDelayed(runnable, (long) delay);
    }

    public static void runDelayed(Runnable runnable, long delay) {
        runOnUIThread(runnable, delay);
    }

    /** Perceived brightness of a colour, 0 (black) to 1 (white). */
    public static float computeBrightness(int color) {
        return (0.2126f * android.graphics.Color.red(color) + 0.7152f * android.graphics.Color.green(color) + 0.0722f * android.graphics.Color.blue(color)) / 255f;
    }

    /** Dark status bar icons for a light background (API 23+). */
    public static void setLightStatusBar(android.view.Window window, boolean enable) {
        if (window == null) {
            return;
        }
        android.view.View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = enable ? flags | android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }

    /** A size in bytes as text: B, KB, MB or GB with one decimal. */
    public static String formatFileSize(long size) {
        if (size < 1024) {
            return size + " B";
        } else if (size < 1024L * 1024) {
            return String.format(java.util.Locale.US, "%.1f KB", size / 1024f);
        } else if (size < 1024L * 1024 * 1024) {
            return String.format(java.util.Locale.US, "%.1f MB", size / 1024f / 1024f);
        }
        return String.format(java.util.Locale.US, "%.1f GB", size / 1024f / 1024f / 1024f);
    }

    /** Windows with a running animation. */
    public static java.util.ArrayList<android.view.Window> l0 = new java.util.ArrayList<>();

    /** formatFileSize; the flags (drop decimals, round) do not change the text here. */
    public static String formatFileSize(long size, boolean removeZero, boolean makeShort) {
        return formatFileSize(size);
    }

    /** Opens a file in an app that can show it; false when there is none or the activity is gone. */
    public static boolean openForView(java.io.File file, String fileName, String mimeType, android.app.Activity activity, org.telegram.ui.ActionBar.Theme resourcesProvider, boolean restrict) {
        if (file == null || activity == null || !file.exists()) {
            return false;
        }
        String type = mimeType;
        if (type == null) {
            String name = fileName != null ? fileName : file.getName();
            int dot = name.lastIndexOf('.');
            if (dot >= 0) {
                type = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(java.util.Locale.ROOT));
            }
        }
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW);
        intent.setDataAndType(android.net.Uri.fromFile(file), type != null ? type : "*/*");
        intent.addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
            return true;
        } catch (android.content.ActivityNotFoundException e) {
            return false;
        }
    }

    /** cancelRunOnUIThread under another spelling. */
    public static void cancelRunOnUiThread(Runnable runnable) {
        cancelRunOnUIThread(runnable);
    }

    /** runOnUIThread with a delay, under another spelling. */
    public static void runOnUiThreadDelayed(Runnable runnable, long delay) {
        runOnUIThread(runnable, delay);
    }

    /** The medium typeface (mediumTypeface under another name). */
    public static android.graphics.Typeface getMediumTypeface() {
        return mediumTypeface();
    }

    /** The text as a SpannableStringBuilder. */
    public static android.text.SpannableStringBuilder toSpannable(CharSequence text) {
        return new android.text.SpannableStringBuilder(text == null ? "" : text);
    }

    /** The text as a link: a click on it runs the action. */
    public static android.text.SpannableStringBuilder toLinkSpannable(CharSequence text, Runnable action) {
        android.text.SpannableStringBuilder builder = toSpannable(text);
        builder.setSpan(new android.text.style.ClickableSpan() {
            @Override
            public void onClick(android.view.View widget) {
                if (action != null) {
                    action.run();
                }
            }
        }, 0, builder.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /** The activity in front (the running LaunchActivity; null when none). */
    public static android.app.Activity u0() {
        return org.telegram.ui.LaunchActivity.instance;
    }

    /** A duration in seconds as text: "1h 2m", "5m 3s" or "42s" (zero parts left out). */
    public static String i0(long seconds, boolean shortForm, boolean withSeconds) {
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        StringBuilder sb = new StringBuilder();
        if (h > 0) {
            sb.append(h).append('h');
        }
        if (m > 0) {
            sb.append(sb.length() > 0 ? " " : "").append(m).append('m');
        }
        if (s > 0 || sb.length() == 0) {
            sb.append(sb.length() > 0 ? " " : "").append(s).append('s');
        }
        return sb.toString();
    }

    /** Lays the view out again. */
    public static void relayout(android.view.View view) {
        if (view != null) {
            view.requestLayout();
        }
    }

    /** The value progress of the way from a to b (whole numbers). */
    public static int lerpByProgress(float progress, int a, int b) {
        return Math.round(a + (b - a) * progress);
    }

    /** The value fraction of the way from a to b. */
    public static float lerp(float a, float b, float fraction) {
        return a + (b - a) * fraction;
    }

    /** The file path of a file:// uri, or null when the uri has none. */
    public static String getPath(android.net.Uri uri) {
        if (uri != null && "file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    /** Copies everything from in to out. */
    public static void copyStream(java.io.InputStream in, java.io.OutputStream out) throws java.io.IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
    }

    /** Copies the file; false when it cannot be read or written. */
    public static boolean copyFile(java.io.File source, java.io.File target) {
        if (source == null || target == null || !source.isFile()) {
            return false;
        }
        try (java.io.InputStream in = new java.io.FileInputStream(source); java.io.OutputStream out = new java.io.FileOutputStream(target)) {
            copyStream(in, out);
            return true;
        } catch (java.io.IOException e) {
            return false;
        }
    }

    /** Shakes the view sideways by x dp, then runs after (if any). */
    /** shakeView under its short name, by 2 dp: a field whose input was refused. */
    public static void E3(android.view.View view) {
        shakeView(2f, view, null);
    }

    /** shakeView under its short name. */
    public static void F3(float x, android.view.View view, Runnable after) {
        shakeView(x, view, after);
    }

    public static void shakeView(float x, android.view.View view, Runnable after) {
        if (view == null) {
            return;
        }
        view.animate().cancel();
        view.setTranslationX(dp(x));
        view.animate().translationX(0).setDuration(300).withEndAction(after).start();
    }

    /** The text without control and format characters (invisible marks, zero-width spaces), trimmed. */
    public static String extractValidText(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            int type = Character.getType(c);
            if (type != Character.CONTROL && type != Character.FORMAT) {
                sb.append(c);
            }
        }
        return sb.toString().trim();
    }

    public static void setLightStatusBar(android.app.Activity activity, boolean enable) {
        if (activity != null) {
            setLightStatusBar(activity.getWindow(), enable);
        }
    }

    /** Dark navigation bar buttons for a light background. */
    public static void setLightNavigationBar(android.view.Window window, boolean enable) {
        if (window == null) {
            return;
        }
        android.view.View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = enable ? flags | android.view.View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR : flags & ~android.view.View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        decor.setSystemUiVisibility(flags);
    }

    /** dp without rounding. */
    public static float dpFloat(float value) {
        return density() * value;
    }

    /** The text as styled text (this host applies no markup). */
    public static android.text.SpannableStringBuilder formatText(CharSequence text) {
        return new android.text.SpannableStringBuilder(text == null ? "" : text);
    }

    /** Writes the bitmap to the app's cache under the name and gives its address, or null when it cannot be written. */
    public static android.net.Uri saveBitmapToShare(android.graphics.Bitmap bitmap, String name, android.graphics.Bitmap.CompressFormat format) {
        if (bitmap == null || ApplicationLoader.applicationContext == null) {
            return null;
        }
        java.io.File file = new java.io.File(ApplicationLoader.applicationContext.getCacheDir(), name);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(format, 87, out);
        } catch (java.io.IOException e) {
            return null;
        }
        return android.net.Uri.fromFile(file);
    }

    /** Removes the view from its parent (none: nothing). */
    public static void D2(android.view.View view) {
        if (view != null && view.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** Asks the media scanner to look at the file. */
    public static void scanFile(String path) {
        android.media.MediaScannerConnection.scanFile(ApplicationLoader.applicationContext, new String[]{path}, null, null);
    }

    /** A search result's name with the matched part marked: first (and last) name, the query that matched. */
    public static CharSequence buildSearchSpan(String first, String last, String query) {
        String name = last == null || last.isEmpty() ? (first == null ? "" : first) : (first == null ? last : first + " " + last);
        android.text.SpannableStringBuilder span = new android.text.SpannableStringBuilder(name);
        int at = name.toLowerCase().indexOf(query.toLowerCase());
        if (at >= 0) {
            span.setSpan(new android.text.style.StyleSpan(android.graphics.Typeface.BOLD), at, at + query.length(), 0);
        }
        return span;
    }
    /** Puts the text on the clipboard. */
    public static boolean addToClipboard(CharSequence text) {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) ApplicationLoader.applicationContext.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("label", text));
        return true;
    }

    /** Opens a downloaded file in an app that views it. */
    public static boolean openFile(java.io.File file, String name, String mime, android.app.Activity activity, Object resourcesProvider, boolean restrict) {
        if (file == null || activity == null) {
            return false;
        }
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW);
        intent.setDataAndType(android.net.Uri.fromFile(file), mime != null ? mime : "*/*");
        try {
            activity.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** The regular text typeface. */
    public static android.graphics.Typeface typeface = android.graphics.Typeface.DEFAULT;

    /** Forgets a dialog that was closed: it is dismissed if still showing. */
    public static void releaseDialog(android.app.Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** Puts the window's soft input mode back to the one screens use (resize). */
    public static void restoreInputMode(android.app.Activity activity, int classGuid) {
        if (activity != null) {
            activity.getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    public static void setLightNavigationBar(android.app.Dialog dialog, boolean enable) {
        if (dialog != null) {
            setLightNavigationBar(dialog.getWindow(), enable);
        }
    }

    /** Whether the activity's task may be moved to the back (it is not finishing). */
    public static boolean shouldMoveTaskToBack(android.app.Activity activity) {
        return activity != null && !activity.isFinishing();
    }

    /** Shows or hides a view (fading and scaling it to the given scale when animated; the stand-in sets the end state). */
    public static void updateViewVisibilityAnimated(android.view.View view, boolean show, float scaleFactor, boolean goneOnHide, boolean animated) {
        if (view == null) {
            return;
        }
        view.setAlpha(show ? 1f : 0f);
        view.setScaleX(1f);
        view.setScaleY(1f);
        view.setVisibility(show ? android.view.View.VISIBLE : goneOnHide ? android.view.View.GONE : android.view.View.INVISIBLE);
    }

    /** Sets a sheet's window up to draw under the system bars. */
    public static void prepareWindow(android.view.Window window) {
        if (window != null) {
            window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
    }

    /** The heights of the navigation bar and the top inset (none under this host). */
    public static int navigationBarHeight = 0;
    public static int topInset = 0;

    /** The text with its first **tagged** part made a link that runs the action. */
    public static CharSequence replaceTag(String text, Runnable action) {
        int start = text.indexOf("**");
        int end = start < 0 ? -1 : text.indexOf("**", start + 2);
        if (end < 0) {
            return text;
        }
        android.text.SpannableStringBuilder builder = new android.text.SpannableStringBuilder(text.substring(0, start));
        int linkStart = builder.length();
        builder.append(text, start + 2, end);
        builder.setSpan(new android.text.style.ClickableSpan() {
            @Override
            public void onClick(android.view.View widget) {
                action.run();
            }
        }, linkStart, builder.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(text.substring(end + 2));
        return builder;
    }

    /** The text with its links made clickable (the text's own spans are kept). */
    public static CharSequence processLinks(CharSequence text, boolean withUrls) {
        return text;
    }

    /** The text as searches compare it: lower case, without surrounding spaces. */
    public static String N3(String text) {
        return text == null ? "" : text.trim().toLowerCase(java.util.Locale.ROOT);
    }
}
