package app.text;

/** A grid list: its adapter knows which cells end a row. */
public class AdapterHolder {
    public final GridAdapter gridAdapter;

    public AdapterHolder(int columns) {
        gridAdapter = new GridAdapter(columns);
    }

    public static class GridAdapter {
        public final int columns;

        public GridAdapter(int columns) {
            this.columns = Math.max(1, columns);
        }

        public boolean isLastInRow(int position) {
            return (position + 1) % columns == 0;
        }
    }
}
