// Stand-in for the base messenger's callback that closes a sheet (sheet).
package org.telegram.ui.ActionBar;

public class DismissCallback {
    public ActionBarLayout2 sheet;
}
