// Stand-in for a base messenger's runnable under its short name: runs the given block for one message of an account.
package org.telegram.messenger;

import kotlin.jvm.functions.Function0;

public class ae implements Runnable {
    public final int account;
    public final long dialogId;
    public final int messageId;
    private final Function0<?> block;

    public ae(int account, long dialogId, int messageId, Function0<?> block) {
        this.account = account;
        this.dialogId = dialogId;
        this.messageId = messageId;
        this.block = block;
    }

    @Override
    public void run() {
        block.invoke();
    }
}
