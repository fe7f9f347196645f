package app.ui;

import org.telegram.tgnet.tl.TL_iv;

/**
 * A page block as it sits in the page editor's list.
 */
public class PageBlockHolder {
    public TL_iv.PageBlock block;

    public PageBlockHolder(TL_iv.PageBlock block) {
        this.block = block;
    }
}
