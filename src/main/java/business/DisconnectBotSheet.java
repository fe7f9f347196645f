/*
 * Builds a confirmation sheet whose body is a vertical column holding a prompt text and one
 * button. The disconnect action is only held by the button's click task, so building or showing
 * the sheet does nothing to the bot until the button is tapped.
 */
package business;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.tasks2.TaskRunnable;
import com.chatgram.messenger.R;
import org.telegram.messenger.LocaleController;
import org.telegram.ui.ActionBar.ActionBarLayout2;
import org.telegram.ui.Components.ConfirmAction;

/** Confirms disconnecting a business bot; TaskRunnable kind 22 reloads the bots, runs the action and closes it. */
public class DisconnectBotSheet extends ActionBarLayout2 {
    public DisconnectBotSheet(Context context, ConfirmAction disconnect) {
        super(context, false);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView message = new TextView(context);
        message.setText(LocaleController.getString(R.string.BusinessDisconnectBotConfirm));
        layout.addView(message);
        Button confirm = new Button(context);
        confirm.setText(LocaleController.getString(R.string.BusinessDisconnectBot));
        // Each tap makes a fresh task, passing this sheet and the action kept since construction.
        confirm.setOnClickListener(v -> new TaskRunnable(22, this, disconnect).run());
        layout.addView(confirm);
        customView = layout;
    }
}
