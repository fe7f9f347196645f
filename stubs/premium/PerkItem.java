// Stand-in for a relocated base messenger callback of a gift deletion (kind 4): the progress ends, and a deleted gift leaves the list.
package premium;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.tgnet.RequestDelegate;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

public final class PerkItem implements RequestDelegate {
    public final gifts.ChatListener list;
    public final progress.ButtonProgress progress;
    public final long key;
    public final int kind;

    public PerkItem(gifts.ChatListener list, progress.ButtonProgress progress, long key, int kind) {
        this.list = list;
        this.progress = progress;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public void run(TLObject response, TLRPC.TL_error error) {
        AndroidUtilities.runOnUIThread(() -> {
            progress.end();
            if (error == null) {
                list.removed.add(key);
            }
        });
    }
}
