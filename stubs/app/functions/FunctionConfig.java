// Stand-in for a relocated copy of Firestore's pipeline function settings.
package app.functions;

public final class FunctionConfig {
}
