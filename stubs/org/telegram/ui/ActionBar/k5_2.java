// Stand-in for the base messenger's button style kinds (short name k5_2).
package org.telegram.ui.ActionBar;

public enum k5_2 {
    DEFAULT,
    ACCENT
}
