package app.ui2;

/**
 * Loads a notifications list page by page: loading is set while a page is on its way, endReached once
 * the last page came.
 */
public abstract class NotificationsLoader {
    public boolean loading;
    public boolean endReached;

    /** Asks for the next page. */
    public abstract void loadMore();
}
