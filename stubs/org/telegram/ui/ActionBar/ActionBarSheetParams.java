// Stand-in for the base messenger's options for showing a screen as a sheet.
package org.telegram.ui.ActionBar;

public class ActionBarSheetParams {
    public boolean transitionFromLeft;
}
