// Stand-in for the base messenger's channel creation screen (short name ed_2): step l0 (0: name and about, 1: public or private link).
package org.telegram.ui;

import android.content.Context;
import android.widget.EditText;
import android.widget.FrameLayout;

import org.telegram.messenger.g20;
import org.telegram.ui.ActionBar.BaseFragment;

public class ed_2 extends BaseFragment {
    /** The channel being set up. */
    public long m0;
    /** The step: 0 name and about, 1 the link. */
    public int l0;
    /** The delayed progress shown while a request runs. */
    public wc_2 z0 = new wc_2();
    /** A create request was sent; further presses go to g0. */
    public boolean v0;
    /** The create waits for the avatar upload to end. */
    public boolean u0;
    /** The create request id. */
    public int w0;
    /** The link step is handed to x0 instead of setting a username. */
    public boolean e0;
    /** Whether the typed username was checked free. */
    public boolean d0;
    /** The typed username. */
    public String b0;
    /** The callback the link step is handed to, if any. */
    public g20 x0;
    /** The name field, the about (step 0) or username (step 1) field, and the username field's row. */
    public NameField d;
    public EditText y;
    public android.view.View Y;
    /** The avatar upload. */
    public AvatarUpload x = new AvatarUpload();
    /** How often g0 was asked to show the running request. */
    public int progressShows;

    /** The channel name field: the text field a inside its row. */
    public static class NameField extends FrameLayout {
        public final EditText a;

        public NameField(Context context) {
            super(context);
            a = new EditText(context);
            addView(a);
        }

        public android.text.Editable getText() {
            return a.getText();
        }
    }

    /** The avatar upload; g() is whether one is running. */
    public static class AvatarUpload {
        public boolean uploading;

        public boolean g() {
            return uploading;
        }
    }

    /** Shows that the request is still running. */
    public static void g0(ed_2 fragment) {
        fragment.progressShows++;
    }

    /** The account (currentAccount) under two short names. */
    public static int k0(ed_2 fragment) {
        return fragment.currentAccount;
    }

    public static int h0(ed_2 fragment) {
        return fragment.currentAccount;
    }
}
