package app.transport;

/** How urgently an event is sent. */
public enum TransportPriority {
    DEFAULT, VERY_LOW, HIGHEST
}
