// Stand-in for a relocated result of a row's action: whether it succeeded, and its value.
package results;

public final class ActionResult {
    public final boolean success;
    public final Object value;

    public ActionResult(boolean success, Object value) {
        this.success = success;
        this.value = value;
    }
}
