// Stand-in for the base messenger's unlocked wallet session: its password, key and engine.
package org.telegram.ui.Wallet;

public class WalletSession {
    private String password;
    private byte[] key;
    public WalletEngine2 engine;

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
}
