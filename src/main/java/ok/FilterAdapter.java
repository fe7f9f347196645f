package ok;

/**
 * Holds the filters of a resale sheet; applying them loads the sheet's list again.
 */
public final class FilterAdapter {
    public final GiftResaleSheet sheet;
    public final ResaleFilters filters;

    public FilterAdapter(GiftResaleSheet sheet) {
        this.sheet = sheet;
        this.filters = new ResaleFilters(sheet::load);
    }
}
