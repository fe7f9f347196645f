package app.worker;

/** What a RefreshRunnable refreshes: its panel's adapter. */
public class RefreshTarget {
    public interface Adapter {
        void update();
    }

    public static class Panel {
        public Adapter adapter;
    }

    public Panel panel;
}
