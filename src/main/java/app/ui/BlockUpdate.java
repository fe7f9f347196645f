package app.ui;

import org.telegram.tgnet.tl.TL_iv;

/** A click on a page block: the block, where it was, and how to show it. */
public class BlockUpdate {
    public TL_iv.PageBlock block;
    public float x;
    public float y;
    public boolean animated;
    public boolean force;
}
