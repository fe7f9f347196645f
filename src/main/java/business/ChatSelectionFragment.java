package business;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

import app.tasks2.TaskRunnable;
import org.telegram.messenger.DialogNames;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.Components.CheckableCell;

/** Picks the chats a business bot may work in; a tapped cell (TaskRunnable kind 24) toggles its item. */
public class ChatSelectionFragment extends BaseFragment {
    public final ArrayList<Object> selected = new ArrayList<>();

    /** One cell per chat of the account, its item the chat's id. */
    @Override
    public View createView(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        for (TLRPC.Dialog dialog : getMessagesController().allDialogs) {
            CheckableCell cell = new CheckableCell(context);
            cell.data = dialog.id;
            cell.setText(DialogNames.getDialogName(currentAccount, dialog.id));
            cell.setOnClickListener(v -> new TaskRunnable(24, this, cell).run());
            layout.addView(cell);
        }
        fragmentView = layout;
        return layout;
    }

    public void onCellClick(Object data) {
        if (data == null) {
            return;
        }
        if (!selected.remove(data)) {
            selected.add(data);
        }
    }
}
