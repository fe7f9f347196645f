// Stand-in for a relocated Firestore helper that reads a pipeline's source kind and source paths; the same short name is an ML Kit log event type that ProtoVersion registers an encoder for.
package app.util;

import java.util.List;
import va.Pipeline;
import va.q_2;

public final class o0_2 {
    private o0_2() {
    }

    public static q_2 c(Pipeline pipeline) {
        return pipeline.source;
    }

    public static List<String> b(Pipeline pipeline) {
        return pipeline.paths;
    }
}
