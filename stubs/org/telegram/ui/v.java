// Stand-in for the base messenger's kind-switch browser runnable; kind 1 opens the page address in another app.
package org.telegram.ui;

import android.content.Intent;
import android.net.Uri;

public class v implements Runnable {
    private final h4_2 fragment;
    private final String url;
    private final int kind;

    public v(h4_2 fragment, String url, int kind) {
        this.fragment = fragment;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1 && fragment.O != null && url != null) {
            fragment.O.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
