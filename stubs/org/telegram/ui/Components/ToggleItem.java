// Stand-in for the base messenger's switchable list item: whether it is on.
package org.telegram.ui.Components;

public class ToggleItem {
    public boolean enabled;
}
