// Stand-in for the base messenger's BaseFragment: one screen, shown by ActionBarLayout under its ActionBar.
package org.telegram.ui.ActionBar;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

public abstract class BaseFragment {
    protected View fragmentView;
    protected ActionBar actionBar;
    protected ActionBarLayout parentLayout;
    protected int currentAccount;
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
    public Theme.ResourcesProvider getResourceProvider() {
        return null;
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

    public void finishFragment() {
        if (parentLayout != null) {
            parentLayout.removeFragmentFromStack(this, false);
        }
    }
}
