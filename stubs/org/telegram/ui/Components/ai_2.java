// Stand-in for a base messenger view delegate under its short name.
package org.telegram.ui.Components;

import org.telegram.messenger.nj_2;

public interface ai_2 {
    void x(mg_2 action);
    void b(x40 component);
    boolean x0(q5_2 view);
    void M(nj_2 data);
}
