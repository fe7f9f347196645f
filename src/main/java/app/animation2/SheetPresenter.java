package app.animation2;

import android.app.Dialog;

/** Shows the sheets a panel opens, one at a time. */
public class SheetPresenter {
    public Dialog current;

    public void show(Dialog sheet) {
        current = sheet;
        sheet.show();
    }
}
