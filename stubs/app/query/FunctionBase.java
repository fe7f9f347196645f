// Stand-in for a relocated copy of Firestore's pipeline stage: a named step that turns input documents into output documents.
package app.query;

import com.google.firebase.firestore.model.MutableDocument;
import com.google.firestore.v1.Value;
import evaluation.EvalContext;
import java.util.List;
import kotlin.sequences.Sequence;
import org.telegram.ui.Components.ChatLayoutHolder;

public abstract class FunctionBase {
    public final String name;
    public final FunctionOptions options;

    protected FunctionBase(String name, FunctionOptions options) {
        this.name = name;
        this.options = options;
    }

    /** The stage's arguments as protocol values. */
    public abstract Sequence<Value> toPipeline(ChatLayoutHolder holder);

    public abstract String describe();

    public abstract List<MutableDocument> evaluate(EvalContext context, List<MutableDocument> inputs);
}
