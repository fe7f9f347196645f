package gifts;

import org.telegram.ui.Components.GiftCollectionsView;

/** A collection menu option: kind 1 starts reordering the collections, kind 2 starts adding gifts to the selected collection. */
public class CollectionMenuAction implements Runnable {
    public final GiftCollectionsView view;
    public final int kind;

    public CollectionMenuAction(GiftCollectionsView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            view.reordering = true;
            view.updateRows(true);
        } else if (kind == 2) {
            view.addingGifts = true;
            view.updateRows(true);
        }
    }
}
