package app.registry;

/** The run facts of one detection (kind 8): how long it took, its result, and the recognizer's state. */
public final class Registrar {
    public final int kind;
    public long duration;
    public Object resultCode;
    public Boolean firstRun;
    public Boolean ready;
    public Boolean enabled;

    public Registrar(int kind) {
        this.kind = kind;
    }
}
