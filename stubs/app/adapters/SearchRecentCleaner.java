// Stand-in for the base messenger's dialogs search list: the holder of the screen it searches for.
package app.adapters;

import org.telegram.ui.AdminRightsHolder;

public class SearchRecentCleaner {
    public AdminRightsHolder rightsHolder;
    /** The last search answer and the text it was for. */
    public String lastPattern;
    public org.telegram.tgnet.TLObject lastResponse;
}
