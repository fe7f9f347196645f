/*
 * Combines three separate roles that share no state. The first is text recognition: zzb loads a
 * recognizer through a binder creator, decode sends image metadata to it in a Parcel and wraps the
 * reply in zc.d, and zzc releases it. The second is a media clock that reports time and playback
 * parameters from either a FallbackClock or a renderer's clock adopted by attach. The third is a
 * list of RouletteSettingsFragment items whose selection and attachment state lives in a
 * PremiumClickListener. Each constructor fills only one role's fields, so an instance can serve
 * only the role its constructor prepared.
 */
package app.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import g8.s9_2;

import app.util.v6;

import floating.CropHost;
import pip.PremiumClickListener;
import pip.PremiumManager;
import pip.RouletteSettingsFragment;
import pip.ResultCallback2;

import j2.w0_2;

import java.util.ArrayList;

import k8.bh_2;
import k8.ch_2;
import k8.qg_2;
import k8.ug_2;
import k8.vg_2;
import k8.xg_2;
import k8.yb_2;
import k8.zb_2;

import m2.c0_2;

import nc.j_2;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.FallbackClock;

import q2.k0_2;
import q2.l_2;
import q2.p0_2;

import x6.z_2;

public final class DecoupledTextDelegate implements ImageProcessor, p0_2 {

  /**
   * Filled on the first getInstance call with the no-argument constructor, so the shared instance
   * has only the picture-in-picture fields set.
   */
  public static DecoupledTextDelegate itself;

  // Text recognition
  public Context context;
  public bd.a_2 optionalModuleConfig;
  public qg_2 eventLogger;
  public ug_2 textRecognizer;
  /**
   * Set after the first download request in zzb so later failed loads do not repeat it; nothing
   * shown resets it.
   */
  public boolean moduleDownloadPrompted;
  /**
   * True once decode's one-time R0 call has succeeded on the current recognizer; zzc clears it so
   * a newly loaded recognizer gets that call again.
   */
  public boolean isNativeLibLoaded;

  // Picture-in-picture items
  public ArrayList<RouletteSettingsFragment> items;
  public ArrayList<Object> secondaryItems;
  /**
   * Built with this instance; onDismissed clears its selected and attached item when that item
   * goes away.
   */
  public PremiumClickListener manager;

  // Media clock
  public k0_2 viewModuleContext;
  /**
   * Used by b() and c() whenever useStandaloneClock is set, and always receives the playback
   * parameters in g().
   */
  public FallbackClock standaloneClock;
  /**
   * Adopted from a renderer by attach; at most one distinct renderer clock is accepted.
   */
  public p0_2 rendererClock;
  public q2.b_2 renderer;
  /**
   * Only the third constructor sets this, to true, and nothing shown clears it.
   */
  public boolean useStandaloneClock;

  public static DecoupledTextDelegate getInstance() {
    return itself == null ? (itself = new DecoupledTextDelegate()) : itself;
  }
  public static void log(String message) {
    Log.d("PIP_DEBUG", "[utils.pip] " +  message);
  }

  /**
   * Prepares only the item list and its manager; the recognizer and clock fields stay null.
   */
  public DecoupledTextDelegate() {
    items = new ArrayList<>();
    secondaryItems = new ArrayList<>();
    manager = new PremiumClickListener(this);
  }

  /**
   * Loads the recognizer on demand, then makes a one-time R0 call on it, guarded by
   * isNativeLibLoaded. It packs the image's metadata into a Parcel, sends it with P0, and wraps
   * the optional bh_2 reply in zc.d. Any RemoteException is rethrown as jc.a_2 with
   * optionalModuleConfig.b() in the message.
   */
  @Override // ImageProcessor
  public zc.d decode(sc.a_2 mediaImage) throws jc.a_2 {
    if (textRecognizer == null) {
      zzb();
    }
    ug_2 textRecognizerLocal = textRecognizer;
    z_2.g(textRecognizerLocal);
    if (!(isNativeLibLoaded)) {
      try {
        textRecognizerLocal.R0(textRecognizerLocal.N0(), 1);
        isNativeLibLoaded = true;
      } catch (RemoteException e) {
        throw new jc.a_2(
          "Failed to init text recognizer " + optionalModuleConfig.b(),
          e);
      }
    }

    // Metadata sent with the image: format, width, height, the converted rotation, and the current
    // elapsed-realtime timestamp in milliseconds.
    int format = mediaImage.e;
    int width = mediaImage.b;
    int height = mediaImage.c;
    int rotationDegrees =
        s9_2.a(mediaImage.d);
    long elapsedRealtime = SystemClock.elapsedRealtime();

    int inputImageFormat = mediaImage.e;
    h7.b_2 signalSource;
    // Format -1 wraps the image's Bitmap and format 35 sends a wrapper around null. Any format not
    // listed here is rejected with jc.a_2 code 3.
    if (inputImageFormat == -1) {
      Bitmap bitmap = mediaImage.a;
      z_2.g(bitmap);
      signalSource = new h7.b_2(bitmap);
    } else if (inputImageFormat == 17) {
      z_2.g(null);
      throw null;
    } else if (inputImageFormat != 35) {
      if (inputImageFormat == 842094169) {
        z_2.g(null);
        throw null;
      }
      throw new jc.a_2(
        "Unsupported image format: " + mediaImage.e,
        3);
    } else {
      signalSource = new h7.b_2(null);
    }

    // Parcel contents are read back by position, so the binder, the int 1 and the framed block of
    // format, width, height, rotation and timestamp keep this exact order.
    try {
      Parcel data = textRecognizerLocal.N0();
      data.writeStrongBinder(signalSource);
      data.writeInt(1);

      int header = v6.q(data, 20293);
      v6.p(data, 1, 4);
      data.writeInt(format);
      v6.p(data, 2, 4);
      data.writeInt(width);
      v6.p(data, 3, 4);
      data.writeInt(height);
      v6.p(data, 4, 4);
      data.writeInt(rotationDegrees);
      v6.p(data, 5, 8);
      data.writeLong(elapsedRealtime);
      v6.r(data, header);

      Parcel reply = textRecognizerLocal.P0(data, 3);
      Parcelable.Creator<bh_2> creator = bh_2.CREATOR;
      // A leading non-zero int means a bh_2 follows; otherwise the zc.d gets null. The reply is
      // recycled only after it has been read.
      bh_2 result = reply.readInt() != 0 ? creator.createFromParcel(reply) : null;
      reply.recycle();
      return new zc.d(result);
    } catch (RemoteException e2) {
      throw new jc.a_2(
          "Failed to run text recognizer " + optionalModuleConfig.b(),
          e2);
    }
  }
  /**
   * Prepares only the text-recognition fields; zzb needs all three of these values.
   */
  public DecoupledTextDelegate(Context context, bd.a_2 optionalModuleConfig, qg_2 eventLogger) {
    this.context = context;
    this.optionalModuleConfig = optionalModuleConfig;
    this.eventLogger = eventLogger;
  }

  /**
   * Does nothing if a recognizer already exists. When optionalModuleConfig.a() is true it loads
   * one module and calls W0 with ch_2 options; otherwise it loads another and calls V0. In both
   * cases the binder's local interface is used directly if it is a vg_2, else the binder is
   * wrapped in a new vg_2. Success and each failure kind are logged to eventLogger as an
   * ON_DEVICE_TEXT_LOAD event.
   */
  @Override // ImageProcessor
  public void zzb() throws jc.a_2 {
    if (textRecognizer != null) {
      return ;
    }

    try {
      boolean loadedThickModule= false;
      xg_2 creator = null;
      String patchedModuleName;
      ug_2 recognizer;

      if (optionalModuleConfig.a()) {
        Log.d("DecoupledTextDelegate", "Start loading thick OCR module.");
        patchedModuleName = true != optionalModuleConfig.a() ? "com.google.android.gms.vision.ocr"
            : "com.google.mlkit.dynamite.text.latin";
        IBinder iBinder = i7.e_2.c(context, i7.e_2.c, patchedModuleName)
            .b("com.google.mlkit.vision.text.bundled.common.BundledTextRecognizerCreator");
        // Set before the null check on the binder, so it alone decides that W0 with options is
        // used below.
        loadedThickModule = true;
        if (iBinder != null) {
          IInterface localInterface =
              iBinder.queryLocalInterface("com.google.mlkit.vision.text.aidls.ITextRecognizerCreator");
          // In-process binders return their own implementation here, which is also wrapped in a
          // proxy with the same interface name, as remote ones are.
          if (localInterface instanceof vg_2) {
            creator = (xg_2) localInterface;
          } else {
            creator = new vg_2(iBinder, "com.google.mlkit.vision.text.aidls.ITextRecognizerCreator", 7);
          }
        }
      } else {
        Log.d("DecoupledTextDelegate", "Start loading thin OCR module.");
        patchedModuleName = true != optionalModuleConfig.a() ? "com.google.android.gms.vision.ocr"
            : "com.google.mlkit.dynamite.text.latin";
        IBinder iBinder = i7.e_2.c(context, i7.e_2.b, patchedModuleName)
            .b("com.google.android.gms.vision.text.mlkit.TextRecognizerCreator");
        if (iBinder != null) {
          IInterface localInterface =
              iBinder.queryLocalInterface("com.google.mlkit.vision.text.aidls.ITextRecognizerCreator");
          if (localInterface instanceof vg_2) {
            creator = (xg_2) localInterface;
          } else {
            creator = new vg_2(iBinder, "com.google.mlkit.vision.text.aidls.ITextRecognizerCreator", 7);
          }
        }
      }

      if (loadedThickModule) {
        h7.b_2 dynamicModuleClass = new h7.b_2(context);

        xg_2 ocrCreator = creator;
        String moduleConfigName = optionalModuleConfig.b;
        ch_2 options =
            new ch_2(
                moduleConfigName,
                "optional-module-text-latin",
                null,
                true,
                1,
                "en",
                false);

        recognizer = ((vg_2) ocrCreator).W0(dynamicModuleClass, options);
      } else {
        h7.b_2 dynamicModuleClass =
            new h7.b_2(context);

        xg_2 ocrCreator = creator;
        recognizer = ((vg_2) ocrCreator).V0(dynamicModuleClass);
      }

      // Storing the recognizer makes later zzb calls return early and lets decode reuse it until
      // zzc.
      textRecognizer = recognizer; // Save this recognizer for later use

      eventLogger.b(
          new ProxyHolder(
                            optionalModuleConfig.a(), yb_2.NO_ERROR),
          zb_2.ON_DEVICE_TEXT_LOAD);
    } catch (i7.b_2 e) {
      // A missing module is logged as OPTIONAL_MODULE_NOT_AVAILABLE. When a() is true the error is
      // rethrown with the loader's message. Otherwise a download is requested and the caller gets
      // code 14, which OnDeviceTextAnalyzer reports as MODEL_NOT_DOWNLOADED.
      boolean isOptional = optionalModuleConfig.a();
      eventLogger.b(
          new ProxyHolder(isOptional, yb_2.OPTIONAL_MODULE_NOT_AVAILABLE),
          zb_2.ON_DEVICE_TEXT_LOAD);
      if (optionalModuleConfig.a()) {
        throw new jc.a_2(
            "Failed to load text module "
                + optionalModuleConfig.b()
                + ". "
                + e.getMessage(),
            e);
      }
      // The download request goes out once per instance; later failures still throw code 14
      // without asking again.
      if (!moduleDownloadPrompted) {
        j_2.c(
            context,
            optionalModuleConfig.a()
                ? j_2.a
                : new u6.c_2[] {j_2.b});
        moduleDownloadPrompted = true;
      }
      throw new jc.a_2(
          "Waiting for the text optional module to be downloaded. Please wait.",
          14);
    } catch (RemoteException e) {
      // A binder failure while creating the recognizer is logged as OPTIONAL_MODULE_INIT_ERROR and
      // leaves textRecognizer null, so the next call retries the load.
      eventLogger.b(
          new ProxyHolder(
                            optionalModuleConfig.a(),
              yb_2.OPTIONAL_MODULE_INIT_ERROR),
          zb_2.ON_DEVICE_TEXT_LOAD);
      throw new jc.a_2(
          "Failed to create text recognizer " + optionalModuleConfig.b(),
          e);
    }
  }

  @Override // ImageProcessor
  public void zzc() {
    // A failed release is only logged. The reference and flag are cleared either way, so the next
    // zzb or decode builds a fresh recognizer.
    ug_2 recognizer = textRecognizer;
    if (recognizer != null) {
      try {
        recognizer.R0(recognizer.N0(), 2);
      } catch (RemoteException e) {
        Log.e("DecoupledTextDelegate", "Failed to release text recognizer " + optionalModuleConfig.b(), e);
      }
      textRecognizer = null;
    }
    isNativeLibLoaded = false;
  }

  // Media clock

  @Override
  public long b() {
    // The standalone clock takes priority; the renderer clock is consulted only when that flag is
    // off.
    if (useStandaloneClock) {
      return standaloneClock.b();
    }

    p0_2 mediaClock = rendererClock;
    // getClass() throws a NullPointerException here when attach has not set a renderer clock.
    mediaClock.getClass();
    return mediaClock.b();
  }
  @Override
  public boolean c() {
    // A standalone clock always answers false here; only a renderer clock is asked.
    if (useStandaloneClock) {
      return false;
    }
    p0_2 mediaClock = rendererClock;
    mediaClock.getClass();
    return mediaClock.c();
  }

  @Override
  public void g(w0_2 playbackParameters) {
    // Parameters go to the renderer clock first, and whatever it reports back is what the
    // standalone clock stores, so both hold the same values.
    if (rendererClock != null) {
      rendererClock.g(playbackParameters);
      playbackParameters = rendererClock.j();
    }
    standaloneClock.g(playbackParameters);
  }
  @Override
  public w0_2 j() {
    // The renderer clock's parameters win whenever one is attached.
    if (rendererClock != null) {
      return rendererClock.j();
    }
    return (w0_2) standaloneClock.playbackParameters;
  }

  // Picture-in-picture items

  public RouletteSettingsFragment findActive() {
    // Returns the first active item in registration order, or null when none is active or the list
    // is empty.
    for (int i = 0; i < items.size(); i++) {
      RouletteSettingsFragment item = items.get(i);
      if (item.isActive()) {
        return item;
      }
    }
    return null;
  }

  public void refresh() {
    manager.update();
  }


  /**
   * A renderer without a clock, or with the clock already adopted, changes nothing. A second,
   * different clock throws l_2 wrapping an IllegalStateException. A newly adopted clock is given
   * the standalone clock's current parameters so both start in agreement.
   */
  public void attach(q2.b_2 renderer) throws l_2 {
    p0_2 rendererMediaClock = renderer.h();
    if (rendererMediaClock != null && rendererMediaClock != rendererClock) {
      if (rendererClock != null) {
        throw new l_2(
            2, new IllegalStateException("Multiple renderer media clocks enabled."), 1000);
      }
      rendererClock = rendererMediaClock;
      this.renderer = renderer;
      rendererMediaClock.g((w0_2) standaloneClock.playbackParameters);
    }
  }

  /**
   * Removes the item and clears it from the manager's selection. If it was the attached item, the
   * callback gets nulls, the surface texture is released, and the view leaves the item's
   * container. The task may also be moved back and the controls hidden. refresh runs last in every
   * case.
   */
  public void onDismissed(RouletteSettingsFragment item, int err) {
    log("dismissed, prevState=" + err);
    items.remove(item);
    PremiumClickListener host = manager;

    if (item == host.selectedItem) {
      host.selectedItem = null;
    }
    if (item == host.attachedItem) {
      // The attachment fields are copied to locals and nulled before cleanup, so the manager no
      // longer refers to objects that are being released.
      PremiumManager pipTexture = host.pipTexture;
      View view = host.attachedView;
      host.attachedItem = null;
      host.pipTexture = null;
      host.attachedView = null;

      ResultCallback2 callback = host.callback;
      if (callback != null) {
        callback.onResult(null, null);
      }
      if (pipTexture != null) {
        SurfaceTexture surface = pipTexture.surfaceTexture;
        pipTexture.surfaceTexture = null;
        if (surface != null) {
          surface.release();
        }
      }
      if (view != null) {
        item.container.removeView(view);
      }

      // The move to the back happens only when requested for this dismissal; the request flag is
      // reset afterwards whether or not it fired.
      if (host.activity != null && host.moveToBackOnDismiss
          && AndroidUtilities.shouldMoveTaskToBack(host.activity)) {
        host.activity.moveTaskToBack(false);
      }
      host.moveToBackOnDismiss = false;
      if (host.controls != null) {
        host.controls.setVisible(false);
      }
    }
    refresh();
  }

  /**
   * Creates and records an item for the given buttons, then refreshes the manager so it sees the
   * new entry.
   */
  public RouletteSettingsFragment register(CropHost buttons) {
    RouletteSettingsFragment item;
    item = new RouletteSettingsFragment(this, buttons);
    items.add(item);
    log("register " + buttons);

    refresh();
    return item;
  }

  /**
   * Prepares only the clock fields: a FallbackClock driven by the factory and starting from w0_2.d
   * parameters, used as the active clock.
   */
  public DecoupledTextDelegate(k0_2 listener, c0_2 factory) {
    this.viewModuleContext = listener;
    FallbackClock mediaClock = new FallbackClock();
    mediaClock.clock = factory;
    mediaClock.playbackParameters = w0_2.d;
    this.standaloneClock = mediaClock;
    this.useStandaloneClock = true;
  }
}
