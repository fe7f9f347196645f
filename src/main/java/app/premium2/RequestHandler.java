package app.premium2;

import java.util.ArrayList;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.tgnet.RequestDelegate;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;
import org.telegram.tgnet.tl.TL_account;

/** Answer to a request made for an owner; kind 25: a connected bot's recipients saved, stored on its entry; its save button freed. */
public class RequestHandler implements RequestDelegate {
    public final Object owner;
    public final Object entry;
    public final Object value;
    public final int kind;

    public RequestHandler(Object owner, Object entry, Object value, int kind) {
        this.owner = owner;
        this.entry = entry;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run(TLObject response, TLRPC.TL_error error) {
        AndroidUtilities.runOnUIThread(() -> {
            if (error == null) {
                ((TL_account.TL_connectedBot) entry).recipients = new ArrayList<>((ArrayList<Long>) value);
            }
            ((app.business.ConnectedBotEditor) owner).saveButton.setLoading(false);
        });
    }
}
