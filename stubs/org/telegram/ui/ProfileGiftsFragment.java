// Stand-in for the base messenger's profile gifts page: the profile's gift collections as rows; a long press shows a collection's menu (GiftActionHandler).
package org.telegram.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.delegate.GiftActionHandler;
import core.AccountPeer;
import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.MessagesController;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.tl.TL_stars;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.ActionBar.Theme;
import org.telegram.ui.Components.GiftCollectionsView;

public class ProfileGiftsFragment extends BaseFragment {
    public final long dialogId;
    public final GiftCollectionsView collectionsView = new GiftCollectionsView() {
        @Override
        public void f(boolean animated) {
            fill();
        }

        @Override
        public void updateRows(boolean animated) {
            super.updateRows(animated);
            fill();
        }
    };
    private LinearLayout rows;

    public ProfileGiftsFragment(long dialogId) {
        this.dialogId = dialogId;
    }

    @Override
    public View createView(Context context) {
        collectionsView.store.account = currentAccount;
        collectionsView.store.dialogId = dialogId;
        collectionsView.e = new AccountPeer(currentAccount, dialogId);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        fragmentView = rows;
        TL_stars.getStarGiftCollections req = new TL_stars.getStarGiftCollections();
        req.peer = MessagesController.getInstance(currentAccount).getInputPeer(dialogId);
        ConnectionsManager.getInstance(currentAccount).sendRequest(req, (response, error) -> {
            if (response instanceof TL_stars.TL_payments_starGiftCollections) {
                AndroidUtilities.runOnUIThread(() -> {
                    collectionsView.store.allCollections.clear();
                    collectionsView.store.allCollections.addAll(((TL_stars.TL_payments_starGiftCollections) response).collections);
                    fill();
                });
            }
        });
        return rows;
    }

    private void fill() {
        rows.removeAllViews();
        for (TL_stars.TL_starGiftCollection collection : collectionsView.store.getCollections()) {
            TextView row = new TextView(rows.getContext());
            row.setText(collection.title);
            row.setPadding(24, 24, 24, 24);
            row.setOnLongClickListener(v -> Boolean.TRUE.equals(new GiftActionHandler(collectionsView, currentAccount, this, getParentActivity(), new Theme(), 0)
                    .showCollectionMenu(collection.collection_id, v)));
            rows.addView(row);
        }
    }
}
