// Stand-in for a relocated library's result of loading a resource: the resource, or the error, a cached flag and a kind.
package results;

public class LoadResult {
    public final Object resource;
    public final Throwable error;
    public final boolean cached;
    public final int kind;

    public LoadResult(Object resource, Throwable error, boolean cached, int kind) {
        this.resource = resource;
        this.error = error;
        this.cached = cached;
        this.kind = kind;
    }
}
