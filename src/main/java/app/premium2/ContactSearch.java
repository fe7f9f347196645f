package app.premium2;

import java.util.ArrayList;

import org.telegram.tgnet.TLObject;

/** A contact search of an account: the users and chats found, the selected one, and the list refresh. */
public class ContactSearch {
    public final int currentAccount;
    public final ArrayList<TLObject> items = new ArrayList<>();
    /** The selected item's index (-1: none). */
    public int selectedIndex = -1;
    /** Redraws the list; set by the screen showing it. */
    public Runnable onRefresh;
    public int refreshCount;

    public ContactSearch(int currentAccount) {
        this.currentAccount = currentAccount;
    }

    public void refresh(boolean animated, boolean scrollToTop) {
        refreshCount++;
        if (onRefresh != null) {
            onRefresh.run();
        }
    }
}
