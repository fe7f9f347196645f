// Stand-in for the base messenger's browser screen: its refresh task, session and event listener.
package org.telegram.ui.web;

import org.telegram.ui.ActionBar.BaseFragment;

public class WebFragment extends BaseFragment {
    public final Task task = new Task();
    public WebSession session;
    public WebEventListener listener;

    /** A periodic refresh that runs only while enabled. */
    public static class Task {
        public boolean enabled;
        public int refreshCount;

        public void refresh() {
            if (enabled) {
                refreshCount++;
            }
        }
    }

    public void setSession(WebSession session) {
        this.session = session;
    }
}
