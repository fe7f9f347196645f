// Stand-in for the base messenger's dialogs page adapter: the dialog shown as open.
package app.search;

public class SearchRecentItem {
    public long openedDialogId;
}
