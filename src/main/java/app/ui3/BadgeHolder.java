/*
 * Holds a reference to a badge view in one public field.
 */
package app.ui3;

import org.telegram.ui.Components.qh0;

public class BadgeHolder {
    public qh0 badgeView;
}
