// Stand-in for the base messenger's browser bar: a callback told chosen values.
package org.telegram.ui.web;

public class WebBarHolder {
    public interface ValueCallback {
        void onValue(Integer value);
    }

    public ValueCallback callback;
}
