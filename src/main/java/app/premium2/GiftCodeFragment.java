package app.premium2;

import org.telegram.ui.ActionBar.BaseFragment;

import state.GiftCodeState;

/**
 * The screen of a gift code (slug): its button applies the code on the current account.
 */
public class GiftCodeFragment extends BaseFragment {
    public String slug;
    public final GiftCodeState giftState = new GiftCodeState();
}
