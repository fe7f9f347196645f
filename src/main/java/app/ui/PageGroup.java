package app.ui;

import java.util.ArrayList;

/** A group of page blocks shown together as pages. */
public class PageGroup {
    public final ArrayList<PageBlockHolder> pageBlocks = new ArrayList<>();
}
