package ok;

import app.tasks.SavedGiftsCollectionState;
import app.tasks.StarsController;

import org.telegram.messenger.AndroidUtilities;

/**
 * Keeps the list of gifts kept on one profile: load asks the server for it (the loading flag stays
 * set until the answer has come), reset starts the list over, update tells the list's listeners.
 */
public final class GiftListController {
    public final SavedGiftsCollectionState state;
    public boolean loading;
    private final Runnable onLoaded = new DeferredAction(this, 2);

    public GiftListController(int currentAccount, long dialogId) {
        state = StarsController.getInstance(currentAccount, false).getGiftsList(dialogId, false);
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public static void load(GiftListController controller) {
        if (controller.loading || controller.state.loaded) {
            return;
        }
        controller.setLoading(true);
        SavedGiftsCollectionState state = controller.state;
        state.listeners.add(new Runnable() {
            @Override
            public void run() {
                state.listeners.remove(this);
                AndroidUtilities.runOnUIThread(controller.onLoaded);
            }
        });
        state.load();
    }

    public static void reset(GiftListController controller) {
        controller.state.gifts.clear();
        controller.state.loaded = false;
        update(controller);
    }

    public static void update(GiftListController controller) {
        controller.state.notifyChanged();
    }
}
