package app.animation2;

import org.telegram.messenger.MessagesStorage;

/** The stories kept in an account's local storage. */
public class StoriesStorage {
    public final MessagesStorage messagesStorage;

    public StoriesStorage(MessagesStorage messagesStorage) {
        this.messagesStorage = messagesStorage;
    }
}
