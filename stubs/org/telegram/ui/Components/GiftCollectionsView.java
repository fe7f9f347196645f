// Stand-in for the base messenger's gift collections view under its named form; the state lives in hq0.
package org.telegram.ui.Components;

public class GiftCollectionsView extends hq0 {
    /** Whether the collections are being reordered. */
    public boolean reordering;
    /** The options menu shown for a collection (null when none). */
    public PopupOptions currentMenu;
    /** Whether gifts are being picked to add to the selected collection. */
    public boolean addingGifts;

    public Store getCollectionsController() {
        return store;
    }

    public long getDialogId() {
        return store.dialogId;
    }
}
