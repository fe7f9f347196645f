package business;

import java.util.ArrayList;

import org.telegram.ui.ActionBar.BaseFragment;

/** Picks the chats a business bot may work in; a tapped cell (TaskRunnable kind 24) toggles its item. */
public class ChatSelectionFragment extends BaseFragment {
    public final ArrayList<Object> selected = new ArrayList<>();

    public void onCellClick(Object data) {
        if (data == null) {
            return;
        }
        if (!selected.remove(data)) {
            selected.add(data);
        }
    }
}
