package actions;

/** Told when the dialog it opened is dismissed. */
public interface ActionCallbackHolder {
    void onDismissed();
}
