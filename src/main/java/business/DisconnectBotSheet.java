package business;

import android.content.Context;

import org.telegram.ui.ActionBar.ActionBarLayout2;

/** Confirms disconnecting a business bot; TaskRunnable kind 22 reloads the bots, runs the action and closes it. */
public class DisconnectBotSheet extends ActionBarLayout2 {
    public DisconnectBotSheet(Context context) {
        super(context, false);
    }
}
