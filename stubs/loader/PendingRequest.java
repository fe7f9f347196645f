// Stand-in for a relocated resource loader's waiting request: its callback (cleared once answered).
package loader;

import results.LoadResult;

public class PendingRequest {
    public interface Callback {
        void onResult(LoadResult result);
    }

    public Callback callback;

    public PendingRequest(Callback callback) {
        this.callback = callback;
    }
}
