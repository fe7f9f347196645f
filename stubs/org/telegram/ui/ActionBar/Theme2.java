// Stand-in: the base messenger's Theme under another name; all state lives in Theme.
package org.telegram.ui.ActionBar;

public class Theme2 extends Theme {
}
