// Stand-in: the base messenger's Theme under another name; all state lives in Theme.
package org.telegram.ui.ActionBar;

public class Theme2 extends Theme {
    /** A wallpaper waiting to be applied. */
    public static android.graphics.drawable.Drawable pendingDrawable;
    /** When set, a loaded wallpaper is not applied. */
    public static boolean skipDrawableUpdate;
    /** The wallpaper in use. */
    public static android.graphics.drawable.Drawable wallpaper;
    /** Per message, the state of its cached bubble drawable. */
    public static final java.util.Map<Object, Object> messageDrawables = new java.util.HashMap<>();

    /** Drops the wallpaper in use so that it is loaded again. */
    public static void reloadWallpaper() {
        wallpaper = null;
    }

    public static void applyDrawable(android.graphics.drawable.Drawable drawable) {
        wallpaper = drawable;
    }

    /** The stand-in's colours do not depend on the wallpaper. */
    public static void updateDrawableColors(android.graphics.drawable.Drawable drawable) {
    }

    // Colour keys of the app's own screens; their colours are registered in Theme.
    public static final int keyText = 8001;
    public static final int keySecondaryText = 8002;
    public static final int keyAccent = 8003;
    public static final int keyWindowBackground = 8004;
    public static final int keySheetBackground = 8005;
    public static final int keySelector = 8006;
    public static final int keyIcon = 8007;
    public static final int keySwitchThumb = 8008;
    public static final int keySwitchTrack = 8009;
    /** Dialog buttons: background, pressed background and text; dialog text. */
    public static final int key_button = 8031;
    public static final int key_buttonPressed = 8032;
    public static final int key_buttonText = 8033;
    public static final int key_dialogText = 8034;
    public static final int key_dialogBackground = 8035;
    public static final int keySwitchTrackChecked = 8010;
    public static final int keyRadioChecked = 8011;
    public static final int keyRadioBackground = 8012;
    public static final int keyPreviewBase = 8013;
    public static final int keyDimBackground = 8014;
    public static final int keyButtonText = 8015;
    public static final int switchTrackKey = 8016;
    public static final int switchOnKey = 8017;
    public static final int switchOffKey = 8018;
    public static final int reorderKey = 8019;
    public static final int iconKey = 8020;
    public static final int textKey = 8021;
    public static final int hintTextColorKey = 8022;
    public static final int key_subtitleText = 8023;
    public static final int key_emptyStateText = 8024;
    public static final int key_titleText = 8025;
    public static final int key_sheetBackground = 8026;
    public static final int key_progress = 8027;
    public static final int key_premiumIcon = 8028;
    public static final int key_onlineText = 8029;
    public static final int key_emptyStateBackground = 8030;

    /** Paints shared by the screens' drawing code. */
    public static final android.graphics.Paint fillPaint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
    public static final android.graphics.Paint highlightPaint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);

    /** The colour of a key (getThemedColor). */
    public static int getColor(Object resourcesProvider, int key, boolean ignoreAnimation) {
        return getThemedColor(resourcesProvider, key, ignoreAnimation);
    }

    /** The colour of a key for a screen's resources provider. */
    public static int getThemedColor(int key, Object resourcesProvider) {
        return getColor(key, resourcesProvider);
    }

    /** A pressed-state background of the colour: 0 rectangle, 1 circle; maskColor is unused here. */
    public static android.graphics.drawable.Drawable createSelectorDrawable(int color, int shape, int maskColor) {
        android.graphics.drawable.GradientDrawable pressed = new android.graphics.drawable.GradientDrawable();
        pressed.setShape(shape == 1 ? android.graphics.drawable.GradientDrawable.OVAL : android.graphics.drawable.GradientDrawable.RECTANGLE);
        pressed.setColor(color);
        android.graphics.drawable.StateListDrawable drawable = new android.graphics.drawable.StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_pressed}, pressed);
        return drawable;
    }

    /** A rounded rectangle (corner radii in px) of the colour, with the pressed colour while pressed or selected. */
    public static android.graphics.drawable.Drawable createRoundRectSelector(int topLeft, int topRight, int bottomRight, int bottomLeft, int color, int pressedColor, int selectedColor) {
        float[] radii = {topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
        android.graphics.drawable.GradientDrawable normal = new android.graphics.drawable.GradientDrawable();
        normal.setCornerRadii(radii);
        normal.setColor(color);
        android.graphics.drawable.GradientDrawable pressed = new android.graphics.drawable.GradientDrawable();
        pressed.setCornerRadii(radii);
        pressed.setColor(pressedColor);
        android.graphics.drawable.GradientDrawable selected = new android.graphics.drawable.GradientDrawable();
        selected.setCornerRadii(radii);
        selected.setColor(selectedColor);
        android.graphics.drawable.StateListDrawable drawable = new android.graphics.drawable.StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_pressed}, pressed);
        drawable.addState(new int[]{android.R.attr.state_selected}, selected);
        drawable.addState(new int[0], normal);
        return drawable;
    }

    /** A pressed-state background of the colour with rounded corners (dp). */
    public static android.graphics.drawable.Drawable createRoundRectSelector(int color, int topRadius, int bottomRadius) {
        android.graphics.drawable.GradientDrawable pressed = new android.graphics.drawable.GradientDrawable();
        float top = org.telegram.messenger.AndroidUtilities.dp(topRadius);
        float bottom = org.telegram.messenger.AndroidUtilities.dp(bottomRadius);
        pressed.setCornerRadii(new float[]{top, top, top, top, bottom, bottom, bottom, bottom});
        pressed.setColor(color);
        android.graphics.drawable.StateListDrawable drawable = new android.graphics.drawable.StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_pressed}, pressed);
        return drawable;
    }

    /** A filled rounded rectangle of the colour, corners in dp. */
    public static android.graphics.drawable.ShapeDrawable createRoundRectDrawable(int radius, int color) {
        float r = org.telegram.messenger.AndroidUtilities.dp(radius);
        android.graphics.drawable.ShapeDrawable drawable = new android.graphics.drawable.ShapeDrawable(
                new android.graphics.drawable.shapes.RoundRectShape(new float[]{r, r, r, r, r, r, r, r}, null, null));
        drawable.getPaint().setColor(color);
        return drawable;
    }

    /** Mixes two colours: ratio 0 gives the first, 1 the second. */
    public static int blendColors(int color1, int color2, float ratio) {
        float inverse = 1f - ratio;
        int a = (int) (android.graphics.Color.alpha(color1) * inverse + android.graphics.Color.alpha(color2) * ratio);
        int r = (int) (android.graphics.Color.red(color1) * inverse + android.graphics.Color.red(color2) * ratio);
        int g = (int) (android.graphics.Color.green(color1) * inverse + android.graphics.Color.green(color2) * ratio);
        int b = (int) (android.graphics.Color.blue(color1) * inverse + android.graphics.Color.blue(color2) * ratio);
        return android.graphics.Color.argb(a, r, g, b);
    }

    private static android.graphics.drawable.Drawable backgroundDrawable;

    /** The chat background: a plain colour here. */
    public static android.graphics.drawable.Drawable getBackgroundDrawable() {
        if (backgroundDrawable == null) {
            reloadBackground(false);
        }
        return backgroundDrawable;
    }

    public static void reloadBackground(boolean force) {
        backgroundDrawable = new android.graphics.drawable.ColorDrawable(0xFFDCE6EE);
    }

    /** The second colour laid over the first by its alpha. */
    public static int blendColors(int color1, int color2) {
        return blendColors(color1 | 0xFF000000, color2 | 0xFF000000, android.graphics.Color.alpha(color2) / 255f);
    }

    /** keySheetBackground under another name. */
    public static final int KEY_SHEET_BACKGROUND = keySheetBackground;

    /** keyText under the names dialogs use for their title and text. */
    public static final int KEY_DIALOG_TITLE = keyText;
    public static final int KEY_DIALOG_TEXT = keyText;

    /** Keys of a search field's parts under the names search rows use. */
    public static final int searchIconColorKey = iconKey;
    public static final int hintColorKey = hintTextColorKey;
    public static final int cursorColorKey = keyAccent;

    /** Colour key: the highlight behind selected text. */
    public static final int selectionColorKey = 9710;

    /** The accent colour key under another name. */
    public static final int accentColorKey = keyAccent;

    /** The colour with its alpha multiplied by factor. */
    public static int multiplyAlpha(float factor, int color) {
        int alpha = Math.round(android.graphics.Color.alpha(color) * factor);
        return (color & 0x00FFFFFF) | (Math.max(0, Math.min(255, alpha)) << 24);
    }

    /** Keys of popup menu rows: the text and the icon. */
    public static final int KEY_MENU_TEXT = keyText;
    public static final int KEY_MENU_ICON = keyIcon;

    /** Keys of an icon shown on (active) and off. */
    public static final int activeIconColorKey = keyAccent;
    public static final int inactiveIconColorKey = iconKey;

    /** Keys of a screen's background and of a button's fill and the colour over it. */
    public static final int key_windowBackground = 9720;
    public static final int key_buttonPrimary = keyAccent;
    public static final int key_buttonOverlay = 9721;
}
