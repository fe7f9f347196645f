package app.ui3;

import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.BaseFragment;

/** A fragment and the chat it opens (dispatcher kind 23). */
public class FragmentHost {
    public BaseFragment fragment;
    public TLRPC.Chat target;

    public TLRPC.Chat getTarget() {
        return target;
    }
}
