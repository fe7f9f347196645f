// Stand-in for the browser notice's confirm button listener (short name a_2): marks the notice confirmed.
package org.telegram.ui.web;

import org.telegram.ui.ActionBar.u1_2;
import org.telegram.ui.ActionBar.x1_2;

public class a_2 implements u1_2 {
    public final j_2 notice;

    public a_2(j_2 notice) {
        this.notice = notice;
    }

    @Override
    public void g(x1_2 dialog, int which) {
        notice.confirmed = true;
    }
}
