package app.items;

/** The row kind of the community sheet's "pending requests" row. */
public final class RequestsSectionItem {
    private RequestsSectionItem() {
    }
}
