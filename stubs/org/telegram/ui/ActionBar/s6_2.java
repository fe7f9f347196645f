// Stand-in: the base messenger's Theme under its short name; all state lives in Theme.
package org.telegram.ui.ActionBar;

public class s6_2 extends Theme {
}
