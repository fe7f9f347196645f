// Stand-in for the relocated media library's player builder: the built player keeps its options and item.
package app.player;

import android.content.Context;
import app.media.MediaEntry;

/**
 * The player only stores options and item; prepare() just flags whether an item exists.
 */
public class PlayerBuilder {
    public final Context context;

    public PlayerBuilder(Context context) {
        this.context = context;
    }

    public Player build() {
        return new Player(context);
    }

    public static class Player {
        public final Context context;
        public Object options;
        public MediaEntry item;
        public boolean prepared;

        public Player(Context context) {
            this.context = context;
        }

        public void applyOptions(Object options) {
            this.options = options;
        }

        public void setMediaItem(MediaEntry item) {
            this.item = item;
        }

        public void prepare() {
            prepared = item != null;
        }
    }
}
