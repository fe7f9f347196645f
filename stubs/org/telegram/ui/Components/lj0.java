// Stand-in for the base messenger's plain list holder: a holder for any row view.
package org.telegram.ui.Components;

import android.view.View;

import app.dispatch.x1_2;

public class lj0 extends x1_2 {
    public lj0(View view) {
        super(view);
    }
}
