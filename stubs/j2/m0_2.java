// Stand-in for media3's MediaItem under its relocated short name.
package j2;

public class m0_2 {
    /** The item's id. */
    public String a = "";
}
