package app.premium2;

import java.util.ArrayList;

/** Told the items to show once they are loaded; keeps them. */
public class PremiumListener {
    public final ArrayList<Object> items = new ArrayList<>();

    public void setItems(ArrayList items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
    }
}
