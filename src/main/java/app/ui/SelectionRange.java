package app.ui;

/**
 * A text selection to restore in the page editor: the block it is in, the field of that block
 * (for blocks with several fields), and its start and end offsets.
 */
public final class SelectionRange {
    public final long blockId;
    public final int fieldIndex;
    public final int start;
    public final int end;

    public SelectionRange(long blockId, int fieldIndex, int start, int end) {
        this.blockId = blockId;
        this.fieldIndex = fieldIndex;
        this.start = start;
        this.end = end;
    }
}
