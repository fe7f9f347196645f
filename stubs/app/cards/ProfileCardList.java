// Stand-in for the base messenger's profile card list: a click on a row opens the card of that row.
package app.cards;

import java.util.ArrayList;

public class ProfileCardList {
    public final ArrayList<Runnable> rows = new ArrayList<>();

    public static void handleItemClick(ProfileCardList list, int position) {
        if (position >= 0 && position < list.rows.size()) {
            list.rows.get(position).run();
        }
    }
}
