// Stand-in for a relocated copy of Firestore's pipeline stage options (none set by default).
package app.query;

public final class FunctionOptions {
    public static final FunctionOptions DEFAULT_OPTIONS = new FunctionOptions();
}
