/*
 * Text watcher for the sheet's search fields. Type 0 feeds the query to previewView.search, and
 * any other type stores it in searchQuery and calls chatList.i3.O(true). Only afterTextChanged
 * acts; the other two callbacks do nothing for either type.
 */
package app.braritor;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public final class CommunityTextWatcher implements TextWatcher {

    public final int type;
    public final BrariTorSheet sheet;

    public CommunityTextWatcher(BrariTorSheet brariTorSheet, int i) {
        this.type = i;
        this.sheet = brariTorSheet;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.type) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.type) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.type) {
            case 0:
                String obj = editable.toString();
                BrariTorSheet brariTorSheet = this.sheet;
                // This is checked before pendingQuery is overwritten, so the last search argument
                // is true when the previous query was null or empty, such as on the first typed
                // character.
                boolean isEmpty = TextUtils.isEmpty(brariTorSheet.pendingQuery);
                brariTorSheet.pendingQuery = obj;
                brariTorSheet.previewView.search(0L, brariTorSheet.dialogId, 0L, 0L, null, false, obj, isEmpty);
                return;
            default:
                BrariTorSheet brariTorSheet2 = this.sheet;
                // The text is stored before chatList.i3.O(true) runs, so searchQuery already holds
                // it during that call.
                brariTorSheet2.searchQuery = editable.toString();
                brariTorSheet2.chatList.i3.O(true);
                return;
        }
    }
}
