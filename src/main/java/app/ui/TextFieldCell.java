/*
 * Text field cell that disallows newlines and mirrors its text into the selection owner's
 * editedTexts map, keyed by the bound row's id. The field's listener calls saveText, which stores
 * the text as rich text or removes the entry when the text is empty. dispatchDraw collects the
 * field's layout as one selectable block and has the selection helper paint highlights before the
 * children draw, so the highlights sit beneath the text. Colours come from the theme passed in and
 * are reapplied by updateColors.
 */
package app.ui;

import static org.telegram.messenger.AndroidUtilities.dp;
import static org.telegram.messenger.AndroidUtilities.getTypeface;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.util.TypedValue;
import android.view.Gravity;

import layout.LayoutParamsFactory;

import java.util.ArrayList;
import java.util.HashSet;

import org.telegram.messenger.AppSettings;
import org.telegram.messenger.LocaleController;
import org.telegram.messenger.R;
import org.telegram.tgnet.tl.TL_iv;
import org.telegram.ui.ActionBar.Theme2;
import org.telegram.ui.ActionBar.ThemedView;
import org.telegram.ui.Cells.TextLayoutBlock;
import org.telegram.ui.Cells.TextSelectionHelper;
import org.telegram.ui.Cells.TextSelectionTarget;

public final class TextFieldCell extends DisconnectReason implements ThemedView, TextSelectionTarget {

    public final EditTextField editText;
    public boolean dirty;
    public final ArrayList<TextLayoutBlock> textCells = new ArrayList<>();
    public SelectionOwner selectionOwner;
    public final org.telegram.ui.ActionBar.Theme actionBar;

    public TextFieldCell(Context context, org.telegram.ui.ActionBar.Theme theme) {
        super(context);

        this.actionBar = theme;

        setCellPadding(dp(16), dp(1), dp(16), dp(8));
        editText = new EditTextField(context, theme);
        editText.setPadding(dp(2), dp(1), dp(2), dp(1));
        editText.setAllowNewlines(false);
        editText.setInputType(147457);
        editText.setGravity(Gravity.TOP | Gravity.START);
        // Text is two units below the app font size but never under 8 dip; a size of 16 gives 14,
        // and a size of 9 gives 8.
        editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Math.max(8, AppSettings.fontSize - 2));
        editText.setTypeface(getTypeface("fonts/rmedium.ttf"));
        editText.setTextColorKey(Theme2.key_text);
        editText.setAccentHint(true);
        editText.setHint(LocaleController.getString(R.string.dispatch_url, null));
        // Edits are written back through saveText, and the field's delegate invalidates this cell
        // so the highlights are redrawn.
        editText.setListener(this::saveText);
        editText.setDelegate(this::invalidate);
        addView(editText, LayoutParamsFactory.create(-1, -2, Gravity.TOP | Gravity.LEFT));
        updateColors();
    }

    @Override
    public final void addColorKeys(HashSet s) {
        s.add(Theme2.key_text);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // The selection helper is reached only through a ListSelectionOwner; any other owner type
        // would fail the cast.
        SelectionOwner selectionOwner = this.selectionOwner;
        TextSelectionHelper selectionHelper;
        if (selectionOwner != null) {
            selectionHelper = ((ListSelectionOwner) selectionOwner).view.getTextSelectionHelper();
        } else {
            selectionHelper = null;
        }
        if (selectionHelper != null) {
            ArrayList<TextLayoutBlock> textCells = this.textCells;
            // The reused list is cleared and refilled on each draw, so the index passed to
            // drawSelection matches the order of blocks from collectSelectableViews.
            textCells.clear();
            collectSelectableViews(textCells);
            for (int a = 0; a < textCells.size(); a++) {
                TextLayoutBlock textCell = textCells.get(a);
                canvas.save();
                // Translating to each block's position lets the helper draw in block-local
                // coordinates; save and restore undo the shift.
                canvas.translate(textCell.getX(), textCell.getY());
                selectionHelper.drawSelection(canvas, this, a);
                canvas.restore();
            }
        }
        super.dispatchDraw(canvas);
    }

    public final void saveText() {
        // Without an owner or a bound row there is nowhere to store the text, so the edit is
        // dropped.
        if (selectionOwner == null || row == null) {
            return;
        }
        long dataId = row.id;
        TL_iv.RichText text = RichTextUtils.toRichText(editText.getText());
        // Null or empty rich text removes the row's entry instead of storing an empty value.
        if (text != null && !(text instanceof TL_iv.textEmpty)) {
            ((ListSelectionOwner) selectionOwner).view.editedTexts.put(dataId, text);
        } else {
            ((ListSelectionOwner) selectionOwner).view.editedTexts.remove(dataId);
        }
    }

    public PageBlockHolder getRow() {
        return row;
    }

    @Override
    public final void collectSelectableViews(ArrayList<TextLayoutBlock> views) {
        // Before the field is laid out it has no Layout and adds no selectable block.
        Layout layout = editText.getLayout();
        if (layout == null) {
            return;
        }
        // The block origin is the field's content box within this cell, which is its position plus
        // its padding.
        final int x = editText.getLeft() + editText.getPaddingLeft();
        final int y = editText.getTop() + editText.getPaddingTop();
        views.add(new EditTextLayoutBlock(layout, x, y, 0));
    }

    @Override
    public final void updateColors() {
        editText.updateColors();
        editText.setTextColor(Theme2.getColor(Theme2.key_text, actionBar));
        editText.setHintTextColor(Theme2.applyAlpha(0.5f, Theme2.getColor(Theme2.key_text, actionBar)));
    }
}
