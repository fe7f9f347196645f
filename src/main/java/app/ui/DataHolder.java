/*
 * Plain mutable record of six public fields, with no behaviour of its own.
 */
package app.ui;

import java.io.Serializable;

public final class DataHolder {
    public Object owner;
    public int kind;
    public Object value;
    public Serializable extra;
    public long time;
    public Object payload;
}
