package app.dispatch2;

import org.telegram.messenger.TextureCallback;
import org.telegram.tgnet.TLObject;
import org.telegram.ui.ContactActionFragment;
import org.telegram.ui.Components.LinkLookupPanel;
import org.telegram.ui.Components.LinkLookupView;

/**
 * Hands a request's answer on, on the UI thread. Kind 10: to a contact action screen (with the
 * user); 18: to a callback; 20: to a link lookup view (with the link); 22: to a link lookup panel.
 */
public final class ResponseRunnable implements Runnable {
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ResponseRunnable(Object target, Object first, Object second, Object third, int kind) {
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 10:
                ((ContactActionFragment) target).onResult((Integer) second, (TLObject) first, third);
                break;
            case 18:
                ((TextureCallback) third).run(first);
                break;
            case 20:
                ((LinkLookupView) target).onResult((Integer) first, (TLObject) second, third);
                break;
            default:
                ((LinkLookupPanel) target).onResult((Integer) first, (TLObject) second, third);
                break;
        }
    }
}
