/*
 * Opens a rename dialog for a gift collection, built with the context of the view's menu anchor.
 * It does nothing unless kind is 4, a collection is set and the view still has a currentMenu,
 * which MenuDismissAction clears when the menu closes.
 */
package dialogs;

import android.app.AlertDialog;
import android.widget.EditText;
import app.ui.ResultCallback2;
import com.chatgram.messenger.R;
import org.telegram.messenger.LocaleController;
import org.telegram.tgnet.tl.TL_stars;
import org.telegram.ui.Components.GiftCollectionsView;

/** Kind 4 asks for a new title of a gift collection; the title entered renames it. */
public class CollectionTask implements Runnable {
    public final int kind;
    public final GiftCollectionsView view;
    public final TL_stars.TL_starGiftCollection collection;

    public CollectionTask(int kind, GiftCollectionsView view, TL_stars.TL_starGiftCollection collection) {
        this.kind = kind;
        this.view = view;
        this.collection = collection;
    }

    @Override
    public void run() {
        if (kind != 4 || collection == null) {
            return;
        }
        // The anchor only supplies the Context for the input and the dialog.
        android.view.View anchor = view.currentMenu != null ? view.currentMenu.anchor : null;
        if (anchor == null) {
            return;
        }
        // Prefilled with the current title, so it is edited in place rather than retyped.
        EditText input = new EditText(anchor.getContext());
        input.setText(collection.title);
        // Only the positive button passes the text on, to ResultCallback2 kind 6; closing the
        // dialog any other way sends nothing.
        new AlertDialog.Builder(anchor.getContext())
                .setTitle(LocaleController.getString(R.string.Gift2CollectionsRename, null))
                .setView(input)
                .setPositiveButton(LocaleController.getString(R.string.OK, null), (dialog, which) ->
                        new ResultCallback2(6, view, collection).a(input.getText().toString()))
                .show();
    }
}
