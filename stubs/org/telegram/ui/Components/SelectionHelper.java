// Stand-in for the base messenger's shared media selection: the fragment, its host view and the selected messages.
package org.telegram.ui.Components;

import java.util.HashSet;
import org.telegram.messenger.MessageWrapper;
import org.telegram.ui.ActionBar.BaseFragment;

public class SelectionHelper {
    /** The view that shows the selection mode. */
    public static class HostView {
        public boolean selectionMode;
    }

    public BaseFragment fragment;
    public final HostView hostView = new HostView();
    private final HashSet<MessageWrapper> selected = new HashSet<>();

    public boolean isSelected(MessageWrapper message) {
        return selected.contains(message);
    }

    public void select(MessageWrapper message) {
        selected.add(message);
        hostView.selectionMode = true;
    }

    public void deselect(MessageWrapper message) {
        selected.remove(message);
        if (selected.isEmpty()) {
            hostView.selectionMode = false;
        }
    }
}
