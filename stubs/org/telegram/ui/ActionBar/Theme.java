// Stand-in for the base messenger's Theme (colour keys, paints, drawables); Theme2 and s6_2 are the same class under other names.
package org.telegram.ui.ActionBar;

public class Theme implements o6_2 {
    // Colour keys and their default colours.
    public static final int key_arrowBadgeFill = 1001;
    public static final int key_arrowBadgeStroke = 1002;
    /** Colour key of icons in lists. */
    public static final int d6 = 1003;
    /** Colour key of icons on blurred buttons. */
    public static final int Kl = 1004;
    static final java.util.HashMap<Integer, Integer> colors = new java.util.HashMap<>();

    static {
        colors.put(key_arrowBadgeFill, 0xFFFFFFFF);
        colors.put(key_arrowBadgeStroke, 0xFF3A8DDE);
        colors.put(d6, 0xFF8E8E93);
        colors.put(Kl, 0xFF222222);
    }

    /** Colour key: grey text on white. */
    public static final int y6 = 7001;
    /** Colour key: black text on white. */
    public static final int G6 = 7002;
    /** Colour key: hint text on white. */
    public static final int H6 = 7003;
    /** Colour key: dialog background. */
    public static final int a7 = 7004;
    /** Colour key: accent text (links). */
    public static final int u8 = 7005;
    /** Colour key: grey status text. */
    public static final int q7 = 7006;
    /** Colour key: window background. */
    public static final int n6 = 7007;
    /** Colour key: list item icons. */
    public static final int L6 = 7008;
    /** Colour key: text on a filled button. */
    public static final int Gi = 7009;
    /** Colour key: ripple on a filled button. */
    public static final int Ei = 7010;
    /** Colour key: filled button. */
    public static final int Ci = 7011;
    /** Colour key: disabled filled button. */
    public static final int Xi = 7012;
    /** Colour key: radio button off. */
    public static final int D5 = 7013;
    /** Colour key: radio button on. */
    public static final int E5 = 7014;
    /** Colour key: list selector. */
    public static final int i6 = 7015;
    /** Colour key: main text (ThemeDescriptors applies it). */
    public static final int textColorKey = 7101;

    /** Colour key: text. */
    public static final int key_text = 7016;
    /** Colour key: white window background. */
    public static final int key_windowBackgroundWhite = 7017;
    /** Colour key: list background. */
    public static final int key_listBackground = 7018;
    /** Colour key: hint text on white. */
    public static final int key_windowBackgroundWhiteHintText = 7019;
    /** Colour key: black text on white. */
    public static final int key_windowBackgroundWhiteBlackText = 7020;
    /** Colour key: list edge glow. */
    public static final int key_listGlow = 7021;
    /** Colour key: list accent. */
    public static final int key_listAccent = 7022;
    /** Colour key: dialog background. */
    public static final int DIALOG_KEY = 7023;

    static {
        colors.put(y6, 0xFF8A8A8A);
        colors.put(G6, 0xFF222222);
        colors.put(H6, 0xFF9E9E9E);
        colors.put(a7, 0xFFFFFFFF);
        colors.put(u8, 0xFF3A8DDE);
        colors.put(q7, 0xFF8A8A8A);
        colors.put(n6, 0xFFFFFFFF);
        colors.put(L6, 0xFF737373);
        colors.put(Gi, 0xFFFFFFFF);
        colors.put(Ei, 0x33FFFFFF);
        colors.put(Ci, 0xFF3A8DDE);
        colors.put(Xi, 0xFFB0B0B0);
        colors.put(D5, 0xFFB0B0B0);
        colors.put(E5, 0xFF3A8DDE);
        colors.put(i6, 0x0F000000);
        colors.put(textColorKey, 0xFF222222);
        colors.put(key_text, 0xFF222222);
        colors.put(key_windowBackgroundWhite, 0xFFFFFFFF);
        colors.put(key_listBackground, 0xFFF0F0F0);
        colors.put(key_windowBackgroundWhiteHintText, 0xFF9E9E9E);
        colors.put(key_windowBackgroundWhiteBlackText, 0xFF222222);
        colors.put(key_listGlow, 0xFF3A8DDE);
        colors.put(key_listAccent, 0xFF3A8DDE);
        colors.put(DIALOG_KEY, 0xFFFFFFFF);
    }

    /** getThemedColor under another name. */
    public static int resolveColor(Object resourcesProvider, int key, boolean ignoreAnimation) {
        return getThemedColor(resourcesProvider, key, ignoreAnimation);
    }

    /** getThemedColor under another name. */
    public static int getThemeColor(Object resourcesProvider, int key, boolean ignoreAnimation) {
        return getThemedColor(resourcesProvider, key, ignoreAnimation);
    }

    /** The colour of a key on a themed surface (the current theme when it has none). */
    public static int getColor(int key, Object resourcesProvider) {
        if (resourcesProvider instanceof Theme) {
            return ((Theme) resourcesProvider).getColor(key);
        }
        return getThemedColor(null, key, false);
    }

    /** The colour with its alpha multiplied by the factor. */
    public static int applyAlpha(float alpha, int color) {
        return (Math.round(android.graphics.Color.alpha(color) * alpha) << 24) | (color & 0x00FFFFFF);
    }

    /** The underlined background of a text field. */
    public static android.graphics.drawable.Drawable U(android.content.Context context) {
        android.graphics.drawable.GradientDrawable line = new android.graphics.drawable.GradientDrawable();
        line.setColor(0);
        line.setStroke(Math.max(1, (int) context.getResources().getDisplayMetrics().density), getThemedColor(null, H6, false));
        android.graphics.drawable.LayerDrawable drawable = new android.graphics.drawable.LayerDrawable(new android.graphics.drawable.Drawable[]{line});
        int inset = -Math.max(1, (int) context.getResources().getDisplayMetrics().density) * 2;
        drawable.setLayerInset(0, inset, inset, inset, 0);
        return drawable;
    }

    /** A rounded rectangle of the colour (radii top-left, top-right, bottom-right, bottom-left) that ripples in rippleColor when pressed. */
    public static android.graphics.drawable.Drawable k0(int topLeft, int topRight, int bottomRight, int bottomLeft, int color, int rippleColor, int maskColor) {
        float[] radii = {topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
        android.graphics.drawable.GradientDrawable shape = new android.graphics.drawable.GradientDrawable();
        shape.setCornerRadii(radii);
        shape.setColor(color);
        android.graphics.drawable.GradientDrawable mask = new android.graphics.drawable.GradientDrawable();
        mask.setCornerRadii(radii);
        mask.setColor(maskColor | 0xFF000000);
        return new android.graphics.drawable.RippleDrawable(android.content.res.ColorStateList.valueOf(rippleColor), shape, mask);
    }

    /** The colour of a key on the surface this object colours (the current theme for a plain Theme); a null
     * Theme everywhere stands for the current theme. */
    public int getColor(int key) {
        return getThemedColor(null, key, false);
    }

    /** Colour key: secondary text in dialogs. */
    public static final int r5 = 7201;
    /** Colour key: main text in dialogs. */
    public static final int j5 = 7202;
    /** Colour key: premium star gradient start. */
    public static final int Tk = 7203;
    /** Colour key: premium star gradient end. */
    public static final int Uk = 7204;

    static {
        colors.put(r5, 0xFF8A8A8A);
        colors.put(j5, 0xFF222222);
        colors.put(Tk, 0xFF6B93FF);
        colors.put(Uk, 0xFFB36BFF);
    }

    /** The pressed-state background of a list row or button (borderless when the flag is set). */
    public static android.graphics.drawable.Drawable N0(boolean borderless) {
        android.graphics.drawable.ColorDrawable mask = new android.graphics.drawable.ColorDrawable(0xFFFFFFFF);
        return new android.graphics.drawable.RippleDrawable(android.content.res.ColorStateList.valueOf(0x20000000), null, borderless ? null : mask);
    }

    private static final android.graphics.Paint fillPaint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);

    /** The current colour of a key (black for an unknown key). */
    public static int getThemedColor(Object resourcesProvider, int key, boolean ignoreAnimation) {
        Integer color = colors.get(key);
        return color != null ? color : 0xFF000000;
    }

    /** getThemedColor under its short name. */
    public static int x0(Object resourcesProvider, int key, boolean ignoreAnimation) {
        return getThemedColor(resourcesProvider, key, ignoreAnimation);
    }

    /** The colour of a key for a screen's resources provider. */
    public static int w0(int key, o6_2 resourcesProvider) {
        return getThemedColor(resourcesProvider, key, false);
    }

    /** The colour with its alpha multiplied by alpha (0..1). */
    public static int r1(float alpha, int color) {
        int a = (int) ((color >>> 24) * alpha);
        return (a << 24) | (color & 0x00FFFFFF);
    }

    /** A ripple selector of the colour, masked by a rounded rectangle with the given corner radius and insets. */
    public static org.telegram.ui.Cells.a0_2 Y(int radius, int color, int left, int top, int right, int bottom) {
        float[] radii = {radius, radius, radius, radius, radius, radius, radius, radius};
        android.graphics.drawable.ShapeDrawable shape = new android.graphics.drawable.ShapeDrawable(new android.graphics.drawable.shapes.RoundRectShape(radii, null, null));
        shape.getPaint().setColor(0xFFFFFFFF);
        android.graphics.drawable.InsetDrawable mask = new android.graphics.drawable.InsetDrawable(shape, left, top, right, bottom);
        return new org.telegram.ui.Cells.a0_2(color, mask);
    }

    /** Sets a ripple drawable's colour. */
    public static void H1(android.graphics.drawable.Drawable drawable, int color, boolean selector) {
        if (drawable instanceof android.graphics.drawable.RippleDrawable) {
            ((android.graphics.drawable.RippleDrawable) drawable).setColor(android.content.res.ColorStateList.valueOf(color));
        }
    }

    /** The shared fill paint, set to the colour. */
    public static android.graphics.Paint getFillPaint(int color) {
        fillPaint.setColor(color);
        return fillPaint;
    }

    /** Colour key: action bar icons. */
    public static final int v8 = 7601;
    /** Colour key: text of own chat bubbles. */
    public static final int Tc = 7602;
    /** Colour key: own chat bubble. */
    public static final int ob = 7604;
    /** Colour key: incoming chat bubble. */
    public static final int ra = 7605;
    /** Colour key: text of service messages in a chat. */
    public static final int Wc = 7606;
    /** Colour key: background of service messages in a chat. */
    public static final int Zc = 7607;

    static {
        colors.put(v8, 0xFFFFFFFF);
        colors.put(Tc, 0xFF000000);
        colors.put(ob, 0xFFEFFFDE);
        colors.put(ra, 0xFFFFFFFF);
        colors.put(Wc, 0xFFFFFFFF);
        colors.put(Zc, 0x66000000);
    }

    /** The chat background (wallpaper) drawable. */
    public static android.graphics.drawable.Drawable s0() {
        return new android.graphics.drawable.ColorDrawable(0xFFDCE5EE);
    }

    // Colours of the keys Theme2 declares for the app's own screens.
    static {
        colors.put(Theme2.keyText, 0xFF222222);
        colors.put(Theme2.keySecondaryText, 0xFF8A8A8A);
        colors.put(Theme2.keyAccent, 0xFF3A8DDE);
        colors.put(Theme2.keyWindowBackground, 0xFFFFFFFF);
        colors.put(Theme2.keySheetBackground, 0xFFFFFFFF);
        colors.put(Theme2.keySelector, 0x0F000000);
        colors.put(Theme2.keyIcon, 0xFF8A8A8A);
        colors.put(Theme2.keySwitchThumb, 0xFFFFFFFF);
        colors.put(Theme2.keySwitchTrack, 0xFFB0B0B0);
        colors.put(Theme2.key_button, 0xFF3A8DDE);
        colors.put(Theme2.key_buttonPressed, 0xFF2F74B8);
        colors.put(Theme2.key_buttonText, 0xFFFFFFFF);
        colors.put(Theme2.key_dialogText, 0xFF222222);
        colors.put(Theme2.keySwitchTrackChecked, 0xFF3A8DDE);
        colors.put(Theme2.keyRadioChecked, 0xFF3A8DDE);
        colors.put(Theme2.keyRadioBackground, 0xFFB0B0B0);
        colors.put(Theme2.keyPreviewBase, 0xFFF0F0F0);
        colors.put(Theme2.keyDimBackground, 0x66000000);
        colors.put(Theme2.keyButtonText, 0xFFFFFFFF);
        colors.put(Theme2.switchTrackKey, 0xFFB0B0B0);
        colors.put(Theme2.switchOnKey, 0xFF3A8DDE);
        colors.put(Theme2.switchOffKey, 0xFFB0B0B0);
        colors.put(Theme2.reorderKey, 0xFF8A8A8A);
        colors.put(Theme2.iconKey, 0xFF8A8A8A);
        colors.put(Theme2.textKey, 0xFF222222);
        colors.put(Theme2.hintTextColorKey, 0xFF9E9E9E);
        colors.put(Theme2.key_subtitleText, 0xFF8A8A8A);
        colors.put(Theme2.key_emptyStateText, 0xFFFFFFFF);
        colors.put(Theme2.key_titleText, 0xFF222222);
        colors.put(Theme2.key_sheetBackground, 0xFFFFFFFF);
        colors.put(Theme2.key_progress, 0xFF3A8DDE);
        colors.put(Theme2.key_premiumIcon, 0xFFB36BFF);
        colors.put(Theme2.key_onlineText, 0xFF3A8DDE);
        colors.put(Theme2.key_emptyStateBackground, 0x66000000);
    }

    /** Paint of message text in chats. */
    public static android.text.TextPaint o2 = new android.text.TextPaint(android.graphics.Paint.ANTI_ALIAS_FLAG);

    /** Colour keys of incoming message text and its secondary text. */
    public static final int Sc = 8101;
    public static final int be = 8102;

    static {
        o2.setTextSize(org.telegram.messenger.AndroidUtilities.dp(16));
        colors.put(Sc, 0xFF222222);
        colors.put(be, 0xFF8A8A8A);
    }

    /** The colour of the overlay drawn over the base colour (source-over composite). */
    public static int w(int base, int overlay) {
        float a1 = android.graphics.Color.alpha(overlay) / 255f;
        float a0 = android.graphics.Color.alpha(base) / 255f;
        float a = a1 + a0 * (1 - a1);
        if (a <= 0) {
            return 0;
        }
        int r = Math.round((android.graphics.Color.red(overlay) * a1 + android.graphics.Color.red(base) * a0 * (1 - a1)) / a);
        int g = Math.round((android.graphics.Color.green(overlay) * a1 + android.graphics.Color.green(base) * a0 * (1 - a1)) / a);
        int b = Math.round((android.graphics.Color.blue(overlay) * a1 + android.graphics.Color.blue(base) * a0 * (1 - a1)) / a);
        return android.graphics.Color.argb(Math.round(a * 255), r, g, b);
    }

    /** A rounded button background of the fill colour with a ripple of the press colour; radius per corner group. */
    public static android.graphics.drawable.Drawable b0(int fillColor, int pressedColor, int topRadius, int bottomRadius) {
        float[] radii = {topRadius, topRadius, topRadius, topRadius, bottomRadius, bottomRadius, bottomRadius, bottomRadius};
        android.graphics.drawable.GradientDrawable content = new android.graphics.drawable.GradientDrawable();
        content.setCornerRadii(radii);
        content.setColor(fillColor);
        android.graphics.drawable.GradientDrawable mask = new android.graphics.drawable.GradientDrawable();
        mask.setCornerRadii(radii);
        mask.setColor(0xFFFFFFFF);
        return new android.graphics.drawable.RippleDrawable(android.content.res.ColorStateList.valueOf(pressedColor), content, mask);
    }

    static {
        colors.put(9710, 0x333A8DDE);
    }

    /** Colour keys of dialog text fields: text (t5), field line and active line (k6, l6), cursor (p7). */
    public static final int t5 = 9711;
    public static final int k6 = 9712;
    public static final int l6 = 9713;
    public static final int p7 = 9714;

    static {
        colors.put(t5, 0xFF222222);
        colors.put(k6, 0xFFDBDBDB);
        colors.put(l6, 0xFF3A8DDE);
        colors.put(p7, 0xFF3A8DDE);
    }

    /** A rounded ripple selector of the colour (alpha of the colour kept) with the corner radius; maskType 7 rounds all corners. */
    public static org.telegram.ui.Cells.a0_2 h0(int color, int maskType, int radius) {
        return Y(radius, color, 0, 0, 0, 0);
    }

    /** The sheets' background colour key. */
    public static final int key_sheetBackground = 7501;
    static {
        colors.put(key_sheetBackground, 0xFFFFFFFF);
    }
}
