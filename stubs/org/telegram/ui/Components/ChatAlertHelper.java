// Stand-in for the base messenger's send helper: sends a content item to a dialog through the server stand-in and reports back.
package org.telegram.ui.Components;

import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;

public final class ChatAlertHelper {
    private ChatAlertHelper() {
    }

    /**
     * Checks the schedule pickers after a change: a picker of the given type (3: minutes) is kept
     * within its range; true when its value had to be changed.
     */
    public static boolean updateSchedule(android.content.Context context, org.telegram.ui.ActionBar.Theme resourcesProvider, long date, int account, int type, NumberPicker picker, PickerFormatter formatter, PickerLabels labels) {
        int value = Math.max(picker.getMinValue(), Math.min(picker.getMaxValue(), picker.getValue()));
        if (value != picker.getValue()) {
            picker.setValue(value);
            return true;
        }
        return false;
    }

    /** Shows the picker's current value on the button. */
    public static void updateTimeText(android.widget.TextView button, NumberPicker picker, PickerFormatter formatter, PickerLabels labels) {
        button.setText(String.valueOf(picker.getValue()));
    }

    /** Sends the item's text to the dialog; done runs once the server answered. */
    public static void sendItem(int account, Object content, long dialogId, Runnable done) {
        TLRPC.TL_messages_sendMessage req = new TLRPC.TL_messages_sendMessage();
        req.peer = org.telegram.messenger.MessagesController.getInstance(account).getInputPeer(dialogId);
        req.message = content == null ? "" : String.valueOf(content);
        req.random_id = org.telegram.messenger.Utilities.random.nextLong();
        ConnectionsManager.getInstance(account).sendRequest(req, (response, error) -> {
            if (done != null) {
                org.telegram.messenger.AndroidUtilities.runOnUiThread(done);
            }
        });
    }

    /** A pattern the helper holds (unset here). */
    public static java.util.regex.Pattern pattern;
}
