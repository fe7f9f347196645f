// Stand-in for the base messenger's dialogs list view.
package org.telegram.ui.Components;

public class DialogListView extends RecyclerView2 {
    public DialogListView(android.content.Context context) {
        super(context);
    }
}
