// Stand-in for the relocated copy of Kotlin's Function0; hands on to the real kotlin.jvm.functions.Function0 (through the app's Action).
package functions;

public interface Function0 extends app.callbacks.Action {
}
