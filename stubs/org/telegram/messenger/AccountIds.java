// Stand-in for the base messenger's AccountInstance: one account's number, handed to dialog filters.
package org.telegram.messenger;

public class AccountIds {
    private static final AccountIds[] instances = new AccountIds[UserConfig.MAX_ACCOUNT_COUNT];
    public final int currentAccount;

    private AccountIds(int account) {
        currentAccount = account;
    }

    public static synchronized AccountIds forAccount(int account) {
        if (instances[account] == null) {
            instances[account] = new AccountIds(account);
        }
        return instances[account];
    }

    public MessagesController getMessagesController() {
        return MessagesController.getInstance(currentAccount);
    }
}
