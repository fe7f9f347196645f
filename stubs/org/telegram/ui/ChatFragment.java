// Stand-in for the base messenger's chat screen under another name.
package org.telegram.ui;

public class ChatFragment extends org.telegram.ui.ActionBar.BaseFragment {
}
