// Stand-in for the base messenger's passcode digits field under its short name: the running digit animation.
package org.telegram.ui.Components;

import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class nc0 extends FrameLayout {
    /** The digit animation now running, or null. */
    public AnimatorSet e;

    /** Number of slots the field shows. */
    private static final int SLOTS = 4;
    /** The typed digit of each slot (kept hidden: the field shows dots). */
    public ArrayList<TextView> b = new ArrayList<>();
    /** The dot shown in each filled slot. */
    public ArrayList<TextView> c = new ArrayList<>();
    /** The digits entered so far. */
    public StringBuilder d = new StringBuilder();
    /** A pending delayed step of the field, or null. */
    public Runnable f;
    /** The owner the field reports to. */
    public Object h;

    {
        for (int i = 0; i < SLOTS; i++) {
            b.add(slot(getContext()));
            c.add(slot(getContext()));
        }
    }

    public nc0(Context context) {
        super(context);
    }

    private TextView slot(Context context) {
        TextView view = new TextView(context);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
        view.setGravity(Gravity.CENTER);
        view.setAlpha(0f);
        view.setScaleX(0f);
        view.setScaleY(0f);
        addView(view, new FrameLayout.LayoutParams(org.telegram.messenger.AndroidUtilities.dp(30), org.telegram.messenger.AndroidUtilities.dp(36), Gravity.CENTER));
        return view;
    }

    /** Adds a typed digit: the next slot shows a dot and every filled slot moves to its place. */
    public void b(String digit) {
        if (d.length() >= SLOTS) {
            return;
        }
        int index = d.length();
        d.append(digit);
        b.get(index).setText(digit);
        TextView dot = c.get(index);
        dot.setText("\u2022");
        dot.setAlpha(1f);
        dot.setScaleX(1f);
        dot.setScaleY(1f);
        for (int i = 0; i <= index; i++) {
            c.get(i).setTranslationX(d(i));
            b.get(i).setTranslationX(d(i));
        }
    }

    /** Horizontal offset of slot i, the filled slots centred in the field. */
    public float d(int i) {
        int count = Math.max(d.length(), 1);
        return (i - (count - 1) / 2f) * org.telegram.messenger.AndroidUtilities.dp(30);
    }
}
