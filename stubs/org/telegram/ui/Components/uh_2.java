// Stand-in for a base messenger part of the chat input area (short name uh_2): its colours (a) and the input area (b).
package org.telegram.ui.Components;

import org.telegram.ui.ActionBar.o6_2;

public class uh_2 {
    public o6_2 a;
    public bi_2 b;
}
