// Stand-in for a base messenger screen (short name h4_2) with an action to run once its animation ends (d0).
package org.telegram.ui;

public class h4_2 {
    /** The screen's pages, front first (set when the screen makes them). */
    public l3_2[] x0 = new l3_2[1];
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
        /** The web page shown, when it is an article. */
        public org.telegram.tgnet.TLRPC.WebPage H;
    }

    public Runnable d0;

    /** The screen's activity, its sheet (null: not in a sheet) and the font option rows. */
    public android.app.Activity O;
    public u3_2 N;
    public j0_2[] W0 = new j0_2[2];
    /** The picked font option and the sheet it was picked in. */
    public int a;
    public org.telegram.ui.ActionBar.y2_2 L;
    /** The toolbar and its height. */
    public Toolbar k0;
    public int M0;

    /** The browser toolbar. */
    public static class Toolbar extends android.widget.FrameLayout {
        public int backgroundColor;
        public boolean expanded;

        public Toolbar(android.content.Context context) {
            super(context);
        }

        public void setHeight(int height) {
            android.view.ViewGroup.LayoutParams params = getLayoutParams();
            if (params != null) {
                params.height = height;
                setLayoutParams(params);
            }
        }

        /** Shows the toolbar expanded again. */
        public void h(boolean animated) {
            expanded = true;
        }

        public int getBackgroundColor() {
            return backgroundColor;
        }
    }

    /** Shows a dialog over the screen. */
    public void a0(android.app.Dialog dialog) {
        if (dialog != null) {
            dialog.show();
        }
    }

    /** Goes to a history entry of the front page: the pages after it leave the history and its address loads again. */
    public void h(Object entry, Object extra, int direction) {
        java.util.ArrayList<Object> entries = x0[0].H.entries;
        entries.subList(entries.lastIndexOf(entry), entries.size()).clear();
        x0[0].getWebView().loadUrl((String) entry);
    }

    /** Offers the address of the page to share, from the page's container. */
    public static void f(String url, int account, android.widget.FrameLayout container, u3_2 sheet, Object extra) {
        if (url == null || container == null) {
            return;
        }
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_SEND).setType("text/plain").putExtra(android.content.Intent.EXTRA_TEXT, url);
        container.getContext().startActivity(android.content.Intent.createChooser(intent, null).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
