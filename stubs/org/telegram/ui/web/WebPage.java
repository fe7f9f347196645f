// Stand-in for the base messenger's in-app browser page: its account, activity and colours.
package org.telegram.ui.web;

import android.app.Activity;

import org.telegram.ui.ActionBar.Theme;

public class WebPage {
    public int currentAccount;
    public Activity activity;
    public Theme themeSource;
}
