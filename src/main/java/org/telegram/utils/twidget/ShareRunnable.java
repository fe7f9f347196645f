// The QR screen's own runnables (app.sharelink.ShareLinkFragment), under the short name its code uses; kind picks the
// body: 8 starts the screen's transition, 9 saves the QR image to the gallery, 10 opens the gallery for the scanner.
package org.telegram.utils.twidget;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import app.sharelink.ShareLinkFragment;

import org.telegram.messenger.Log2;

/**
 * The cast runs before the switch, so target must be a ShareLinkFragment for every kind, or the
 * runnable throws a ClassCastException.
 */
public class ShareRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public ShareRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        ShareLinkFragment fragment = (ShareLinkFragment) target;
        switch (kind) {
            case 8:
                ShareLinkFragment.startAnimation(fragment, (AnimatorSet) arg);
                break;
            case 9: {
                // Once the fragment is detached, getParentActivity returns null, and the save is
                // then dropped silently.
                Activity activity = fragment.getParentActivity();
                if (activity == null) {
                    return;
                }
                try {
                    // arg must be a Bitmap here; it is stored with the title "qr" and no
                    // description, and any failure is only logged, so the runnable does not throw
                    // from this step.
                    MediaStore.Images.Media.insertImage(activity.getContentResolver(), (Bitmap) arg, "qr", null);
                } catch (Exception e) {
                    Log2.logException(e);
                }
                break;
            }
            // Every kind other than 8 and 9 lands here, not only 10.
            default: {
                Activity activity = fragment.getParentActivity();
                if (activity == null) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                try {
                    // The picked image comes back to the activity's onActivityResult with request
                    // code 11; when no app handles ACTION_PICK the call throws, which the catch
                    // logs.
                    activity.startActivityForResult(intent, 11);
                } catch (Exception e) {
                    Log2.logException(e);
                }
                break;
            }
        }
    }
}
