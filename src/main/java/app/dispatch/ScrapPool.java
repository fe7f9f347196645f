package app.dispatch;

import android.util.SparseArray;

public final class ScrapPool {
    public final SparseArray buckets;
    public int mCount;

    public final void clearAll() {
        // Empties every heap but keeps the buckets and mCount.
        for (int i = 0; i < buckets.size(); i++) {
            ((ViewTypeScrap) buckets.valueAt(i)).scrapHeap.clear();
        }
    }

    public final ViewTypeScrap getBucket(int type) {
        // Buckets are created on first request, so this never returns null.
        ViewTypeScrap bucket = (ViewTypeScrap) buckets.get(type);
        if (bucket == null) {
            bucket = new ViewTypeScrap();
            buckets.put(type, bucket);
        }
        return bucket;
    }

    public ScrapPool() {
        this.buckets = new SparseArray();
        mCount = 0;
    }
}
