package app.tasks2;

import org.telegram.ui.ActionBar.BaseFragment;

/**
 * The screen of the account's connected bots: TaskRunnable kind 0 asks for a bot's full info,
 * kind 1 opens the chat with a bot of a star referral program.
 */
public class ConnectedBotsFragment extends BaseFragment {
}
