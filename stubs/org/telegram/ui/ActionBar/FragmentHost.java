// Stand-in for the base messenger's screen host: what can present a screen.
package org.telegram.ui.ActionBar;

public interface FragmentHost {
    boolean presentFragment(BaseFragment fragment);
}
