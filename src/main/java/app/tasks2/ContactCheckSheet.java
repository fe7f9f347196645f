package app.tasks2;

import org.telegram.ui.ActionBar.ActionBarLayout2;
import org.telegram.ui.ActionBar.Theme;

/**
 * A contact check in progress: TaskRunnable kind 2 closes its sheet on a failed request or arms the
 * one-minute timeout, kind 3 shows the result in a bulletin over the sheet.
 */
public class ContactCheckSheet {
    public final ActionBarLayout2 sheet;
    public final Theme resourcesProvider;
    public final Runnable timeoutRunnable;
    public boolean closed;

    public ContactCheckSheet(ActionBarLayout2 sheet, Theme resourcesProvider) {
        this.sheet = sheet;
        this.resourcesProvider = resourcesProvider;
        this.timeoutRunnable = () -> {
            closed = true;
            sheet.dismiss();
        };
    }
}
