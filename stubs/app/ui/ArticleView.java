// Stand-in for the base messenger's article view: the view a page of an article is shown in.
package app.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class ArticleView extends FrameLayout {
    public ArticleView(Context context) {
        super(context);
    }

    /** The page's list of blocks, its rows and its scroll listening (shared with the list). */
    public final ChatFragmentView listView = new ChatFragmentView(getContext());
    public final BlocksAdapter blockList = listView.blocksAdapter;
    public final ScrollListenerSlot scrollListener = listView.scrollListenerSlot;

    {
        addView(listView);
    }

    /** Opens a block of the page (a media block's picker was clicked). */
    public interface BlockHandler {
        void openBlock(PageBlockHolder holder);
    }

    /** The block opened last. */
    public PageBlockHolder openedBlock;
    public BlockHandler blockHandler = holder -> openedBlock = holder;

    /** Whether the block is a details block (one that opens and closes). */
    public static boolean isDetailsBlock(PageBlockHolder holder) {
        return holder != null && holder.block instanceof org.telegram.tgnet.tl.TL_iv.pageBlockDetails;
    }
}
