// Stand-in for the relocated media library's track group: a group of size tracks.
package groups;

public class Item {
    public final int size;

    public Item(int size) {
        this.size = size;
    }
}
