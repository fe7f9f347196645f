/*
 * Dialog click handler whose mode is fixed by the constructor used. Mode 0 keeps a list of report
 * reasons and reports the partner with the reason at the clicked index. Mode 1 keeps an
 * InviteLinkFragment and sets up a passcode lock for that fragment's dialogId. Either a shared
 * common lock is added at once, or a PasswordFragment is opened in SET_NEW mode to create a lock.
 */
package app.roulette;

import chats.InviteLinkFragment;

import org.renrarix.utils.Password;

import passcode.PasswordFragment;
import passcode.PasswordMode;

public final class OptionClickListener implements android.content.DialogInterface.OnClickListener {
    public final int mode;
    public final java.lang.Object payload;

    /**
     * Mode 0 stores only the list as payload, and onClick later reads it by index.
     */
    public OptionClickListener(final VideoRouletteFragment fragment, java.util.List reportMessage) {
        this.mode = 0;
        this.payload = reportMessage;
    }
    /**
     * Mode 1 stores the fragment itself, because onClick needs its dialogId, its host and
     * presentFragment.
     */
    public OptionClickListener(final InviteLinkFragment fragment) {
        this.mode = 1;
        this.payload = fragment;
    }

    @Override
    public final void onClick(final android.content.DialogInterface dialog, final int which) {
        final int mode = this.mode;
        final Object payload = this.payload;
        switch (mode) {
            case 0:
                java.util.List reportMessage = (java.util.List) payload;
                final String s2 = RouletteManager.matchMode;
                // which is the clicked item index. The list must have a String at that index, or
                // get throws IndexOutOfBoundsException or the cast throws ClassCastException.
                final String reason = (String) reportMessage.get(which);
                RouletteManager.reportPartner(reason);
                return;
			default:
				InviteLinkFragment fragment = (InviteLinkFragment)payload;
			 	final long dialogId = fragment.dialogId;
                // Item 0 chooses the common lock. Every other index opens the editor for an
                // individual lock on this dialog.
                switch (which) {
                    case 0:
						final Password password = Password.INSTANCE;
						// If a common password already exists, the dialog is locked directly and
						// the host's lock item is marked locked. Otherwise no lock is added yet,
						// and the user goes to a PasswordFragment to set a new common password.
						if (password.hasCommonPassword()) {
							password.addCommonLock(dialogId);
							fragment.host.lockItem.setLocked(true);
						}
						else {
							fragment.presentFragment(new PasswordFragment(password.editorForCommonLock(dialogId), PasswordMode.SET_NEW));
						}
						return;
                    default:
                        fragment.presentFragment(new PasswordFragment(Password.INSTANCE.editorForIndividualLock(dialogId), PasswordMode.SET_NEW));
                        return;
                }    
        }
    }
}
