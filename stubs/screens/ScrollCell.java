// Stand-in for the base messenger's scrolling cell under a relocated package: its host hears each scroll, then the cell redraws.
package screens;

public class ScrollCell {
    /** Told how far a cell's list scrolled. */
    public interface Host {
        void onCellScrolled(ScrollCell cell, int dy);
    }

    public Host host;
    public int refreshes;

    public void refresh() {
        refreshes++;
    }
}
