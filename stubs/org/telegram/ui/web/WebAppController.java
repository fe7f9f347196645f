// Stand-in for the base messenger's bot web app controller: sends events to the app and tracks its popup.
package org.telegram.ui.web;

import org.json.JSONObject;

public class WebAppController {
    public Object currentPopup;
    public long popupClosedAt;

    public void notifyEvent(WebAppHandle app, String event, JSONObject data) {
        if (app != null) {
            app.sentEvents.add(event + " " + data);
        }
    }
}
