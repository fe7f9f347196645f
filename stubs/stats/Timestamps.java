// Stand-in for a relocated copy of Firebase's daily heartbeat record: the field that counts the days
// and the day format of its entries.
package stats;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import v1.FieldPath;

public final class Timestamps {
    public static final FieldPath field = new FieldPath("heartbeats");

    private Timestamps() {
    }

    /** The UTC day of the time, as yyyy-MM-dd. */
    public static String format(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }
}
