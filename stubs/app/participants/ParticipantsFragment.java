// Stand-in for the base messenger's participants picker: selected chats and users, kind and selection state.
package app.participants;

import java.util.HashSet;
import org.telegram.ui.ActionBar.BaseFragment;

public class ParticipantsFragment extends BaseFragment {
    public final HashSet<Object> selectedItems = new HashSet<>();
    public boolean selectionEnabled;
    public int type;
    public float shakeDirection = 2f;
    public int selectedCount;
    public org.telegram.ui.ActionBar.Theme resourceProvider;

    /** Refreshes the count of selected items. */
    public void updateSelection() {
        selectedCount = selectedItems.size();
    }
}
