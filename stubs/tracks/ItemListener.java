// Stand-in for the relocated media library's track selection input (what a track is chosen for).
package tracks;

public class ItemListener {
}
