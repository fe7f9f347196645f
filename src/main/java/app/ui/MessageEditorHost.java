package app.ui;

/**
 * The page editor screen's holder of its block list.
 */
public class MessageEditorHost {
    public final ChatFragmentView blocksView;

    public MessageEditorHost(ChatFragmentView blocksView) {
        this.blocksView = blocksView;
    }
}
