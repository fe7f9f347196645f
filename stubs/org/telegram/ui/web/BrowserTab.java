// Stand-in for the base messenger's in-app browser tab: the controller of its page (null when none).
package org.telegram.ui.web;

public class BrowserTab {
    public WebPageController pageController;
}
