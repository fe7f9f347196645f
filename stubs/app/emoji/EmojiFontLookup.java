// Stand-in for emoji2's default font-provider lookup (relocated): finds the system's emoji font provider for a request.
package app.emoji;

public final class EmojiFontLookup {
    private EmojiFontLookup() {
    }

    /** The loader found for the request. */
    public static class Result {
        public final Object loader;

        public Result(Object loader) {
            this.loader = loader;
        }
    }

    /** This host has no downloadable-font provider, so no loader is found. */
    public static Result query(Object fontRequest) {
        return null;
    }
}
