// Stand-in for a relocated copy of Firestore's pipeline evaluation context.
package evaluation;

public class EvalContext {
}
