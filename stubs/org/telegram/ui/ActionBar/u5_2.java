// Stand-in for the base messenger's loading state of a sheet's button (short name u5_2): i(after) ends the
// loading and runs after, when given.
package org.telegram.ui.ActionBar;

public class u5_2 {
    public boolean loading;

    public void i(Runnable after) {
        loading = false;
        if (after != null) {
            after.run();
        }
    }
}
