package app.logevents;

import app.stream.StreamHolder;

/** Builds a log event when the logger asks for it. */
public interface LogEventSupplier {
    StreamHolder createLogEvent();
}
