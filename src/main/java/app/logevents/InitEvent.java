package app.logevents;

import app.delegate.Preferences;

/** The model load result of an init log event, from its builder. */
public final class InitEvent {
    public final Object result;

    public InitEvent(Preferences builder) {
        this.result = builder.value;
    }
}
