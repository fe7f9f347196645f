// Stand-in for the base messenger's background step that saves a copy of the browser content's items.
package org.telegram.ui.web;

import java.util.ArrayList;

import org.telegram.ui.WebContainer;

public class WebContentRunnable implements Runnable {
    public final WebContainer container;
    public final ArrayList items;
    public final String name;
    public final int kind;

    public WebContentRunnable(WebContainer container, ArrayList items, String name, int kind) {
        this.container = container;
        this.items = items;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public void run() {
        container.savedItems = new ArrayList<Object>(items);
        container.savedName = name;
    }
}
