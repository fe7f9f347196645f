// Stand-in for the base messenger's login screen opened to add an account in a free slot (AuthFragment under another name).
package org.telegram.ui;

public class PremiumAccountFragment extends AuthFragment {
    public PremiumAccountFragment(int account) {
        currentAccount = account;
    }
}
