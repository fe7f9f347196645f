package ok;

/**
 * "Select all" of a filter popup: the filter's selection is emptied, which means every option, and
 * the filters are applied. kind is the filter (0 first, 1 second, 2 third).
 */
public final class SelectAllAction implements Runnable {
    public final FilterAdapter adapter;
    public final int kind;

    public SelectAllAction(FilterAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void run() {
        adapter.filters.selected(kind).clear();
        adapter.filters.apply();
    }
}
