package app.ui;

import org.telegram.tgnet.tl.TL_iv;

/**
 * Helpers for the cells of page tables.
 */
public final class TableCellUtils {
    private TableCellUtils() {
    }

    /** The number of columns the cell spans, at least 1. */
    public static int getColumnSpan(TL_iv.pageTableCell cell) {
        return Math.max(1, cell.colspan);
    }
}
