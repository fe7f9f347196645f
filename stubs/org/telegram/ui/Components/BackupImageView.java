// Stand-in for the base messenger's image view backed by an ImageReceiver.
package org.telegram.ui.Components;

import android.content.Context;
import android.widget.ImageView;

import org.telegram.messenger.ImageReceiver;

public class BackupImageView extends ImageView {
    private final ImageReceiver imageReceiver = new ImageReceiver();

    public BackupImageView(Context context) {
        super(context);
    }

    public ImageReceiver getImageReceiver() {
        return imageReceiver;
    }
}
