// Stand-in for a relocated copy of Firestore's evaluation result: a value, or missing (no such field), or unknown (an error).
package app.functions;

import com.google.firestore.v1.Value;

public final class Constants {
    public static final Constants MISSING = new Constants(null, 1);
    public static final Constants UNKNOWN = new Constants(null, 2);

    private final Value value;
    private final int state;

    private Constants(Value value, int state) {
        this.value = value;
        this.state = state;
    }

    public static Constants of(Value value) {
        return value == null ? MISSING : new Constants(value, 0);
    }

    public Value value() {
        return value;
    }

    public boolean isMissing() {
        return state == 1;
    }

    public boolean isUnknown() {
        return state == 2;
    }
}
