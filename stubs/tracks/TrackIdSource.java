// Stand-in for a relocated media library's track id generator.
package tracks;

public class TrackIdSource {
}
