package items;

/** Told when the dialog opened for an item is dismissed. */
public interface ItemCallback {
    void onDismissed();
}
