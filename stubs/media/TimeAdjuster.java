// Stand-in for a relocated media library's timestamp adjuster.
package media;

public class TimeAdjuster {
}
