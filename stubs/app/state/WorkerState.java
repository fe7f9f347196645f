// Stand-in for a relocated copy of a media library's player state holder: snapshot() is the state now, with its playlist items.
package app.state;

import app.collect.ItemList;

public class WorkerState {
    /** The player's state at one moment. */
    public static class Snapshot {
        public final ItemList items;

        public Snapshot(ItemList items) {
            this.items = items;
        }
    }

    private final Snapshot state = new Snapshot(new ItemList(new Object[0]));

    public Snapshot snapshot() {
        return state;
    }
}
