// Stand-in for the base messenger's in-app browser page controller: it knows whether a page dialog (alert, prompt) is open.
package org.telegram.ui.web;

public class WebPageController {
    public boolean loading;

    /** Stops loading the page. */
    public void stop() {
        loading = false;
    }

    public boolean dialogShown;

    public void onDialogDismissed() {
        dialogShown = false;
    }
}
