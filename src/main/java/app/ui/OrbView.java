package app.ui;

/** Told when the user asks to add a button to an {@link InlineButtonsView} row. */
public interface OrbView {
    void onAddButton(InlineButtonsView view);
}
