package app.premium2;

import java.util.ArrayList;

/** The gifts list of a giveaway: its items and the padding below the last one. */
public class GiveawayGiftsView {
    public final ArrayList<Object> items = new ArrayList<>();
    public int bottomPadding;
}
