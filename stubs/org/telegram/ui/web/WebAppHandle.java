// Stand-in for the base messenger's handle of an open bot web app.
package org.telegram.ui.web;

public class WebAppHandle {
    /** The events sent to the web app, in order: name and data. */
    public final java.util.ArrayList<String> sentEvents = new java.util.ArrayList<>();
}
