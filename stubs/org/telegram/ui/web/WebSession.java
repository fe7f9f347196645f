// Stand-in for the base messenger's browser session.
package org.telegram.ui.web;

public class WebSession {
    public String url;
}
