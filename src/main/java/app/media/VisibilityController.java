/*
 * Holds four untyped fields that two roles read differently. For a text-detection log event, owner
 * is the analyzer, value the number logged as duration, status the features code and extra the
 * input image. For visibility changes, owner is a CallTask, extra the runnable to schedule, status
 * the current state and value the delay.
 */
package app.media;

import android.graphics.Bitmap;

import app.core.ValueHolder;
import app.dispatch.DispatchRunnable;
import app.eventlog.EventBuilder;
import app.logevents.DetectionEvent;
import app.logevents.DetectionEventBuilder;
import app.logevents.DetectorOptions;
import app.logevents.ImageInfo;
import app.logevents.ImageInfoBuilder;
import app.logevents.InputFormat;
import app.logevents.LogEventSupplier;
import app.logevents.ModelType;
import k8.yb_2;
import app.logevents.ScriptOptions;
import app.logevents.ScriptType;
import app.options.RecognizerOptions;
import app.registry.Registrar;
import app.stream.StreamHolder;
import app.ui.CallTask;
import app.verify.Requirements;
import app.visibility.VisibilityState;

import java.io.Serializable;

import org.telegram.messenger.AndroidUtilities;

public final class VisibilityController implements LogEventSupplier {
    public Object owner;
    public Object extra;
    public Serializable status;
    public long value;

    @Override
    public StreamHolder createLogEvent() {
        OnDeviceTextAnalyzer onDeviceTextAnalyzer = (OnDeviceTextAnalyzer) owner;
        long nativeHandle = value;
        yb_2 features = (yb_2) status;
        sc.a_2 input = (sc.a_2) extra;
        DetectionEventBuilder request = new DetectionEventBuilder();
        Registrar registrar = new Registrar(8);
        // Masking clears the sign bit, so the logged duration is never negative: -1 becomes
        // Long.MAX_VALUE, and 250 stays 250.
        registrar.duration = nativeHandle & 0x7fffffffffffffffL;
        registrar.resultCode = features;
        registrar.firstRun = OnDeviceTextAnalyzer.firstRun;
        registrar.ready = Boolean.TRUE;
        registrar.enabled = Boolean.TRUE;
        request.options = new DetectorOptions(registrar);
        int i = input.format;
        int allocationByteCount;
        // Only bitmap input, format -1, reports a size, the bitmap's allocation byte count; other
        // formats that reach the builder report 0.
        if (i == -1) {
            Bitmap bitmap = input.bitmap;
            Requirements.checkNotNull(bitmap);
            allocationByteCount = bitmap.getAllocationByteCount();
        } else if (i == 17 || i == 842094169) {
            Requirements.checkNotNull(null);
            throw null;
        } else {
            if (i == 35) {
                Requirements.checkNotNull(null);
                throw null;
            }
            allocationByteCount = 0;
        }
        ImageInfoBuilder fb = new ImageInfoBuilder();
        // The chain maps -1 to BITMAP, 35 to YUV_420_888, 842094169 to YV12, 16 to NV16, 17 to
        // NV21 and any other code to UNKNOWN_FORMAT.
        fb.format = i != -1 ? i != 35 ? i != 842094169 ? i != 16 ? i != 17 ? InputFormat.UNKNOWN_FORMAT : InputFormat.NV21 : InputFormat.NV16 : InputFormat.YV12 : InputFormat.YUV_420_888 : InputFormat.BITMAP;
        // The same sign-bit mask keeps the int byte count non-negative.
        fb.byteSize = 0x7fffffff & allocationByteCount;
        request.imageInfo = new ImageInfo(fb);
        ValueHolder bcl = new ValueHolder(3);
        bcl.value = ScriptType.LATIN;
        request.scriptOptions = new ScriptOptions(bcl);
        DetectionEvent pb = new DetectionEvent(request);
        EventBuilder builder = new EventBuilder();
        // Bundled options log as the thick model and others as thin, matching ProxyHolder's log
        // event.
        builder.modelType = ((RecognizerOptions) onDeviceTextAnalyzer.config).isBundled() ? ModelType.TYPE_THICK : ModelType.TYPE_THIN;
        builder.detectionEvent = pb;
        return new StreamHolder(builder, 0, (byte) 0);
    }

    public void setTransitionState(VisibilityState state, boolean force) {
        DispatchRunnable ds = (DispatchRunnable) extra;
        // An unchanged state does nothing, so repeated calls neither notify nor reschedule.
        if (((VisibilityState) status) != state) {
            // Any pending runnable is cancelled before the state changes, so a timer started for
            // the old state cannot fire for the new one.
            AndroidUtilities.cancelRunOnUIThread(ds);
            status = state;
            if (force) {
                ((CallTask) owner).update(state);
            }
            // Only the two animating states schedule the runnable after the delay in value;
            // settled states leave it cancelled.
            if (state == VisibilityState.STATE_ANIMATING_TO_FULLY_HIDDEN || state == VisibilityState.STATE_ANIMATING_TO_FULLY_VISIBLE) {
                AndroidUtilities.runOnUIThread(ds, value);
            }
        }
    }
}
