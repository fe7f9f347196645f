package app.premium2;

/** A button of the selector's unsaved-changes alert: kind 0 applies the selection, any other discards it and goes back. */
public final class CellView implements Runnable {
    public final GiveawayContentView contentView;
    public final int kind;

    public CellView(GiveawayContentView contentView, int kind) {
        this.contentView = contentView;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            contentView.onSelectedListener.run();
        } else {
            contentView.selectedIds.clear();
            contentView.selectedIds.addAll(contentView.initialSelectedIds);
            contentView.onBackListener.run();
        }
    }
}
