// Stand-in: the base messenger's UserConfig under another name (its selected account is UserConfig's).
package org.telegram.messenger;

public class AppAccounts extends UserConfig {
    private AppAccounts() {
        super(0);
    }
}
