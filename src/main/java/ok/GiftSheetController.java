package ok;

import org.telegram.ui.ActionBar.BaseFragment;

/** Shows a gift dialog over a screen; the screen gets its input mode back when the dialog closes. */
public class GiftSheetController {
    public BaseFragment fragment;

    public GiftSheetController(BaseFragment fragment) {
        this.fragment = fragment;
    }
}
