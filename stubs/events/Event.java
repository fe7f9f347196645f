// Stand-in for a relocated transport library's event: a code, a payload and a priority.
package events;

public class Event {
    public final int code;
    public final Object payload;
    public final Priority priority;
    public final Object context;

    public Event(int code, Object payload, Priority priority, Object context) {
        this.code = code;
        this.payload = payload;
        this.priority = priority;
        this.context = context;
    }

    @Override
    public String toString() {
        return "Event{code=" + code + ", payload=" + payload + ", priority=" + priority + "}";
    }
}
