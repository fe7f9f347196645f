// Stand-in for media3's AudioManagerCompat under its relocated short name.
package k2;

import android.content.Context;
import android.media.AudioManager;

public final class h {
    private h() {
    }

    /** The system AudioManager. */
    public static AudioManager c(Context context) {
        return (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }
}
