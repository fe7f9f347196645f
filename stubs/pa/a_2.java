// Stand-in for the relocated encoder configuration of a transport encoder library: the encoder registered for each type.
package pa;

import java.util.HashMap;
import java.util.Map;

public class a_2 {
    public final Map<Class<?>, oa.d> encoders = new HashMap<>();

    /** Registers the encoder for values of the type, replacing an earlier one. */
    public a_2 f(Class<?> type, oa.d encoder) {
        encoders.put(type, encoder);
        return this;
    }
}
