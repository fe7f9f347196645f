package app.adapters;

/** A filter chip of a search bar: its icon, its type, its name and the chat it limits the search to. */
public class FilterItem {
    public final int iconResId;
    public final int type;
    public final String name;
    public org.telegram.tgnet.TLRPC.Chat chat;
    public boolean removable = true;

    public FilterItem(int iconResId, int type, String name) {
        this.iconResId = iconResId;
        this.type = type;
        this.name = name;
    }
}
