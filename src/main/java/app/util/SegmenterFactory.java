/*
 * Builds a zzd subject segmenter from the given options and queues a log event recording its
 * creation. The delegate and executor come from a yc.b_2 component fetched through nc.g_2; the log
 * record is assembled through builder objects and submitted with execute on nc.m_2.INSTANCE, while
 * the new segmenter is returned to the caller.
 */
package app.util;

import com.google.mlkit.vision.segmentation.subject.internal.zzd;

import j8.ce_2;
import j8.fb_2;
import j8.gb_2;
import j8.hb_2;
import j8.xf_2;
import j8.zf_2;

import java.util.concurrent.Executor;

public abstract class SegmenterFactory {

    public static zzd createSegmenter(xc.d segmenterOptions) {
        yc.b_2 segmentationDelegateComponent = (yc.b_2) nc.g_2.c().a(yc.b_2.class);
        // The options are passed to R0 on the component's a field, and the result is cast to yc.d.
        yc.d delegate = (yc.d) segmentationDelegateComponent.a.R0(segmenterOptions);
        Executor executor = (Executor) segmentationDelegateComponent.b.a.get();
        xf_2 logger = zf_2.b();
        zzd segmenter = new zzd(delegate, executor);
        m.p3_2 logEventBuilder = new m.p3_2(0);
        logEventBuilder.c = fb_2.TYPE_THIN;
        ki.b_2 statusBuilder = new ki.b_2(26, false);
        // The status is filled from segmenterOptions.a() and NO_ERROR, so every entry made here
        // reports a successful creation.
        statusBuilder.c = segmenterOptions.a();
        statusBuilder.b = gb_2.NO_ERROR;
        logEventBuilder.d_2 = new ce_2(statusBuilder);
        c3.o0_2 logEvent = new c3.o0_2(logEventBuilder, 1);
        hb_2 type = hb_2.ON_DEVICE_SUBJECT_SEGMENTATION_CREATE;
        // logger.c() is evaluated on the calling thread and handed to the task along with the
        // event, the CREATE type and 7.
        com.google.android.gms.internal.cast.p_2 logTask = new com.google.android.gms.internal.cast.p_2(logger, logEvent, type, logger.c(), 7);
        nc.m_2 backgroundExecutor = nc.m_2.INSTANCE;
        backgroundExecutor.execute(logTask);
        // The segmenter was built before any logging objects, so nothing in the log path changes
        // what is returned.
        return segmenter;
    }
}
