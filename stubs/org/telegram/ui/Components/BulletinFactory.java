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
    /** createWithAction under another name. */
    public Bulletin createBulletinWithButton(int rawRes, CharSequence text, CharSequence button, Runnable action) {
        return createWithAction(rawRes, text, button, action);
    }

    /** createWithAction under its short name. */
    public Bulletin K(int rawRes, CharSequence text, CharSequence button, Runnable action) {
        return createWithAction(rawRes, text, button, action);
    }

    /** createSimple under its short name. */
    public Bulletin t(CharSequence text, CharSequence subtext) {
        return createSimple(text, subtext);
    }

    public Bulletin createWithAction(int rawRes, CharSequence text, CharSequence button, Runnable action) {
        return new Bulletin(bulletinContext(), text);
    }

    /** A bulletin showing an error text. */
    public Bulletin createErrorBulletin(CharSequence text, org.telegram.ui.ActionBar.Theme resourcesProvider) {
        return new Bulletin(bulletinContext(), text);
    }

    /** The factory for a container view (the bulletin is shown over the view's context). */
    public BulletinFactory(android.widget.FrameLayout container, org.telegram.ui.ActionBar.Theme resourcesProvider) {
        this.fragment = null;
        this.container = container;
    }

    private android.widget.FrameLayout container;

    private android.content.Context anyContext() {
        return container != null ? container.getContext() : bulletinContext();
    }

    /** Whether a bulletin can be shown on the screen (it has an activity). */
    public static boolean canShow(org.telegram.ui.ActionBar.BaseFragment fragment) {
        return fragment != null && fragment.getParentActivity() != null;
    }

    /** of under another name. */
    public static BulletinFactory forFragment(org.telegram.ui.ActionBar.BaseFragment fragment) {
        return of(fragment);
    }

    /** A bulletin with an animation (raw resource, size in dp) and a text. */
    public Bulletin createSimpleBulletin(int rawRes, int size, CharSequence text) {
        return new Bulletin(anyContext(), text);
    }

    /** A bulletin with an animation, a title and a subtitle. */
    public BulletinView createSimpleBulletin(int rawRes, CharSequence title, CharSequence subtitle) {
        return new BulletinView(anyContext(), subtitle == null ? title : title + "\n" + subtitle);
    }

    /** A bulletin with an animation, a title and a subtitle (createSimpleBulletin under another name). */
    public BulletinView setLottieText(int rawRes, CharSequence title, CharSequence subtitle) {
        return createSimpleBulletin(rawRes, title, subtitle);
    }

    /** A bulletin about users: their avatars (not drawn by the stand-in), a title and a subtitle. */
    public Bulletin createUsersBulletin(java.util.List<org.telegram.tgnet.TLRPC.User> users, CharSequence title, CharSequence subtitle, org.telegram.ui.ActionBar.Theme resourcesProvider) {
        return new Bulletin(anyContext(), subtitle == null ? title : title + "\n" + subtitle);
    }

    /** A bulletin with an animation (raw resource), a title and a subtitle; shown by k(). */
    public Bulletin I(int rawRes, CharSequence title, CharSequence subtitle) {
        return new Bulletin(bulletinContext(), subtitle == null ? title : title + "\n" + subtitle);
    }

    /** The notice that a link was copied. */
    public Bulletin createCopyLinkBulletin(boolean isPrivate) {
        return createSimpleBulletin(0, 0, org.telegram.messenger.LocaleController.getString(com.chatgram.messenger.R.string.LinkCopied));
    }

    /** A bulletin with a text only (the subtext, when given, under it). */
    public Bulletin createTextBulletin(CharSequence text, CharSequence subtext) {
        return new Bulletin(anyContext(), subtext == null ? text : text + "\n" + subtext);
    }

    /** A bulletin with an animation (raw resource, size in dp) and a text (createSimpleBulletin under another name). */
    public Bulletin createSimple(int rawRes, int size, CharSequence text) {
        return createSimpleBulletin(rawRes, size, text);
    }
}
