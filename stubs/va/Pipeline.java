// Stand-in for a relocated copy of Firestore's pipeline: its source kind, source paths and stages.
package va;

import app.query.FunctionBase;
import java.util.List;

public final class Pipeline {
    public final q_2 source;
    public final List<String> paths;
    public final List<FunctionBase> stages;

    public Pipeline(q_2 source, List<String> paths, List<FunctionBase> stages) {
        this.source = source;
        this.paths = paths;
        this.stages = stages;
    }

    /** The stages. */
    public List<FunctionBase> b() {
        return stages;
    }
}
