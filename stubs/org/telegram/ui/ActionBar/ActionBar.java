// Stand-in for the base messenger's ActionBar: a bar with a title.
package org.telegram.ui.ActionBar;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class ActionBar extends FrameLayout {
    private final TextView titleView;

    public ActionBar(Context context) {
        super(context);
        titleView = new TextView(context);
        titleView.setTextSize(20);
        titleView.setGravity(Gravity.CENTER_VERTICAL);
        titleView.setPadding(24, 0, 24, 0);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, 140));
    }

    /** The height (px) of the bar's title row, which screens that lay out under the bar leave free. */
    public static int getCurrentActionBarHeight() {
        return 140;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    private l_2 menuOnItemClick;
    private android.widget.ImageView backButton;
    private boolean allowOverlayTitle;
    private boolean castShadows = true;

    /** Shows a back button with the image; a click reports item -1 to the menu click callback. */
    public void setBackButtonImage(int resource) {
        if (backButton == null) {
            backButton = new android.widget.ImageView(getContext());
            backButton.setScaleType(android.widget.ImageView.ScaleType.CENTER);
            backButton.setOnClickListener(v -> {
                if (menuOnItemClick != null) {
                    menuOnItemClick.b(-1);
                }
            });
            addView(backButton, new LayoutParams(140, 140, Gravity.START | Gravity.TOP));
        }
        backButton.setImageResource(resource);
    }

    /** The back button (made on first use). */
    public android.widget.ImageView getBackButton() {
        if (backButton == null) {
            setBackButtonImage(0);
        }
        return backButton;
    }

    public void setActionBarMenuOnItemClick(l_2 listener) {
        menuOnItemClick = listener;
    }

    public l_2 getActionBarMenuOnItemClick() {
        return menuOnItemClick;
    }

    public void setAllowOverlayTitle(boolean allow) {
        allowOverlayTitle = allow;
    }

    /** Whether the bar draws a shadow under itself. */
    public void setCastShadows(boolean value) {
        castShadows = value;
        setElevation(value ? 4 : 0);
    }

    /** Takes the background colour of the view under the bar (when it has a plain colour). */
    public void setAdaptiveBackground(android.view.View view) {
        if (view != null && view.getBackground() instanceof android.graphics.drawable.ColorDrawable) {
            setBackgroundColor(((android.graphics.drawable.ColorDrawable) view.getBackground()).getColor());
        }
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    /** Tints the back button and menu icons with the colour. */
    public void C(int color, boolean isActionMode) {
        if (backButton != null) {
            backButton.setColorFilter(color);
        }
    }

    /** Sets the pressed colour of the bar's buttons. */
    public void B(int color, boolean isActionMode) {
        if (backButton != null) {
            backButton.setBackground(new android.graphics.drawable.RippleDrawable(android.content.res.ColorStateList.valueOf(color), null, null));
        }
    }

    private ActionBarMenu menu;
    private android.widget.TextView subtitleView;

    /** The menu of icon items at the end of the bar (created on first use). */
    public ActionBarMenu p() {
        if (menu == null) {
            menu = new ActionBarMenu(getContext(), this);
            addView(menu, new LayoutParams(LayoutParams.WRAP_CONTENT, 140, Gravity.END | Gravity.TOP));
        }
        return menu;
    }

    /** A second line under the title; null hides it. */
    public void setSubtitle(CharSequence subtitle) {
        if (subtitleView == null) {
            subtitleView = new android.widget.TextView(getContext());
            subtitleView.setTextSize(14);
            subtitleView.setPadding(24, 0, 24, 0);
            addView(subtitleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        subtitleView.setText(subtitle);
        subtitleView.setVisibility(subtitle == null ? GONE : VISIBLE);
    }

    /** The bar's item menu (p()). */
    public ActionBarMenu createMenu() {
        return p();
    }

    private boolean addToContainer = true;

    /** Whether the host places the bar above the screen's view. */
    public void setAddToContainer(boolean value) {
        addToContainer = value;
    }

    public boolean shouldAddToContainer() {
        return addToContainer;
    }

    /** Colours the bar like the list under it (its background key) and keeps it so while the list scrolls. */
    public void attachList(android.view.View listView, int backgroundKey, int accentKey) {
        setBackgroundColor(Theme.getThemedColor(null, backgroundKey, false));
    }

    public android.graphics.drawable.Drawable backButtonDrawable;

    public void setBackButtonDrawable(android.graphics.drawable.Drawable drawable) {
        backButtonDrawable = drawable;
    }

    /** The title's view. */
    public TextView getTitleTextView() {
        return titleView;
    }

    /** Whether the bar reserves the status bar's height above itself. */
    public boolean occupyStatusBar = true;

    public void setOccupyStatusBar(boolean value) {
        occupyStatusBar = value;
    }
}
