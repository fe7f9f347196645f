// Stand-in: the base messenger's sheet options (ActionBarSheetParams) under a short name; a is whether the sheet opens full size.
package org.telegram.ui.ActionBar;

public class j2_2 extends ActionBarSheetParams {
    public boolean a;
}
