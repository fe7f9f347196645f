// Stand-in for the base messenger's Theme (colour keys, paints, drawables); Theme2 and s6_2 are the same class under other names.
package org.telegram.ui.ActionBar;

public class Theme {
}
