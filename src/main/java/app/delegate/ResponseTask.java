package app.delegate;

import java.util.HashSet;

import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.Components.BulletinFactory;

/**
 * The answer to a request that removes items (kind 4): once the server accepted it the removed
 * ids are forgotten; an error is shown on the screen and the ids are kept.
 */
public final class ResponseTask implements Runnable {
    public final TLObject response;
    public final int index;
    public final HashSet toRemove;
    public final TLRPC.TL_error error;
    public final BaseFragment fragment;
    public final int kind;

    public ResponseTask(TLObject response, int index, HashSet toRemove, TLRPC.TL_error error, BaseFragment fragment, int kind) {
        this.response = response;
        this.index = index;
        this.toRemove = toRemove;
        this.error = error;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (error != null) {
            BulletinFactory.of(fragment).createErrorBulletin(error.text, null).show();
            return;
        }
        toRemove.clear();
    }
}
