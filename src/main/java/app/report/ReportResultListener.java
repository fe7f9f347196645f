package app.report;

import android.app.Activity;

import org.telegram.messenger.MessageWrapper;
import org.telegram.ui.ActionBar.Theme;
import org.telegram.ui.ChatActivity;

/**
 * Told the outcome of reporting a sponsored message from a chat: the chat, its activity and theme,
 * and the message reported.
 */
public final class ReportResultListener {
    public final ChatActivity chatActivity;
    public final Activity activity;
    public final Theme theme;
    public final MessageWrapper message;
    /** Set once the report went through. */
    public boolean reported;

    public ReportResultListener(ChatActivity chatActivity, Activity activity, Theme theme, MessageWrapper message) {
        this.chatActivity = chatActivity;
        this.activity = activity;
        this.theme = theme;
        this.message = message;
    }

    public void onReported() {
        reported = true;
    }
}
