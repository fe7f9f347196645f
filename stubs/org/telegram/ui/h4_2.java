// Stand-in for a base messenger screen (short name h4_2) with an action to run once its animation ends (d0).
package org.telegram.ui;

public class h4_2 {
    public X0Entry[] x0 = { new X0Entry() };
    public Object Z0;
    public int L0;
    public int J0;
    public int a0;
    public app.helpers.CallHandle Q0;

    public static class X0Entry {
        public final Lists c = new Lists();
    }

    public static class Lists {
        public final java.util.HashMap<Object, Object> x = new java.util.HashMap<>();
        public final java.util.ArrayList<Object> y = new java.util.ArrayList<>();
    }

    public Runnable d0;
}
