/*
 * Wraps an EditTextField, with newlines disallowed, for editing the caption text of the page block
 * the host AppContext has selected. The host sizes it with measureHeight before layoutEditor.
 * collectTextLayouts, hitTest and drawContent all share one origin: the editor's left/top plus
 * padding. saveCaptionText writes the editor text into the selected block's caption.
 * syncCaptionText copies the caption back only when the plain text differs. Both do nothing
 * without a selected block and call ensureCaption first.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.view.View;

import com.chatgram.messenger.R;

import java.util.ArrayList;

import callbacks.HighlightResult;
import org.telegram.messenger.gd_2;
import org.telegram.messenger.h0_2;
import org.telegram.messenger.sz;
import org.telegram.tgnet.tl.TL_iv;
import org.telegram.ui.ActionBar.o6_2;
import org.telegram.ui.ActionBar.s6_2;
import org.telegram.ui.ActionBar.z6_2;
import org.telegram.ui.Cells.f9_2;
import v4.FieldListener;

public final class PageCaptionView {
    public final AppContext host;
    public final EditTextField editor;
    public final o6_2 resourcesProvider;
    public boolean visible;

    public PageCaptionView(Context context, o6_2 resourcesProvider, AppContext appContext) {
        this.resourcesProvider = resourcesProvider;
        this.host = appContext;
        this.editor = new EditTextField(context, resourcesProvider);
        this.editor.setPadding(h0_2.L(2.0f), h0_2.L(4.0f), h0_2.L(2.0f), h0_2.L(2.0f));
        this.editor.setAllowNewlines(false);
        this.editor.setInputType(147457);
        this.editor.setGravity(8388659);
        // Text size is two below sz.W0 in dp but never under 8: 16 gives 14 and 9 gives 8.
        this.editor.setTextSize(1, Math.max(8, sz.W0 - 2));
        this.editor.setHint(gd_2.M0(R.string.AddCaption, null));
        // Both the listener and the delegate get this view and the host, so their callbacks can
        // reach the selected block.
        this.editor.setListener(new FieldListener(2, this, appContext));
        this.editor.setDelegate(new HighlightResult(3, this, appContext));
        updateColors();
    }

    /**
     * A null block is ignored, and existing caption parts are kept. Only a missing caption, text
     * or credit is filled with a new textEmpty or PageCaption, so repeated calls change nothing.
     */
    public static void ensureCaption(TL_iv.PageBlock pageBlock) {
        if (pageBlock != null) {
            if (pageBlock.caption == null) {
                pageBlock.caption = new TL_iv.PageCaption();
            }
            TL_iv.PageCaption pageCaption = pageBlock.caption;
            if (pageCaption.text == null) {
                pageCaption.text = new TL_iv.textEmpty();
            }
            TL_iv.PageCaption pageCaption2 = pageBlock.caption;
            if (pageCaption2.credit == null) {
                pageCaption2.credit = new TL_iv.textEmpty();
            }
        }
    }

    public final void updateColors() {
        EditTextField editTextField = this.editor;
        editTextField.updateColors();
        int colorKey = s6_2.G6;
        s6_2.w0(colorKey, this.resourcesProvider);
        // Both styling calls derive from the same color key G6, passed through z6_2.K with factors
        // 0.5 and 0.35.
        z6_2.V(editTextField, z6_2.K(0.5f, colorKey), this.resourcesProvider);
        org.telegram.ui.ActionBar.v6 faded = z6_2.K(0.35f, colorKey);
        z6_2.o(editTextField, 1, faded.a, -1, 2, faded.d, this.resourcesProvider);
    }

    public final void collectTextLayouts(ArrayList textLayouts) {
        EditTextField editTextField = this.editor;
        Layout layout = editTextField.getLayout();
        if (layout == null) {
            return;
        }
        // The origin is the editor's position in its parent plus padding, the same offset
        // drawContent translates by and hitTest subtracts.
        int paddingLeft = editTextField.getPaddingLeft() + editTextField.getLeft();
        int paddingTop = editTextField.getPaddingTop() + editTextField.getTop();
        textLayouts.add(new CaptionLayoutEntry(this, layout, paddingLeft, paddingTop));
    }

    public final void drawContent(Canvas canvas) {
        // Draws the host's selected cell, not the editor, in the editor's text coordinates. The
        // save/restore pair keeps the translation from affecting later drawing.
        f9_2 currentCell = this.host.getSelectedCell();
        if (currentCell == null) {
            return;
        }
        EditTextField editTextField = this.editor;
        if (editTextField.getLayout() == null) {
            return;
        }
        canvas.save();
        canvas.translate(editTextField.getPaddingLeft() + editTextField.getLeft(), editTextField.getPaddingTop() + editTextField.getTop());
        currentCell.Z(canvas, this.host.getDrawParams(), 0);
        canvas.restore();
    }

    public final boolean hitTest(int localX, int localY) {
        EditTextField editTextField = this.editor;
        Layout layout = editTextField.getLayout();
        if (layout == null) {
            return false;
        }
        // Converts parent coordinates to layout coordinates. For example, left 32, padding 2 and
        // localX 50 give x 16. A hit needs y inside the layout height and x between the found
        // line's left and right edges, so blank space after a short line misses.
        int paddingLeft = localX - (editTextField.getLeft() + editTextField.getPaddingLeft());
        int paddingTop = localY - (editTextField.getTop() + editTextField.getPaddingTop());
        if (paddingTop < 0 || paddingTop >= layout.getHeight()) {
            return false;
        }
        int lineForVertical = layout.getLineForVertical(paddingTop);
        if (lineForVertical < 0 || lineForVertical >= layout.getLineCount()) {
            return false;
        }
        float x = paddingLeft;
        return x >= layout.getLineLeft(lineForVertical) && x <= layout.getLineRight(lineForVertical);
    }

    public final void layoutEditor(int paddingLeft, int paddingRight, int width, int top) {
        // Insets the editor 16dp on both sides. With 0 paddings, width 100 and 16dp equal to 16px,
        // it spans 16 to 84. Narrower space clamps right to left, giving zero width rather than
        // negative.
        int left = h0_2.L(16.0f) + paddingLeft;
        int available = width - paddingRight;
        int margin = h0_2.L(16.0f);
        int right = Math.max(left, available - margin);
        EditTextField editTextField = this.editor;
        editTextField.layout(left, top, right, editTextField.getMeasuredHeight() + top);
    }

    public final int measureHeight(int paddingLeft, int paddingRight, int width) {
        int margin = h0_2.L(16.0f);
        // Measures at width minus both paddings minus 16dp twice, floored at 0, which equals the
        // span layoutEditor gives. layoutEditor reads the resulting measured height, so this must
        // run first.
        this.editor.measure(View.MeasureSpec.makeMeasureSpec(Math.max(0, width - paddingLeft - paddingRight - margin * 2), 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0));
        return this.editor.getMeasuredHeight();
    }

    public final void saveCaptionText() {
        PageBlockHolder currentBlockHolder = this.host.getSelectedBlock();
        if (currentBlockHolder == null) {
            return;
        }
        Object obj = currentBlockHolder.block;
        if (obj == null) {
            return;
        }
        ensureCaption((TL_iv.PageBlock) obj);
        ((TL_iv.PageBlock) currentBlockHolder.block).caption.text = RichTextUtils.fromText(this.editor.getText());
    }

    public final void syncCaptionText() {
        PageBlockHolder currentBlockHolder = this.host.getSelectedBlock();
        if (currentBlockHolder == null) {
            return;
        }
        Object obj = currentBlockHolder.block;
        if (obj == null) {
            return;
        }
        ensureCaption((TL_iv.PageBlock) obj);
        TL_iv.RichText richText = ((TL_iv.PageBlock) currentBlockHolder.block).caption.text;
        String plain = RichTextUtils.toPlainText(richText);
        // The editor is replaced only when its plain text differs from the caption, so writing
        // back the same caption leaves the editor as it is. onTextSet follows each replacement.
        if (!String.valueOf(this.editor.getText()).equals(plain)) {
            EditTextField editTextField = this.editor;
            editTextField.setTextSilently(RichTextUtils.toCharSequence(richText, null, true));
            editTextField.onTextSet();
        }
    }
}
