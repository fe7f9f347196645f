package gifts;

import org.telegram.ui.Components.GiftCollectionsView;

/** Runs when a collection's menu closes: the view no longer has a menu shown. */
public class MenuDismissAction implements Runnable {
    public final GiftCollectionsView view;

    public MenuDismissAction(GiftCollectionsView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.currentMenu = null;
    }
}
