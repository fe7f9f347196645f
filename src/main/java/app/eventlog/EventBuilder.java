package app.eventlog;

import app.logevents.DetectionEvent;
import app.logevents.ModelType;

/** The log record of a detection: which model ran and what it saw. */
public final class EventBuilder {
    public ModelType modelType;
    public DetectionEvent detectionEvent;
    public app.logevents.InitEvent initEvent;
}
