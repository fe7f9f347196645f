// Stand-in for the base messenger's in-app browser tab item, which belongs to a tab holder.
package org.telegram.ui.web;

public class WebTabItem {
    public WebTabHolder holder;
}
