// Stand-in for the base messenger's game screen: the game message and its chat.
package org.telegram.ui;

import org.telegram.messenger.MessageWrapper;
import org.telegram.ui.ActionBar.BaseFragment;

public class GameFragment extends BaseFragment {
    public MessageWrapper message;
    public long dialogId;
}
