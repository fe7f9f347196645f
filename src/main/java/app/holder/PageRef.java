package app.holder;

/**
 * The page (the view showing it) an editor belongs to.
 */
public class PageRef {
    public Object page;

    public PageRef(Object page) {
        this.page = page;
    }
}
