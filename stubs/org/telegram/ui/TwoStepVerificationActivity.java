// Stand-in for the base messenger's two-step password screen: the screen that asks for the password; its delegate gets the proof.
package org.telegram.ui;

public class TwoStepVerificationActivity extends org.telegram.ui.ActionBar.BaseFragment {
    public ScreenResultListener delegate;

    public void setDelegate(ScreenResultListener delegate) {
        this.delegate = delegate;
    }
}
