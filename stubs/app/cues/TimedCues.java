// Stand-in for a relocated copy of a media library's subtitle cues with their timing (microseconds).
package app.cues;

import java.util.List;

public class TimedCues {
    public final List<Object> cues;
    public final long startUs;
    public final long durationUs;
    public final long endUs;

    public TimedCues(List<Object> cues, long startUs, long durationUs, long endUs) {
        this.cues = cues;
        this.startUs = startUs;
        this.durationUs = durationUs;
        this.endUs = endUs;
    }
}
