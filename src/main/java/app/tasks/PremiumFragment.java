package app.tasks;

import org.telegram.ui.ActionBar.BaseFragment;

/** The premium screen. While touchBlocked is set (during its transitions) its views take no touches. */
public class PremiumFragment extends BaseFragment {
    public boolean touchBlocked;
}
