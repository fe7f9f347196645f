// Stand-in for the base messenger's group of chat list entries.
package org.telegram.messenger;

import java.util.ArrayList;

public class tp {
    public final ArrayList<sp> c = new ArrayList<>();
}
