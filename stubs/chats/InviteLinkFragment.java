// Stand-in for the base messenger's chat screen: the dialog it shows and the lock item in its header.
package chats;

import org.telegram.ui.ActionBar.BaseFragment;

public class InviteLinkFragment extends BaseFragment {
    /** The dialog the screen shows. */
    public long dialogId;
    /** The header of the screen. */
    public final Header host = new Header();

    /** The header's items. */
    public static class Header {
        public final LockItem lockItem = new LockItem();
    }

    /** The item showing whether the dialog is locked. */
    public static class LockItem {
        public boolean locked;

        public void setLocked(boolean locked) {
            this.locked = locked;
        }
    }
}
