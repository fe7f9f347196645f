// Stand-in for a relocated resource loader: requests waiting per key, a cache of loaded results, and the backend that opens resources.
package loader;

import java.util.HashMap;

import results.LoadResult;

public class ResourceLoader {
    /** A resource the backend opened; load() reads it. */
    public interface Resource {
        void load();
    }

    /** Opens a resource by group and name. */
    public interface Source {
        Resource open(String group, String name);
    }

    public static class Backend {
        public Source source;

        public Backend(Source source) {
            this.source = source;
        }
    }

    public final Object lock = new Object();
    public boolean closed;
    /** Key to the list (ArrayList of PendingRequest) of requests waiting for it. */
    public final HashMap<Object, Object> pending = new HashMap<>();
    /** Key to its CachedResource. */
    public final HashMap<Object, Object> cache = new HashMap<>();
    public Backend backend;
    /** Why the loader could not start, if it could not. */
    public Throwable initError;
    /** Set when load errors are to be reported. */
    public Object errorReporter;

    public ResourceLoader(Backend backend) {
        this.backend = backend;
    }

    public boolean isReady() {
        return initError == null && backend != null && backend.source != null;
    }

    public void putCache(ResourceKey key, LoadResult result) {
        cache.put(key, new CachedResource(result));
    }
}
