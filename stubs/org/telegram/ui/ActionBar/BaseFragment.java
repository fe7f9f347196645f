// Stand-in for the base messenger's BaseFragment: one screen, shown by ActionBarLayout under its ActionBar.
package org.telegram.ui.ActionBar;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

public abstract class BaseFragment implements FragmentHost {
    public View fragmentView;
    protected ActionBar actionBar;
    protected ActionBarLayout parentLayout;
    public int currentAccount;
    protected Bundle arguments;

    public BaseFragment() {
    }

    public BaseFragment(Bundle args) {
        arguments = args;
    }

    public View createView(Context context) {
        return null;
    }

    public boolean onFragmentCreate() {
        return true;
    }

    public void onFragmentDestroy() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    /** True lets the host close this screen. */
    public boolean onBackPressed() {
        return true;
    }

    public ActionBar createActionBar(Context context) {
        return new ActionBar(context);
    }

    public ActionBar getActionBar() {
        return actionBar;
    }

    public View getFragmentView() {
        return fragmentView;
    }

    public Bundle getArguments() {
        return arguments;
    }

    /** The themed colours of this screen (null: the current theme). */
    public Theme getResourceProvider() {
        return null;
    }

    /** The colour of the system navigation bar while this screen shows. */
    public int getNavigationBarColor() {
        return 0xFFFFFFFF;
    }

    /** Whether the status bar keeps light icons whatever the theme. */
    public boolean hasForceLightStatusBar() {
        return false;
    }

    public int getCurrentAccount() {
        return currentAccount;
    }

    public Activity getParentActivity() {
        return parentLayout == null ? null : (Activity) parentLayout.getContext();
    }

    public Context getContext() {
        return getParentActivity();
    }

    public boolean presentFragment(BaseFragment fragment) {
        return parentLayout != null && parentLayout.presentFragment(fragment);
    }

    /** Presents the fragment; with removeLast this screen leaves the stack once the new one is shown. */
    public boolean presentFragment(BaseFragment fragment, boolean removeLast) {
        boolean shown = presentFragment(fragment);
        if (shown && removeLast) {
            parentLayout.removeFragmentFromStack(this, false);
        }
        return shown;
    }

    /** Closes the screen and the dialog it shows. */
    public void finishFragment() {
        if (visibleDialog != null) {
            visibleDialog.dismiss();
        }
        if (parentLayout != null) {
            parentLayout.removeFragmentFromStack(this, false);
        }
    }

    /** Shows a dialog for this screen; null when there is no activity to show it in. */
    public android.app.Dialog showDialog(android.app.Dialog dialog, android.content.DialogInterface.OnDismissListener onDismissListener) {
        Activity activity = getParentActivity();
        if (dialog == null || activity == null || activity.isFinishing()) {
            return null;
        }
        if (onDismissListener != null) {
            dialog.setOnDismissListener(onDismissListener);
        }
        dialog.show();
        visibleDialog = dialog;
        return dialog;
    }

    private android.app.Dialog visibleDialog;

    /** True when the screen draws its own background (the host then draws none). */
    public boolean hasOwnBackground;

    /** The host's container the screen is laid out in. */
    public android.widget.FrameLayout getLayoutContainer() {
        return parentLayout;
    }

    /** The dialog this screen shows now (none in this host). */
    public android.app.Dialog getVisibleDialog() {
        return null;
    }

    public boolean isLightStatusBar() {
        return true;
    }

    /** Back pressed; invoked is false when only asked whether the screen may close. */
    public boolean onBackPressed(boolean invoked) {
        return onBackPressed();
    }

    /** The open or close animation of this screen ended. */
    public void onTransitionAnimationEnd(boolean isOpen, boolean backward) {
    }

    public android.app.Dialog showDialog(android.app.Dialog dialog) {
        return showDialog(dialog, null);
    }

    /** Shows another screen over this one, as a sheet; here it is presented as a screen. */
    public void showAsSheet(BaseFragment fragment, ActionBarSheetParams params) {
        presentFragment(fragment);
    }

    /** Whether the screen draws under the system bars and takes their sizes through onInsets. */
    public boolean isSupportEdgeToEdge() {
        return false;
    }

    /** The sizes (px) of the system bars around a screen that draws under them. */
    public void onInsets(int left, int top, int right, int bottom) {
    }

    /** Whether a swipe from the edge may close this screen. */
    public boolean isSwipeBackEnabled(android.view.MotionEvent event) {
        return true;
    }

    /** The result of a permission request made for this screen. */
    public void onRequestPermissionsResultFragment(int requestCode, String[] permissions, int[] grantResults) {
    }

    public org.telegram.messenger.DialogFilterManager getMessagesController() {
        return org.telegram.messenger.DialogFilterManager.getInstance(getCurrentAccount());
    }

    public org.telegram.messenger.MessagesStorage getMessagesStorage() {
        return org.telegram.messenger.MessagesStorage.getInstance(getCurrentAccount());
    }

    public org.telegram.messenger.UserConfig getUserConfig() {
        return org.telegram.messenger.UserConfig.getInstance(getCurrentAccount());
    }

    public org.telegram.messenger.NotificationCenter getNotificationCenter() {
        return org.telegram.messenger.NotificationCenter.getInstance(getCurrentAccount());
    }

    private app.stories.StoryViewer storyViewer;

    /** The screen's story viewer, made on first use. */
    public app.stories.StoryViewer getOrCreateStoryViewer() {
        if (storyViewer == null) {
            storyViewer = new app.stories.StoryViewer();
        }
        return storyViewer;
    }

    public org.telegram.tgnet.ConnectionsManager getConnectionsManager() {
        return org.telegram.tgnet.ConnectionsManager.getInstance(getCurrentAccount());
    }

    /** Whether a sheet is shown over this screen (sheets open as dialogs here, which it does not track). */
    public boolean hasShownSheet() {
        return false;
    }

    public org.telegram.messenger.MediaDataController getMediaDataController() {
        return org.telegram.messenger.MediaDataController.getInstance(getCurrentAccount());
    }

    /** Whether a swipe may start closing the screen. */
    public boolean canBeginSlide() {
        return true;
    }

    /** Drops the screen's views; createView makes them again. */
    public void clearViews() {
        if (fragmentView != null && fragmentView.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) fragmentView.getParent()).removeView(fragmentView);
        }
        fragmentView = null;
    }

    /** Whether the host draws the navigation bar's edge under the screen. */
    public boolean drawEdgeNavigationBar() {
        return true;
    }

    /** The screen's own open or close animation, or null for the host's default one. */
    public android.animation.AnimatorSet onCustomTransitionAnimation(boolean isOpen, Runnable callback) {
        return null;
    }

    /** The layout that shows this screen, or null. */
    public ActionBarLayout getParentLayout() {
        return parentLayout;
    }

    /** The screen's themed colours (getResourceProvider) under the field name screens read. */
    public Theme resourceProvider;

    public void setHasOwnBackground(boolean own) {
        hasOwnBackground = own;
    }

    /** Called when the theme's colours change. */
    public void onThemeColorsChanged() {
    }

    public int getThemedColor(int key) {
        return Theme.getColor(key, getResourceProvider());
    }

    /** Where the screen's notices sit. */
    public Object bulletinDelegate;

    public void setBulletinDelegate(Object delegate) {
        bulletinDelegate = delegate;
    }

    private static int lastClassGuid;
    private final int classGuid = ++lastClassGuid;

    public int getClassGuid() {
        return classGuid;
    }
}
