package ok;

/**
 * A paged part of a screen: the page it shows and the item picked in it, kept up to date by its
 * pager's listener (PagerScrollListener).
 */
public class PremiumManager {
    /** The state the selection is made in, handed back with each pick. */
    public int selectedState;
    public long selectedId;
    public int updateCount;

    /** The page settled: the part refreshes what it shows. */
    public void updateState() {
        updateCount++;
    }

    public void selectItem(long id, int state) {
        selectedId = id;
        selectedState = state;
        updateState();
    }
}
