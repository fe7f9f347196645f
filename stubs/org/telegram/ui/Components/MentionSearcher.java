// Stand-in for the base messenger's contact search of a mention list: the selected row and the results last shown.
package org.telegram.ui.Components;

import java.util.ArrayList;

public class MentionSearcher {
    public int selectedIndex = -1;
    public ArrayList<?> results = new ArrayList<>();
    public ArrayList<?> names = new ArrayList<>();
    public int searchId;
}
