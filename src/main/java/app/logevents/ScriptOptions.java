package app.logevents;

import app.core.ValueHolder;

/** The script options of a detection event. */
public final class ScriptOptions {
    public final Object script;

    public ScriptOptions(ValueHolder holder) {
        script = holder.value;
    }
}
