// Stand-in for the base messenger's in-app browser tab: its page controller (null while the tab has no page).
package org.telegram.ui.web;

public class WebTabState {
    public WebPageController pageController;
}
