// Stand-in for the base messenger's bottom sheet: a dialog that shows a custom view (Q) at the bottom of the screen.
package org.telegram.ui.ActionBar;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

public class y2_2 extends Dialog {
    /** The running item click animation, the item it is for, and the listener told of the click once it ends. */
    public android.animation.AnimatorSet C0;
    public int D0;
    public android.content.DialogInterface.OnClickListener N;
    /** The custom view the sheet shows. */
    public View Q;
    /** Whether the sheet may be closed by swiping it down. */
    public boolean x0_3 = true;
    public final Theme resourcesProvider;
    /** The sheet's container (notices are shown over it). */
    public android.widget.FrameLayout H;
    /** The sheet's resources provider under its short name. */
    public o6_2 L0;
    /** The fragment the sheet was opened from. */
    public BaseFragment i1;

    public y2_2(Context context, Theme resourcesProvider) {
        super(context);
        this.resourcesProvider = resourcesProvider;
        this.a = resourcesProvider;
    }

    /** A sheet whose flag asks for the keyboard to be kept (unused here). */
    public y2_2(Context context, boolean needFocus) {
        this(context, (Theme) null);
    }


    @Override
    public void onBackPressed() {
        if (F()) {
            super.onBackPressed();
        }
    }

    /** A sheet shown without L() shows its custom view too. */
    @Override
    protected void onStart() {
        super.onStart();
        if (Q != null && Q.getParent() == null) {
            L();
        }
    }

    /** Told of a click on one of the sheet's items (its id); the item clicked last. */
    public android.content.DialogInterface.OnClickListener itemClickListener;
    public int clickedItem = -1;

    /** A click on the item with this id: the listener is told, then the sheet closes. */
    public void K(int id) {
        clickedItem = id;
        if (itemClickListener != null) {
            itemClickListener.onClick(this, id);
        }
        dismiss();
    }

    /** Shows the sheet with its custom view, as the base sheet puts it in on show. */
    @Override
    public void show() {
        if (Q != null && Q.getParent() == null) {
            L();
        }
        super.show();
    }

    /** Puts the custom view into the sheet. */
    public void L() {
        if (Q != null) {
            setContentView(Q);
        }
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
    }

    /** The resources provider under its short name. */
    public Theme a;

    /** Whether the sheet may be closed by swiping it down. */
    public boolean F() {
        return x0_3;
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        L();
    }
}
