package search;

/** The recently searched hashtags of an account; TaskRunnable kind 16 stores a list of them. */
public class HashtagHistory {
    public final int currentAccount;

    public HashtagHistory(int account) {
        currentAccount = account;
    }
}
