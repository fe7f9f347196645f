/*
 * Sends queued report messages one per run from RouletteManager.reportQueue. When reportQueue.v()
 * returns null, it clears reportSent and stops. Otherwise it sends that JSONObject and passes
 * itself to h3 with 90L.
 */
package app.roulette;

import org.json.JSONObject;

import org.telegram.messenger.AndroidUtilities;

public final class RouletteLoader implements Runnable {
    @Override
    public final void run() {
        final JSONObject message = (JSONObject) RouletteManager.reportQueue.v();
        if (message == null) {
            // Clearing reportSent happens only on the empty path, so the flag stays set while
            // messages are still coming out.
            RouletteManager.reportSent = false;
            return;
        }

        final String matchMode = RouletteManager.matchMode;
        RouletteManager.sendMessage(message);
        AndroidUtilities.h3(this, 90L);
    }
}
