// Stand-in: the base messenger's fragment base under a short name (l2_2); everything is BaseFragment's.
package org.telegram.ui.ActionBar;

public class l2_2 extends BaseFragment {
    public l2_2() {
    }

    public l2_2(android.os.Bundle args) {
        super(args);
    }
}
