// Stand-in for the base messenger's chat picker dialog: a list of the chats' titles; a tap hands the chat to the callback and closes the dialog.
package dialogs;

import android.app.Dialog;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.l2_2;

import selection.ChatSelectionCallback;

public class ChatSelectDialog extends Dialog {
    public final ArrayList<?> chats;

    public ChatSelectDialog(l2_2 fragment, long dialogId, ArrayList<?> chats, ChatSelectionCallback callback) {
        super(fragment.getParentActivity());
        this.chats = chats;
        ArrayList<String> titles = new ArrayList<>();
        for (Object chat : chats) {
            titles.add(chat instanceof TLRPC.Chat ? String.valueOf(((TLRPC.Chat) chat).title) : String.valueOf(chat));
        }
        ListView list = new ListView(getContext());
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, titles));
        list.setOnItemClickListener((parent, view, position, id) -> {
            callback.onSelected(chats.get(position));
            dismiss();
        });
        setContentView(list);
    }
}
