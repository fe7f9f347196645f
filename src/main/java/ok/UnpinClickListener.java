package ok;

import android.view.View;

import java.util.ArrayList;

import app.tasks.SavedGiftsCollectionState;

import org.telegram.messenger.DoneCallback;
import org.telegram.tgnet.tl.TL_stars;

/**
 * The confirm button of the unpin sheet (kind 0): the chosen pinned gift is unpinned and the new
 * gift pinned in its place; once the server agrees the callback is told and the sheet closes.
 */
public final class UnpinClickListener implements View.OnClickListener {
    public final UnpinGiftSheet sheet;
    public final SavedGiftsCollectionState state;
    public final TL_stars.SavedStarGift gift;
    public final DoneCallback callback;
    public final int kind;

    public UnpinClickListener(UnpinGiftSheet sheet, SavedGiftsCollectionState state, TL_stars.SavedStarGift gift, DoneCallback callback, int kind) {
        this.sheet = sheet;
        this.state = state;
        this.gift = gift;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            default:
                if (sheet.savedGiftId == 0) {
                    return;
                }
                ArrayList<TL_stars.SavedStarGift> pinned = new ArrayList<>();
                for (TL_stars.SavedStarGift item : state.pinned()) {
                    if (SavedGiftsCollectionState.key(item) != sheet.savedGiftId) {
                        pinned.add(item);
                    }
                }
                pinned.add(gift);
                view.setEnabled(false);
                state.setPinned(pinned, () -> {
                    if (callback != null) {
                        callback.onDone();
                    }
                    sheet.dismiss();
                });
                break;
        }
    }
}
