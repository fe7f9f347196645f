/*
 * Wraps an ImageProcessor so that loading, releasing and decoding go through synchronized calls.
 * Each decode, successful or failed, is timed and reported to the event logger, then posted as a
 * second event on an executor. A rate-limited record is also sent through a9_2. The static
 * firstRun flag marks detections made before the first success since the last release.
 */
package app.media;

import android.os.SystemClock;

import de.o1_2;

import f8.a9_2;

import j6.m_2;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import k8.af_2;
import k8.bf_2;
import k8.j0_2;
import k8.qg_2;
import k8.v1_2;
import k8.yb_2;
import k8.zb_2;

import x6.k_2;
import x6.o_2;

/**
 * Runs on-device text recognition on input images and logs each detection.
 */
public final class OnDeviceTextAnalyzer extends nc.e_2 {
  /**
   * Static, so all instances share it: it stays true until a decode succeeds and is set true again
   * by c().
   */
  public static boolean firstRun = true;
  public static final AppState defaultOptions = new AppState(6);
  public final qg_2 eventLogger;
  public final ImageProcessor delegate;
  public final zc.f_2 config;
  public final a9_2 rateLimiter;

  public OnDeviceTextAnalyzer(qg_2 eventLogger,
      ImageProcessor delegate,
      bd.a_2 config) {
    super(defaultOptions);
    this.eventLogger = eventLogger;
    this.delegate = delegate;
    // Its b field holds the last send time, with -1 meaning none, and its a field sends the
    // records; reportMetrics locks on this object.
    rateLimiter = new a9_2(nc.g_2.c().b(), 2);
    this.config = config;
  }

  @Override // nc.e_2
  public final synchronized void b() throws jc.a_2 {
    delegate.zzb();
  }

  @Override // nc.e_2
  public final synchronized void c() {
    firstRun = true;
    delegate.zzc();
  }

  @Override // nc.e_2
  public final synchronized Object e(sc.a_2 mediaImage) throws jc.a_2 {
    zc.d result;
    long startMs = SystemClock.elapsedRealtime();
    try {
      result = delegate.decode(mediaImage);
      reportMetrics(yb_2.NO_ERROR, startMs, mediaImage);
      firstRun = false;
    } catch (jc.a_2 e) {
      // Code 14 is the waiting-for-download error from the delegate's load, reported as
      // MODEL_NOT_DOWNLOADED; every other failure becomes UNKNOWN_ERROR. The exception is still
      // rethrown.
      reportMetrics(e.a == 14 ? yb_2.MODEL_NOT_DOWNLOADED : yb_2.UNKNOWN_ERROR,
          startMs, mediaImage);
      throw e;
    }
    return result;
  }

  /**
   * Reports one detection three ways: a VisibilityController event to eventLogger, a v1_2 event
   * carrying the status, firstRun and Latin script run on nc.m_2, and a rate-limited record with
   * start and end times.
   */
  public final void reportMetrics(yb_2 error, long startMs, sc.a_2 mediaImage) {
    long elapsedMs = SystemClock.elapsedRealtime() - startMs;
    VisibilityController builder = new VisibilityController();
    builder.owner = this;
    builder.value = elapsedMs;
    builder.status = error;
    builder.extra = mediaImage;
    eventLogger.b(builder, zb_2.ON_DEVICE_TEXT_DETECT);

    j0_2 recordingInfo = new j0_2();
    recordingInfo.a = error;
    recordingInfo.b = firstRun;
    m_2 languageOptions = new m_2(3);
    languageOptions.b = af_2.LATIN;
    recordingInfo.c = new bf_2(languageOptions);
    v1_2 event = new v1_2(recordingInfo);
    mc.c_2 callback = new mc.c_2(this, 2);
    nc.m_2.INSTANCE.execute(new o1_2(eventLogger, event, elapsedMs, callback));

    // The start time is rebuilt on the wall clock: if elapsedMs is 120 and endMs is 1,000,120,
    // then startEpochMs is 1,000,000.
    long endMs = System.currentTimeMillis();
    long startEpochMs = endMs - elapsedMs;
    // One of two event codes is chosen by the config's a() flag.
    int eventCode = ((bd.a_2) config).a() ? 24317 : 24306;
    int errorValue = error.a;
    synchronized (rateLimiter) {
      AtomicLong lastLogTime = rateLimiter.b;
      long now = SystemClock.elapsedRealtime();
      // Sends only when no time is recorded or 30 minutes have passed since it.
      if (lastLogTime.get() == -1L
          || now - rateLimiter.b.get() > TimeUnit.MINUTES.toMillis(30L)) {
        List<k_2> list = Arrays.asList(new k_2[] {
            new k_2(eventCode, errorValue, 0, startEpochMs, endMs, null, null, 0, -1)});
        rateLimiter.a.f(new o_2(0, list))
            .addOnFailureListener(new a5.d(rateLimiter, now, 9));
      }
    }
  }
}
