// Stand-in for the base messenger's browser history entry.
package org.telegram.ui.web;

public class WebEntry {
    public long id;
    public String url;
    public String title;
}
