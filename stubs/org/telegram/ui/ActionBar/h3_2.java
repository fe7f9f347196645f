// Stand-in for the base messenger's saved state of a minimized web app sheet, restored when it opens again.
package org.telegram.ui.ActionBar;

import android.graphics.Bitmap;
import webapp.ColorState;
import webapp.SensorGroup;
import webapp.WebViewHolder;

public class h3_2 {
    /** The bot and account of the sheet. */
    public static class Props {
        public int a;
        public Object q;
        public long r;
    }

    public Props a;
    public WebViewHolder b;
    public Object d;
    public Object e;
    public Object f;
    public boolean o;
    public boolean r;
    public boolean n;
    public int q;
    public int p = -1;
    public boolean s;
    public boolean j;
    public boolean k;
    public boolean u;
    public boolean l;
    public Object y;
    public Object B;
    public Object C;
    public SensorGroup K;
    public ColorState w;
    public boolean z;
    public boolean A;
    public boolean t;
    public String x;
    public boolean D;
    public Object v;
    public boolean G;
    public Object H;
    public Object L;
    public Bitmap m;
}
