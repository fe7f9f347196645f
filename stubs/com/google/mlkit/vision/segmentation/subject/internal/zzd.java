// Stand-in for ML Kit's subject segmenter: a segmentation delegate run on an executor.
package com.google.mlkit.vision.segmentation.subject.internal;

import java.util.concurrent.Executor;

public class zzd {
    public final yc.d delegate;
    public final Executor executor;

    public zzd(yc.d delegate, Executor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }
}
