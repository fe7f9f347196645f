// Stand-in for the base messenger's search page of the sticker sheet: the sheet and its result list.
package app.text;

import java.util.ArrayList;

public class ShareSheetHolder {
    /** The found stickers and inline results. */
    public static class Results {
        public final ArrayList<Object> items = new ArrayList<>();

        public Object getItem(int position) {
            return position >= 0 && position < items.size() ? items.get(position) : null;
        }
    }

    public ShareSheet sheet;
    public final Results adapter = new Results();
}
