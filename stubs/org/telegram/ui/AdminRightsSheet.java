// Stand-in for the base messenger's dialogs screen in its picking form: selection, pages, search and the chat it opens.
package org.telegram.ui;

import android.os.Bundle;
import android.view.View;
import java.util.ArrayList;
import app.search.SearchRecentItem;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.Cells.DialogCell;

public class AdminRightsSheet extends BaseFragment {
    /** One page of dialogs. */
    public static class ViewPage {
        public final SearchRecentItem adapter = new SearchRecentItem();
    }

    /** The dialog shown as open on tablets. */
    public static class OpenedDialog {
        public long dialogId;
    }

    /** The bar that shows the selection count. */
    public static class SelectionView {
        public int count;

        /** Shows the current count (this bar has no view of its own to redraw). */
        public void refresh(boolean animated) {
        }
    }

    public interface Delegate {
        void didSelectDialogs(AdminRightsSheet sheet, ArrayList<Long> dialogIds);
    }

    public boolean selectionMode;
    public ViewPage[] viewPages;
    public final OpenedDialog openedDialog = new OpenedDialog();
    public Delegate delegate;
    public final ArrayList<Long> selectedDialogs = new ArrayList<>();
    public boolean searching;
    public long previewDialogId;
    private final SelectionView selectionView = new SelectionView();

    public static SelectionView getSelectionView(AdminRightsSheet sheet) {
        return sheet.selectionView;
    }

    public void closeSearch() {
        searching = false;
    }

    /** Redraws the visible dialog rows for the given update mask. */
    public void updateVisibleRows(int mask, boolean animated) {
        if (fragmentView != null) {
            fragmentView.invalidate();
        }
    }

    public boolean canSelect(long dialogId) {
        return dialogId != 0;
    }

    /** The shown row of the dialog, or null. */
    public DialogCell findDialogCell(long dialogId, Object unused) {
        return fragmentView instanceof android.view.ViewGroup ? findCell((android.view.ViewGroup) fragmentView, dialogId) : null;
    }

    private static DialogCell findCell(android.view.ViewGroup group, long dialogId) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof DialogCell && ((DialogCell) child).getDialogId() == dialogId) {
                return (DialogCell) child;
            }
            if (child instanceof android.view.ViewGroup) {
                DialogCell cell = findCell((android.view.ViewGroup) child, dialogId);
                if (cell != null) {
                    return cell;
                }
            }
        }
        return null;
    }

    public void toggleSelection(long dialogId, DialogCell cell) {
        if (!selectedDialogs.remove(Long.valueOf(dialogId))) {
            selectedDialogs.add(dialogId);
        }
    }

    public void updateSelectedCount() {
        selectionView.count = selectedDialogs.size();
    }

    public void selectDialog(long dialogId, long topicId, boolean fromSearch, Object param) {
        if (!selectedDialogs.contains(dialogId)) {
            selectedDialogs.add(dialogId);
        }
        updateSelectedCount();
        if (delegate != null) {
            delegate.didSelectDialogs(this, new ArrayList<>(selectedDialogs));
        }
    }

    public void showPreview(long dialogId, View view) {
        previewDialogId = dialogId;
    }
}
