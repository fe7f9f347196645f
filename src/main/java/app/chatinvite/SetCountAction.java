/*
 * Callback that sets the sheet's selected limit to a fixed count. Only when the value changes does
 * it rebuild the limit options and refresh the button text, so repeating the current count does
 * nothing.
 */
package app.chatinvite;

import functions.Function0;

import core.Unit;

public final class SetCountAction implements Function0 {
    public final InviteImportersSheet dialog;
    public final int count;
    
    public SetCountAction(InviteImportersSheet dialog, int count) {
        this.dialog = dialog;
        this.count = count;
    }
    
    @Override
    public final Object invoke() {
        final InviteImportersSheet dialog = this.dialog;
        if (dialog.selectedLimit != count) {
            dialog.selectedLimit = count;
            dialog.populateLimitOptions();
            dialog.updateButtonText();
        }
        return Unit.INSTANCE;
    }
}
