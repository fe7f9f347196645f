// Stand-in for the base messenger's alert helpers (short name u4_2): confirmations before sending or opening a link.
package org.telegram.ui.Components;

import android.app.Activity;
import android.app.AlertDialog;

public final class u4_2 {
    private u4_2() {
    }

    /** Asks whether to send to the dialog; the action runs on yes. */
    public static void J(Activity activity, long dialogId, Runnable onSend, Object resourcesProvider) {
        if (activity == null) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(String.valueOf(dialogId))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onSend.run())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** Asks whether to open the link; the action runs on yes. */
    public static void l0(Activity activity, Object fragment, String url, boolean punycode, Runnable onOpen) {
        if (activity == null) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(url)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onOpen.run())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
    /** A confirmation dialog (not yet shown): the title, the message and a button that runs the action. */
    public static AlertDialog M(android.content.Context context, Object resourcesProvider, CharSequence title, CharSequence message, CharSequence buttonText, Runnable onConfirm) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonText, (dialog, which) -> {
                    if (onConfirm != null) {
                        onConfirm.run();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    /** Asks whether to send the picked items; the action runs on yes. */
    public static void P(android.content.Context context, Object fragment, Object resourcesProvider, Runnable onSend) {
        if (context == null) {
            return;
        }
        new AlertDialog.Builder(context)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onSend.run())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
