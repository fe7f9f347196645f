package ok;

import android.view.View;

import app.tasks.SavedGiftsCollectionState;
import app.text.ActionButton;

import org.telegram.tgnet.tl.TL_stars;

/**
 * A click on a sheet's grid that decides its button's state; kind 2 is the unpin sheet: the clicked
 * gift becomes the one to unpin, the grid marks it and the button is enabled.
 */
public final class ButtonStateCallback implements GiftGridView.OnItemClick {
    public final int kind;
    public final Object target;
    public final ActionButton button;

    public ButtonStateCallback(int kind, Object target, ActionButton button) {
        this.kind = kind;
        this.target = target;
        this.button = button;
    }

    @Override
    public void onItemClick(GiftGridView grid, View view, int position) {
        switch (kind) {
            default:
                UnpinGiftSheet sheet = (UnpinGiftSheet) target;
                if (!(view.getTag() instanceof TL_stars.SavedStarGift)) {
                    return;
                }
                sheet.savedGiftId = SavedGiftsCollectionState.key((TL_stars.SavedStarGift) view.getTag());
                button.setEnabled(true);
                grid.adapter.update();
                break;
        }
    }
}
