// Stand-in for the base messenger's browser list state: its items, loading flag and list.
package org.telegram.ui.web;

import java.util.ArrayList;

import org.telegram.ui.Components.ListContent;

public class WebListState {
    public final ArrayList<Object> items = new ArrayList<>();
    public boolean loading;
    public ListContent content;
}
