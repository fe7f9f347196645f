package app.media;

import android.content.Context;

/**
 * Text recognition state chosen by constructor: AppState(kind) is a settings value (kind 6: the
 * default options of the on-device analyzer); AppState(context) is the recognizer that uses the
 * text module from Play services, which this device does not have, so it reports the module as not
 * downloaded (code 14).
 */
public final class AppState implements ImageProcessor {
    public final int kind;
    public final Context context;

    public AppState(int kind) {
        this.kind = kind;
        this.context = null;
    }

    public AppState(Context context) {
        this.kind = 0;
        this.context = context;
    }

    @Override
    public zc.d decode(sc.a_2 input) throws jc.a_2 {
        zzb();
        return null;
    }

    @Override
    public void zzb() throws jc.a_2 {
        throw new jc.a_2("Waiting for the text optional module to be downloaded", 14);
    }

    @Override
    public void zzc() {
    }
}
