package app.ui;

import org.telegram.tgnet.tl.TL_iv;

/** Handles a click on a page block. */
public interface BlockClickHandler {
    void handleBlockUpdate(PageBlockHolder holder, TL_iv.PageBlock block, float x, float y, boolean animated, boolean force);
}
