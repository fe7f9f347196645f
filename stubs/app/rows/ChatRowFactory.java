// Stand-in for the base messenger's suggestions panel: a list with a header adapter or a sectioned one, over the chat input.
package app.rows;

import android.content.Context;
import android.widget.FrameLayout;
import app.dispatch.PreviewAdapter;
import org.telegram.ui.Components.ChatInputLayout;

public class ChatRowFactory extends FrameLayout {
    /** The panel's list: shows one adapter at a time. */
    public static class PreviewList extends FrameLayout {
        private PreviewAdapter adapter;

        public PreviewList(Context context) {
            super(context);
        }

        public void setAdapter(PreviewAdapter adapter) {
            this.adapter = adapter;
        }

        public PreviewAdapter getAdapter() {
            return adapter;
        }
    }

    public final SectionedAdapter sectionedAdapter = new SectionedAdapter();
    public final PreviewAdapter headerAdapter = new PreviewAdapter();
    public ChatInputLayout inputLayout;
    public final PreviewList listView;

    public ChatRowFactory(Context context) {
        super(context);
        listView = new PreviewList(context);
        addView(listView);
    }
}
