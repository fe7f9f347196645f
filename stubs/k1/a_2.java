// Stand-in for a relocated credentials-library task: kind 1 hands the credential response to the callback (app.callback.ResponseTask under this name).
package k1;

public final class a_2 extends app.callback.ResponseTask {
    public a_2(b1.f_2 callback, Object response, int kind) {
        super(callback, response, kind);
    }
}
