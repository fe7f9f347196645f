/*
 * Row of inline page buttons with an add control, sized so that the buttons share the available
 * width. updateButtons rebuilds one OrbMode view per button from the inherited row's
 * pageBlockButtonRow and chooses which of the scroll view, the add label and the add icon to show.
 * onMeasure then reserves room for the icon and computes each button's width, writing it into the
 * button's model and layout params, and fixes the row's height. updateColors recolours the add
 * label only when the theme colours change and schedules colorUpdateTask.
 */
package app.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chatgram.messenger.R;

import layout.LayoutParamsFactory;

import java.util.ArrayList;
import java.util.HashSet;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.LocaleController;
import org.telegram.messenger.d8_2;
import org.telegram.messenger.pu;
import org.telegram.messenger.sz;
import org.telegram.tgnet.tl.TL_iv;
import org.telegram.tgnet.tl.TL_keyboard;
import org.telegram.ui.ActionBar.j6_2;
import org.telegram.ui.ActionBar.o6_2;
import org.telegram.ui.ActionBar.s6_2;
import org.telegram.ui.ActionBar.z6_2;

import tasks.ViewTask;

public final class InlineButtonsView extends DisconnectReason implements j6_2 {
    public final TextView addLabel;
    public final IconButton addButton;
    public final ViewTask colorUpdateTask = new ViewTask(this, 3);
    public final HorizontalScrollView scrollView;
    public final LinearLayout buttonContainer;
    public final int accountNum;
    public final o6_2 resourcesProvider;
    public final ArrayList buttonViews = new ArrayList();
    /**
     * Colours last applied by updateColors, compared with fresh theme values so that identical
     * updates are skipped.
     */
    public int lastBackgroundColor;
    public int lastTextColor;
    public OrbView listener;

    public InlineButtonsView(int account, Context context, o6_2 theme) {
        super(context);
        this.accountNum = account;
        this.resourcesProvider = theme;
        setCellPadding(AndroidUtilities.L(16.0f), AndroidUtilities.L(4.0f), AndroidUtilities.L(16.0f), AndroidUtilities.L(4.0f));
        HorizontalScrollView horizontalScrollView = new HorizontalScrollView(context);
        this.scrollView = horizontalScrollView;
        horizontalScrollView.setHorizontalScrollBarEnabled(false);

        LinearLayout linearLayout = new LinearLayout(context);
        this.buttonContainer = linearLayout;
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        horizontalScrollView.addView(linearLayout, new FrameLayout.LayoutParams(-2, -1));
        // The scroll view's right margin is set in onMeasure to leave room for the add button.
        addView(horizontalScrollView, LayoutParamsFactory.createFrame(-1, -1, Gravity.CENTER_VERTICAL | Gravity.FILL_HORIZONTAL));

        IconButton iconButton = new IconButton(R.drawable.msg_add, context, theme);
        iconButton.gravity = 19;
        iconButton.updateColors();
        this.addButton = iconButton;
        iconButton.setSelected(true);
        iconButton.setContentDescription(LocaleController.M0(R.string.Add, null));
        iconButton.setOnClickListener(new RouletteManager(this, 0));
        addView(iconButton, LayoutParamsFactory.createFrame(38, 38, 21));

        TextView textView = new TextView(context);
        this.addLabel = textView;
        textView.setText(LocaleController.M0(R.string.RichEditorAddButton, null));
        textView.setTextSize(1, 14.0f);
        textView.setTypeface(AndroidUtilities.o());
        textView.setGravity(17);
        textView.setCompoundDrawablePadding(AndroidUtilities.L(7.0f));
        textView.setPadding(AndroidUtilities.L(15.0f), 0, AndroidUtilities.L(15.0f), 0);
        RouletteManager listener = new RouletteManager(this, 1);
        textView.setOnClickListener(listener);
        addView(textView, LayoutParamsFactory.createFrame(-2, 38, 17));

        int textColorKey = s6_2.Ci;
        int textColor = s6_2.w0(textColorKey, theme);
        int backgroundKey = s6_2.d6;
        // The label background is built from the same expressions that updateColors uses later:
        // the d6 colour with r1(0.1f, text colour), and r1(0.16f, text colour). Keep the two
        // places in step when changing either.
        int backgroundColor = s6_2.w(s6_2.w0(backgroundKey, theme), s6_2.r1(0.1f, textColor));
        z6_2.U(textView, textColorKey, theme);
        textView.setBackground(s6_2.b0(backgroundColor, s6_2.r1(0.16f, textColor), AndroidUtilities.L(19.0f), AndroidUtilities.L(19.0f)));
        Drawable addIcon = getContext().getResources().getDrawable(R.drawable.msg_add).mutate();
        z6_2.x(this, addIcon, textColorKey, theme, PorterDuff.Mode.SRC_IN);
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(addIcon, null, null, null);
    }

    /**
     * Tests a screen-space point against the view's on-screen bounds, inclusive on all four edges,
     * and a view whose visibility is not 0 never matches. Example: a view at x 100 with width 50
     * accepts x from 100 to 150.
     */
    public static boolean isPointOnView(View view, float x, float y) {
        boolean inside = false;
        if (view.getVisibility() != 0) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        if (x >= left && x <= view.getWidth() + left) {
            int top = location[1];
            if (y >= top && y <= view.getHeight() + top) {
                inside = true;
            }
        }
        return inside;
    }

    @Override
    public final void addColorKeys(HashSet set) {
        set.add(s6_2.d6);
    }

    /**
     * Rebuilds all button views from scratch on each call, using the row inherited from the
     * superclass. A null row, or any block other than a pageBlockButtonRow, yields zero buttons.
     */
    public final void updateButtons() {
        TL_iv.pageBlockButtonRow buttonRow;
        TL_iv.PageBlock pageBlock;
        pageBlock = row != null ? row.block : null;
        buttonRow = (pageBlock instanceof TL_iv.pageBlockButtonRow) ? (TL_iv.pageBlockButtonRow) pageBlock : null;

        LinearLayout linearLayout = this.buttonContainer;
        linearLayout.removeAllViews();
        ArrayList views = this.buttonViews;
        views.clear();
        ArrayList<TL_keyboard.PageButton> buttons = buttonRow != null ? buttonRow.buttons : null;
        int size = buttons != null ? buttons.size() : 0;
        for (int i = 0; i < size; i++) {
            TL_keyboard.PageButton pageButton = buttonRow.buttons.get(i);
            OrbMode buttonView = new OrbMode(this, getContext(), pageButton, i);
            views.add(buttonView);
            // Buttons after the first get a left margin of 7, and onMeasure subtracts L(7) for
            // each such gap, so these two values must change together.
            linearLayout.addView(buttonView, LayoutParamsFactory.createLinear(-2, -1, 16, i == 0 ? 0 : 7, 0, 0, 0));
        }
        this.scrollView.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
        this.addLabel.setVisibility(size == 0 ? View.VISIBLE : View.GONE);
        // The add icon shows only for 1 to 7 buttons. With no buttons, the add label replaces the
        // row, and from 8 buttons on no add control is shown. onMeasure uses the same bounds to
        // reserve space.
        this.addButton.setVisibility(size > 0 && size < 8 ? View.VISIBLE : View.GONE);
        requestLayout();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        ArrayList views = this.buttonViews;
        // Reserves L(45) on the right for the add icon, under the same 1-to-7 condition as
        // updateButtons, as the scroll view's right margin. The params are reset only when the
        // margin changes, because setLayoutParams requests a new layout.
        int addButtonSpace = (views.size() <= 0 || views.size() >= 8) ? 0 : AndroidUtilities.L(45.0f);
        HorizontalScrollView scroll = this.scrollView;
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) scroll.getLayoutParams();
        if (layoutParams.rightMargin != addButtonSpace) {
            layoutParams.rightMargin = addButtonSpace;
            scroll.setLayoutParams(layoutParams);
        }
        if (views.size() > 0) {
            int availableWidth = Math.max(0, size - getPaddingLeft() - getPaddingRight() - addButtonSpace);
            int count = views.size();
            if (count != 0) {
                int gap = AndroidUtilities.L(7.0f);
                // remaining is the width left for buttons after the gaps between them, and each
                // natural width is at least L(34).
                int remaining = Math.max(0, availableWidth - (gap * (count - 1)));
                int[] widths = new int[count];
                int totalNaturalWidth = 0;
                for (int i = 0; i < count; i++) {
                    OrbMode buttonView = (OrbMode) views.get(i);
                    int minWidth = AndroidUtilities.L(34.0f);
                    widths[i] = Math.max(minWidth, buttonView.model.h());
                    totalNaturalWidth += widths[i];
                }
                if (totalNaturalWidth <= remaining) {
                    // Buttons wider than an even share keep their width; the others split what is left evenly
                    boolean[] fixed = new boolean[count];
                    int flexible = count;
                    boolean changed = true;
                    // Loops until a pass fixes nothing. Each pass compares the unfixed buttons
                    // with an even share of what is still free, and fixing one lowers that share,
                    // which can fix others on the next pass. Example: remaining 300 with widths
                    // 40, 200, 40 gives a share of 100, which fixes the 200 and leaves 100 for two
                    // buttons; the next share of 50 fixes nothing, so the loop ends.
                    while (true) {
                        if (!changed) {
                            break;
                        }
                        if (flexible <= 0) {
                            break;
                        }
                        int share = remaining / flexible;
                        boolean fixedAny = false;
                        for (int i = 0; i < count; i++) {
                            if (!fixed[i] && widths[i] > share) {
                                fixed[i] = true;
                                remaining -= widths[i];
                                flexible--;
                                fixedAny = true;
                            }
                        }
                        changed = fixedAny;
                    }
                    // Unfixed buttons split the rest evenly, so the row fills the original
                    // remaining exactly. Leftover pixels from the integer division go one each to
                    // the earliest unfixed buttons. No unfixed button ends below its natural
                    // width, since none exceeded the final share. Example: 101 over two buttons
                    // gives 51 and 50.
                    if (flexible > 0) {
                        int share = remaining / flexible;
                        int extra = remaining - (flexible * share);
                        for (int i = 0; i < count; i++) {
                            if (!fixed[i]) {
                                int nextExtra = extra - 1;
                                widths[i] = share + (extra > 0 ? 1 : 0);
                                extra = nextExtra;
                            }
                        }
                    }
                } else {
                    // Shrink each button towards its minimum width in proportion to how much it can give
                    int totalShrinkCapacity = 0;
                    for (int i = 0; i < count; i++) {
                        OrbMode buttonView = (OrbMode) views.get(i);
                        // A button can shrink down to the larger of L(34) and its model's e()
                        // value, and the sum of these amounts is how much the row can give.
                        totalShrinkCapacity += widths[i] - Math.max(AndroidUtilities.L(34.0f), buttonView.model.e());
                    }
                    // When nothing can shrink, every button is set to its floor.
                    if (totalShrinkCapacity <= 0) {
                        for (int i = 0; i < count; i++) {
                            widths[i] = Math.max(AndroidUtilities.L(34.0f), ((OrbMode) views.get(i)).model.e());
                        }
                    } else {
                        // overflow is capped at the total capacity, so when the buttons cannot
                        // give enough they stop at their floors and the row stays wider than the
                        // space.
                        int overflow = Math.min(totalNaturalWidth - remaining, totalShrinkCapacity);
                        int shrunk = 0;
                        for (int i = 0; i < count; i++) {
                            OrbMode buttonView = (OrbMode) views.get(i);
                            int width = widths[i];
                            int capacity = width - Math.max(AndroidUtilities.L(34.0f), buttonView.model.e());
                            // The shrink is shared in proportion to each button's capacity, using
                            // long arithmetic so that the product cannot overflow an int. The last
                            // button takes what rounding left over, and every shrink is capped at
                            // that button's capacity. Example: overflow 100 with capacities 100
                            // and 100 shrinks the first by 50 and the last by 100 - 50 = 50.
                            int shrink = i == count - 1 ? overflow - shrunk : (int) (((long) overflow * capacity) / totalShrinkCapacity);
                            widths[i] = widths[i] - Math.min(shrink, capacity);
                            shrunk += Math.min(shrink, capacity);
                        }
                    }
                }
                for (int i = 0; i < count; i++) {
                    OrbMode buttonView = (OrbMode) views.get(i);
                    int width = widths[i];
                    pu navigatorItem = buttonView.model;
                    // The final width, never below L(34), is written to the model's e field and to
                    // the layout params. The params are replaced only when the width differs.
                    navigatorItem.e = Math.max(AndroidUtilities.L(34.0f), width);
                    LinearLayout.LayoutParams buttonParams = (LinearLayout.LayoutParams) buttonView.getLayoutParams();
                    if (buttonParams != null && buttonParams.width != navigatorItem.e) {
                        buttonParams.width = navigatorItem.e;
                        buttonView.setLayoutParams(buttonParams);
                    }
                }
            }
        }
        // The height is the padding plus L(8) plus the first button's c() value, or L(sz.W0 + 18)
        // when there are no buttons. Children are then measured with exactly this height and the
        // full width.
        int height = getPaddingBottom() + getPaddingTop() + (AndroidUtilities.L(8.0f) + (views.size() > 0 ? ((OrbMode) views.get(0)).model.c() : AndroidUtilities.L(sz.W0 + 18)));
        super.onMeasure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        setMeasuredDimension(size, height);
    }

    @Override
    public final void updateColors() {
        this.addButton.updateColors();
        int textColor = s6_2.w0(s6_2.Ci, this.resourcesProvider);
        int backgroundColor = s6_2.w0(s6_2.d6, this.resourcesProvider);
        // Returns early when neither colour has changed, so nothing below runs again for an
        // identical theme.
        if (textColor == this.lastTextColor && backgroundColor == this.lastBackgroundColor) {
            return;
        }
        this.lastTextColor = textColor;
        this.lastBackgroundColor = backgroundColor;
        TextView textView = this.addLabel;
        Drawable background = textView.getBackground();
        // Uses the same background expressions as the constructor, applied to the existing
        // drawable rather than a new one.
        s6_2.H1(background, s6_2.w(backgroundColor, s6_2.r1(0.1f, textColor)), false);
        s6_2.H1(background, s6_2.r1(0.16f, textColor), true);
        textView.invalidate();
        ViewTask task = this.colorUpdateTask;
        // Removing the task before posting keeps at most one colorUpdateTask pending, and each
        // further colour change within 100 ms pushes its run back.
        removeCallbacks(task);
        postDelayed(task, 100L);
        // Failures while recolouring the view's own background are passed to d8_2.g instead of
        // escaping updateColors.
        try {
            Drawable viewBackground = getBackground();
            if (viewBackground instanceof ColorBackgroundDrawable) {
                ((ColorBackgroundDrawable) viewBackground).applyColor(s6_2.w0(s6_2.d6, this.resourcesProvider));
            }
        } catch (Exception e) {
            d8_2.g(e);
        }
    }
}
