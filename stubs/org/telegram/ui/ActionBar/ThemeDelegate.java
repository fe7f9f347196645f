// Stand-in: the base messenger's themed-view interface (j6_2) under another name.
package org.telegram.ui.ActionBar;

public interface ThemeDelegate extends j6_2 {
}
