// Stand-in for the base messenger's theme resources provider (a screen's own colours).
package org.telegram.ui.ActionBar;

public interface o6_2 {
}
