// Stand-in for the base messenger's chat picker callbacks: swipes, opening, locking, visibility, closing and a picked dialog.
package picker;

public interface ChatPickerCallbacks {
    boolean handleSwipe(float rawBuffered);

    void onOpened();

    boolean isLocked();

    void onVisibilityChanged(boolean visible);

    void close();

    void onDialogSelected(long id);

    void refreshPages();
}
