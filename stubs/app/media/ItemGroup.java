// Stand-in for a relocated copy of a media library's track group: how many tracks it holds.
package app.media;

public class ItemGroup {
    public final int length;

    public ItemGroup(int length) {
        this.length = length;
    }
}
