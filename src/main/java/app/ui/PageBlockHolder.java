package app.ui;

import org.telegram.tgnet.tl.TL_iv;

/**
 * A page block as it sits in the page editor's list.
 */
public class PageBlockHolder {
    /** The id of the block's text in the rich text cache (0: the block's own content), its content, and its input field. */
    public long richTextId;
    public TL_iv.RichText content;
    public EditTextField input;


    public TL_iv.PageBlock block;

    public PageBlockHolder(TL_iv.PageBlock block) {
        this.block = block;
    }

    /** The block's id in the page. */
    public long id;
    /** Set once the block was edited, with the editor's state at that time. */
    public boolean edited;
    public android.os.Parcelable contentState;
}
