package app.stream;

/** A built log record with its event code and flags, ready to be written out. */
public final class StreamHolder {
    /** The consumer the record is delivered to. */
    public Object consumer;


    public final Object record;
    public final int code;
    public final byte flags;

    public StreamHolder(Object record, int code, byte flags) {
        this.record = record;
        this.code = code;
        this.flags = flags;
    }
}
