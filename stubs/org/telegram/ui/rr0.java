// Stand-in for the base messenger's photo viewer place object under its short name: where a photo sits on screen.
package org.telegram.ui;

import android.graphics.Bitmap;
import android.view.View;

import org.telegram.messenger.ImageReceiver;

public class rr0 {
    public ImageReceiver a;
    public int b;
    public int c;
    public View d;
    public Bitmap e;
    public int[] h;
    public float k;
}
