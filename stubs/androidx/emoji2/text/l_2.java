// Stand-in for a relocated copy of emoji2's load callback that releases the loading executor when done.
package androidx.emoji2.text;

import app.emoji.InitCallback;
import java.util.concurrent.ThreadPoolExecutor;

public class l_2 implements q_2.LoadCallback {
    public final InitCallback callback;
    public final ThreadPoolExecutor executor;

    public l_2(InitCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(Object metadataRepo) {
        try {
            callback.onLoaded(metadataRepo);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        try {
            callback.onFailed(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
