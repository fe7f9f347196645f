package app.logevents;

/** The event logger of one recognizer name. */
public final class EventLogger extends k8.qg_2 {
    public final String name;

    public EventLogger(String name) {
        this.name = name;
    }
}
