// Stand-in for a relocated copy of a media library's group of subtitle cues shown from one time (microseconds).
package app.cues;

import java.util.List;

public class CueGroup {
    public final List<Object> cues;
    public final long timeUs;

    public CueGroup(List<Object> cues, long timeUs) {
        this.cues = cues;
        this.timeUs = timeUs;
    }
}
