// Stand-in for a relocated analytics library's event record (when an event happened), kept per event flag.
package analytics;

public class EventStamp {
    public long realtimeMs;
}
