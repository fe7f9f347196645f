/*
 * Holds a text with a start and an end time, all fixed when it is built.
 */
package app.adapters;

public final class QueryRecord {
    public final long startTime;
    public final String text;
    public final long endTime;

    public QueryRecord(long c, String s, long c2) {
        text = s;startTime=c;endTime=c2;
    }
}
