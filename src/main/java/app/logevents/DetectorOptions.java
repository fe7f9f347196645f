package app.logevents;

import app.registry.Registrar;

/** The run facts of a detection event (duration, result, first run), fixed. */
public final class DetectorOptions {
    public final long duration;
    public final Object resultCode;
    public final Boolean firstRun;
    public final Boolean ready;
    public final Boolean enabled;

    public DetectorOptions(Registrar registrar) {
        duration = registrar.duration;
        resultCode = registrar.resultCode;
        firstRun = registrar.firstRun;
        ready = registrar.ready;
        enabled = registrar.enabled;
    }
}
