// Stand-in for the base messenger's page editor dialog listener: the editor list it edits.
package app.ui;

public class CancelListener {
    public final ChatFragmentView r;

    public CancelListener(ChatFragmentView editor) {
        this.r = editor;
    }
}
