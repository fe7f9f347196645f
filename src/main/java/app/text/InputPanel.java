package app.text;

import android.view.View;

import org.telegram.ui.Components.EditTextBoldCursor;

/** An input panel that is shown and hidden: its panel view, its shadow (null: none) and its text field. */
public class InputPanel {
    public final View panelView;
    public View shadowView;
    public final EditField editField;
    public boolean shown;
    /** The text field's scroll animation while it runs, and the scroll it ends at. */
    public android.animation.Animator scrollAnimator;
    public int savedScrollY;

    public InputPanel(View panelView, EditField editField) {
        this.panelView = panelView;
        this.editField = editField;
    }

    /** The panel's text field. */
    public static class EditField {
        public final EditTextBoldCursor editText;

        public EditField(EditTextBoldCursor editText) {
            this.editText = editText;
        }
    }

    /** Told when the panel's show animation ends (true: shown). */
    public void onShowChanged(boolean shown) {
        this.shown = shown;
        panelView.setVisibility(shown ? View.VISIBLE : View.GONE);
    }
}
