// Stand-in for a relocated copy of a media library's subtitle collector: every cue group read, the limit from which groups are published, and the published ones.
package app.cues;

import java.util.ArrayList;

public class CueCollector {
    public final ArrayList<CueGroup> groups = new ArrayList<>();
    /** Groups ending at or after this time are published (Long.MIN_VALUE + 1: no limit). */
    public long limitUs = -9223372036854775807L;
    public final ArrayList<CueGroup> published = new ArrayList<>();

    public void publish(CueGroup group) {
        published.add(group);
    }
}
