// Stand-in for the base messenger's tab host of the web sheets: the tabs view it holds.
package org.telegram.ui.ActionBar;

public class m3_2 {
    public Object q;
}
