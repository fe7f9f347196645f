// Stand-in for the base messenger's browser bar under another name (the same as WebBarHolder).
package org.telegram.ui;

public class BrowserBarHolder extends org.telegram.ui.web.WebBarHolder {
}
