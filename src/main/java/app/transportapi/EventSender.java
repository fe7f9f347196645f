package app.transportapi;

import app.transport.TransportEvent;

/** Sends events. */
public interface EventSender {
    void send(TransportEvent event);
}
