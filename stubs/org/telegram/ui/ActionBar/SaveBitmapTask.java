// Stand-in for a relocated base messenger task that writes a bitmap to a file as PNG.
package org.telegram.ui.ActionBar;

import android.graphics.Bitmap;
import java.io.File;
import java.io.FileOutputStream;

public final class SaveBitmapTask implements Runnable {
    public final File file;
    public final Bitmap bitmap;

    public SaveBitmapTask(File file, Bitmap bitmap) {
        this.file = file;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            org.telegram.messenger.FileLog.e(e);
        }
    }
}
