/*
 * Forwards a dialog list click, with the dialog and the clicked index, to
 * LanguageCode.onLanguageSelected when mode is 0; for any other mode a click has no effect.
 */
package org.renrarix.utils;

import android.content.DialogInterface;

public final class LanguageChoiceListener implements DialogInterface.OnClickListener{

    public final int mode;

    public LanguageChoiceListener(int mode) {
        this.mode = mode;
    }

    private final void onChoice(DialogInterface dialog, int which) {
        if (this.mode == 0) {
            LanguageCode.onLanguageSelected(dialog, which);
        }
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        onChoice(dialogInterface, i);
    }
}
