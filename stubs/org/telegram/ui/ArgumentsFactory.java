// Stand-in for a base messenger text helper: appends parts to a builder.
package org.telegram.ui;

public class ArgumentsFactory {
    /** Appends first, second and third to the builder and returns the whole text. */
    public static String concat(Object first, Object second, Object third, StringBuilder builder) {
        return builder.append(first).append(second).append(third).toString();
    }

    /** Shows a request's error as a bulletin over the container. */
    public static void showError(android.widget.FrameLayout container, org.telegram.ui.ActionBar.Theme resourcesProvider, org.telegram.tgnet.TLRPC.TL_error error, boolean shortText) {
        new org.telegram.ui.Components.BulletinFactory(container, resourcesProvider).createErrorBulletin(error == null ? null : error.text, resourcesProvider).show();
    }
}
