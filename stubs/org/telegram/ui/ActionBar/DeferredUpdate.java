// Stand-in for the base messenger's update applied later (apply).
package org.telegram.ui.ActionBar;

public interface DeferredUpdate {
    void apply();
}
