// Stand-in for a relocated resource loader's cache entry: the result of an earlier load.
package loader;

import results.LoadResult;

public final class CachedResource {
    public final LoadResult result;

    public CachedResource(LoadResult result) {
        this.result = result;
    }
}
