package app.animation2;

/** Opens the chat of a story's channel for an account. */
public class StoryChatOpener {
    public final int currentAccount;

    public StoryChatOpener(int currentAccount) {
        this.currentAccount = currentAccount;
    }
}
