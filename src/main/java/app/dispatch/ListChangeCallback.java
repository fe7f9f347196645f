package app.dispatch;

/** Told of the changes to a list, by position. */
public interface ListChangeCallback {
    void onRangeInserted(int startPosition, int itemCount);

    void onRangeRemoved(int startPosition, int itemCount);

    void onRangeChanged(int startPosition, int itemCount);

    void onItemMoved(int fromPosition, int toPosition);
}
