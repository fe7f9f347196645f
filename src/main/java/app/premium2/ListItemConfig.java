package app.premium2;

/** Where a screen's notices sit (kind 15: the pending-requests screen); notices here need no offset. */
public final class ListItemConfig {
    public final int kind;

    public ListItemConfig(int kind) {
        this.kind = kind;
    }
}
