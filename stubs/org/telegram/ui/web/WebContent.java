// Stand-in for the base messenger's browser content list: its name and the items it holds.
package org.telegram.ui.web;

import java.util.ArrayList;

public class WebContent {
    public String name;
    public final ArrayList<Object> items = new ArrayList<>();
}
