// Stand-in for the base messenger's dialog row delegate: clicks, presses, topics and stories of a row.
package org.telegram.ui.Cells;

public interface DialogCellDelegate {
    void onCellClicked(DialogCell cell);

    void onCellPressed(DialogCell cell);

    void onHideKeyboard();

    void openTopic(DialogCell cell);

    void openStory(DialogCell cell);
}
