/*
 * Binds a chat id and a ChatLockPassword so that invoke casts its argument to
 * SecureCredential.Hashed, passes all three to Password.verify and returns the result; an argument
 * of another type throws ClassCastException.
 */
package org.renrarix.utils;

import hf.l_2;

public final class ChatLockVerifier implements l_2 {

    public final long chatId;
    public final ChatLockPassword password;

    public ChatLockVerifier(ChatLockPassword chatLockPassword, long chatId) {
        this.chatId = chatId;
        this.password = chatLockPassword;
    }

    @Override
    public final Object invoke(Object obj) {
        return Password.verify(this.chatId, this.password, (SecureCredential.Hashed) obj);
    }
}
