// Stand-in for the base messenger's BulletinFactory: short messages shown over the app (here as toasts).
package org.telegram.ui.Components;

import android.widget.Toast;

import org.telegram.messenger.ApplicationLoader;

public class BulletinFactory {
    /** Shows an error message over the current screen. */
    public static void showError(String text) {
        if (ApplicationLoader.applicationContext != null) {
            Toast.makeText(ApplicationLoader.applicationContext, text, Toast.LENGTH_SHORT).show();
        }
    }

    private final org.telegram.ui.ActionBar.BaseFragment fragment;

    public BulletinFactory(org.telegram.ui.ActionBar.BaseFragment fragment) {
        this.fragment = fragment;
    }

    /** The factory for a screen. */
    public static BulletinFactory of(org.telegram.ui.ActionBar.BaseFragment fragment) {
        return new BulletinFactory(fragment);
    }

    /** of under its short name. */
    public static BulletinFactory a0(org.telegram.ui.ActionBar.BaseFragment fragment) {
        return of(fragment);
    }

    /** A simple bulletin with an animation (raw resource, size in dp) and a text; shown by j(). */
    public Bulletin Q(int rawRes, int size, CharSequence text) {
        android.content.Context context = fragment != null && fragment.getParentActivity() != null
                ? fragment.getParentActivity() : ApplicationLoader.applicationContext;
        return new Bulletin(context, text);
    }

    private android.content.Context bulletinContext() {
        return fragment != null && fragment.getParentActivity() != null ? fragment.getParentActivity() : ApplicationLoader.applicationContext;
    }

    /** A bulletin with an animation and a text (Q under its full name). */
    public Bulletin createBulletin(int rawRes, int size, CharSequence text) {
        return Q(rawRes, size, text);
    }

    /** A bulletin with a text and a subtext. */
    public Bulletin createSimple(CharSequence text, CharSequence subtext) {
        return new Bulletin(bulletinContext(), subtext == null ? text : text + "\n" + subtext);
    }

    /** A bulletin with an action button; shown as a toast, which has no button, so only the text appears. */
    public Bulletin createWithAction(int rawRes, CharSequence text, CharSequence button, Runnable action) {
        return new Bulletin(bulletinContext(), text);
    }

    /** A bulletin showing an error text. */
    public Bulletin createErrorBulletin(CharSequence text, org.telegram.ui.ActionBar.Theme resourcesProvider) {
        return new Bulletin(bulletinContext(), text);
    }
}
