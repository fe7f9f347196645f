package app.premium2;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.tgnet.RequestDelegate;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

/** Answer to a request made for an owner; kind 25: the connected bot's saved recipients, its save button freed. */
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
        AndroidUtilities.runOnUIThread(() -> ((app.business.ConnectedBotEditor) owner).saveButton.setLoading(false));
    }
}
