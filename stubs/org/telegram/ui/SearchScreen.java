// Stand-in for a base messenger search screen: only the static list the app reads.
package org.telegram.ui;

import java.util.ArrayList;
import java.util.List;

public class SearchScreen {
    public static final List<Object> items = new ArrayList<>();
}
