// Stand-in for the base messenger's sheet that gifts stars to a user: the top-up sheet (StarsTopupSheet) over the user's gift options (a tap goes to ItemClickDispatcher kind 10).
package app.tasks;

import android.content.Context;

import org.telegram.messenger.MessagesController;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;
import org.telegram.tgnet.tl.TL_stars;

public class StarsGiftSheet extends StarsTopupSheet {
    public TLRPC.User user;

    public StarsGiftSheet(Context context) {
        super(context, 10);
    }

    public StarsGiftSheet(Context context, TLRPC.User user) {
        this(context);
        this.user = user;
    }

    @Override
    protected TLObject optionsRequest() {
        TL_stars.TL_payments_getStarsGiftOptions req = new TL_stars.TL_payments_getStarsGiftOptions();
        req.user_id = MessagesController.getInstance(currentAccount).getInputUser(user.id);
        return req;
    }

    @Override
    protected long stars(Object option) {
        return ((TL_stars.TL_starsGiftOption) option).stars;
    }
}
