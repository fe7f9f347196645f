package app.ui;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.widget.LinearLayout;

import java.util.ArrayList;

import org.telegram.tgnet.tl.TL_iv;

/**
 * A table block's row in the page editor: one text field per table cell, and the block's own
 * field; commit() writes the cells' texts back into the table.
 */
public class EditTextGroup extends LinearLayout {
    /** A table cell with the field editing it. */
    public static final class CellBinder {
        public final TL_iv.pageTableCell cell;
        public final EditTextField editText;

        public CellBinder(TL_iv.pageTableCell cell, EditTextField editText) {
            this.cell = cell;
            this.editText = editText;
        }
    }

    /** The cells of the table in order. */
    public static final class CellAdapter {
        public final ArrayList<CellBinder> binders = new ArrayList<>();

        /** The binder of the cell, or null when the cell is not in this table. */
        public CellBinder findCell(TL_iv.pageTableCell cell) {
            for (CellBinder binder : binders) {
                if (binder.cell == cell) {
                    return binder;
                }
            }
            return null;
        }

        /** findCell under the name the focus task uses. */
        public CellBinder findHolder(TL_iv.pageTableCell cell) {
            return findCell(cell);
        }
    }

    public PageBlockHolder block;
    public final EditTextField editText;
    public final CellAdapter cellAdapter = new CellAdapter();
    /** The page the block is on. */
    public app.holder.PageRef anchor;

    public EditTextGroup(Context context) {
        super(context);
        setOrientation(VERTICAL);
        editText = new EditTextField(context);
        addView(editText);
    }

    /** cellAdapter under the name the focus task uses. */
    public CellAdapter getGrid() {
        return cellAdapter;
    }

    /** Adds a field for the cell, showing its text. */
    public EditTextField addCell(TL_iv.pageTableCell cell) {
        EditTextField field = new EditTextField(getContext());
        field.setText(RichTextUtils.toPlainText(cell.text));
        cellAdapter.binders.add(new CellBinder(cell, field));
        addView(field);
        return field;
    }

    /** The field of the index-th cell, or null. */
    public EditTextField editTextAt(int index) {
        if (index < 0 || index >= cellAdapter.binders.size()) {
            return null;
        }
        return cellAdapter.binders.get(index).editText;
    }

    /** Writes every field's text into its cell. */
    public void commit() {
        for (CellBinder binder : cellAdapter.binders) {
            binder.cell.text = RichTextUtils.toRichText(new SpannableStringBuilder(binder.editText.getText()));
        }
    }
}
