// Stand-in for the base messenger's bottom sheet: a dialog that shows its content at the bottom of the screen.
package org.telegram.ui.ActionBar;

import android.app.Dialog;
import android.content.Context;

public class ActionBarLayout2 extends Dialog {
    /** Told that the sheet closes, just before dismissInternal closes it. */
    public android.content.DialogInterface.OnDismissListener onDismissListener;

    /** Closes the sheet at once. */
    public void dismissInternal() {
        boolean wasShowing = isShowing();
        super.dismiss();
        if (wasShowing) {
            onDismissCleanup();
        }
    }

    /** Closes the sheet (the stand-in does not animate, so at once through dismissInternal). */
    @Override
    public void dismiss() {
        dismissInternal();
    }

    public ActionBarLayout2(Context context, boolean needFocus) {
        super(context);
    }

    /** The account the sheet works for. */
    public int currentAccount = org.telegram.messenger.UserConfig.selectedAccount;
    /** The colours the sheet draws with (null: the current theme). */
    public Theme resourcesProvider;
    /** The sheet's content, shown at the bottom of the screen once the sheet opens. */
    public android.view.View customView;

    /** variant: the kind of sheet the caller asks for; every kind is the same plain sheet here. */
    public ActionBarLayout2(int variant, Context context, Theme resourcesProvider, boolean needFocus) {
        this(context, needFocus);
        this.resourcesProvider = resourcesProvider;
    }

    /** Sets the sheet's window up: full width at the bottom of the screen over a transparent window background. */
    public void setupSheet() {
        android.view.Window window = getWindow();
        if (window != null) {
            window.setGravity(android.view.Gravity.BOTTOM);
            window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (customView != null) {
            if (customView.getParent() instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) customView.getParent()).removeView(customView);
            }
            if (customView.getBackground() == null) {
                customView.setBackgroundColor(Theme.getColor(Theme.key_windowBackgroundWhite, resourcesProvider));
            }
            setContentView(customView);
            android.view.Window window = getWindow();
            if (window != null) {
                window.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    /** The system window insets last given to the sheet. */
    public android.view.WindowInsets lastInsets;

    /** Keeps the insets for the sheet's layout, lays it out again and consumes them. */
    public static android.view.WindowInsets applyWindowInsets(ActionBarLayout2 sheet, android.view.WindowInsets insets) {
        sheet.lastInsets = insets;
        if (sheet.getWindow() != null) {
            sheet.getWindow().getDecorView().requestLayout();
        }
        return insets.consumeSystemWindowInsets();
    }

    /** The sheet's content, shown when the sheet opens. */
    public android.view.View fragmentView;
    /** The sheet stays out of the host's action mode. */
    public boolean actionModeExcluded;
    /** Open and close by fading instead of sliding. */
    public boolean useAlphaAnimations;

    /** Whether a downward swipe may close the sheet. */
    public boolean canDismissWithSwipe() {
        return true;
    }

    /** Shows the content at the bottom of the screen. */
    @Override
    public void show() {
        if (customView == null && fragmentView == null && containerView != null) {
            customView = containerView;
        }
        if (fragmentView != null && fragmentView.getParent() == null) {
            setContentView(fragmentView);
            if (getWindow() != null) {
                getWindow().setGravity(android.view.Gravity.BOTTOM);
            }
        }
        super.show();
    }

    /** Window options of the sheet (kept; the stand-in's window needs none of them). */
    public boolean useSmoothKeyboard;
    public boolean dismissOnTouchOutside = true;
    public boolean fixNavigationBar;
    public boolean keyboardVisible;
    public int dimBehindAlpha = 51;
    /** The sheet's own content view (shown when no customView is set) and the frame bulletins show in. */
    public android.view.ViewGroup containerView;
    public android.widget.FrameLayout container = new android.widget.FrameLayout(getContext());

    public void setDimBehindAlpha(int alpha) {
        dimBehindAlpha = alpha;
    }

    public void applyNavigationBarColor() {
        if (getWindow() != null) {
            getWindow().setNavigationBarColor(Theme.getColor(Theme2.key_dialogBackground, resourcesProvider));
        }
    }

    public void onConfigurationChanged(android.content.res.Configuration newConfig) {
    }

    /** A sheet of the given colours; fullWidth and needFocus are kept by the plain dialog as they are. */
    public ActionBarLayout2(Context context, Theme resourcesProvider, boolean needFocus, boolean fullWidth) {
        this(context, needFocus);
        this.resourcesProvider = resourcesProvider;
        this.theme = resourcesProvider;
    }

    /** The sheet's colours (resourcesProvider) under the name the sheet's pages read. */
    public Theme theme;
    /** The side padding of the sheet's content. */
    public int horizontalPadding;
    /** The colour key of the sheet's background. */
    public int backgroundColorKey;
    /** Set once a back press was taken by the sheet's own content. */
    public boolean backPressConsumed;

    public void setBackgroundColorKey(int key) {
        backgroundColorKey = key;
    }

    public void setNavigationBarColor(int color) {
        if (getWindow() != null) {
            getWindow().setNavigationBarColor(color);
        }
    }

    /** Applies the theme's colours again. */
    public void applyThemeColors() {
        if (containerView != null) {
            containerView.setBackgroundColor(Theme.getColor(backgroundColorKey == 0 ? Theme.key_windowBackgroundWhite : backgroundColorKey, resourcesProvider));
        }
    }

    /** Whether the sheet covers the whole screen. */
    public boolean isFullscreen() {
        return false;
    }

    /** Whether a back press may close the sheet now. */
    public boolean isBackAllowed() {
        return true;
    }

    /** Runs once the sheet was closed. */
    public void onDismissCleanup() {
    }
}
