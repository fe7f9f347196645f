// Stand-in for the base messenger's unlocked wallet session: its password, key and engine.
package org.telegram.ui.Wallet;

public class WalletSession {
    private String password;
    private byte[] key;
    public WalletEngine2 engine;

    /** The account the session belongs to. */
    public int accountId;
    /** Whether a request is being processed. */
    public boolean pending;
    /** The request being answered now. */
    public WalletRequest activeRequest;
    /** A request waiting for the user's confirmation, and its answer. */
    public WalletRequest confirming;
    public WalletReply confirmingReply;

    /** Whether the request came to this session. */
    public boolean isActive(WalletRequest request) {
        return request.session == this;
    }

    /** Whether the request is past its validity. */
    public boolean isExpired(WalletRequest request) {
        return request.validUntil > 0 && request.validUntil < System.currentTimeMillis() / 1000;
    }

    /** The key under which a transfer's approval is kept. */
    public static String transferKey(long txId, int network) {
        return txId + ":" + network;
    }

    /** Sends an approved request with the account and answers it. */
    public void approve(WalletRequest request, WalletAccount account, WalletReply reply) {
        request.confirmed = true;
        reply.run();
    }

    /** Asks the user to confirm the request; the answer comes once they do. */
    public void confirm(WalletRequest request, boolean approved, WalletReply reply) {
        confirming = request;
        confirmingReply = reply;
    }

    public String getPassword() {
        return password;
    }

    public byte[] getKey() {
        return key;
    }

    /** The wallet balance in its smallest unit, as the wallet last reported it. */
    public long balance;
    /** Whether the wallet backup is on. */
    public boolean backupEnabled;
    /** Messages logged by the wallet steps, oldest first. */
    public static final java.util.ArrayList<String> logged = new java.util.ArrayList<>();

    public long getBalance() {
        return balance;
    }

    /** An amount as digits (the stand-in keeps the smallest unit). */
    public static String formatAmount(Long amount, boolean withSign) {
        long value = amount;
        return withSign && value > 0 ? "+" + value : String.valueOf(value);
    }

    /** An amount in the account currency (the stand-in has no exchange rate: the same digits). */
    public String formatCurrency(Long amount, boolean approximate) {
        return formatAmount(amount, false);
    }

    public static void log(String message) {
        logged.add(message);
        org.telegram.messenger.FileLog.d(message);
    }

    /** Runs a wallet step (the stand-in has no wallet thread: at once). */
    public void execute(Runnable step, boolean first, boolean second) {
        step.run();
    }

    /** The session of the wallet unlocked on this device. */
    public static final WalletSession current = new WalletSession();
    /** The unlocked wallet's account. */
    public WalletAccount account;

    /** Unlocks the wallet with its password and key. */
    public void unlock(String password, byte[] key, WalletAccount account) {
        this.password = password;
        this.key = key;
        this.account = account;
        this.engine = new WalletEngine2();
    }

    /** Told of each transaction the wallet makes (the wallet screen lists them). */
    public TransactionCallback onTransaction;

    /** The balance the wallet must hold for its backup to be turned off (as the wallet reports it). */
    public Long disableBackupMinimum = 0L;
}
