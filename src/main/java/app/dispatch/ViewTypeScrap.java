package app.dispatch;

import java.util.ArrayList;

/**
 * The recycled views of one view type in a ScrapPool.
 */
public final class ViewTypeScrap {
    public final ArrayList scrapHeap = new ArrayList();
}
