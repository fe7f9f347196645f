// Stand-in: the base messenger's MessagesController under another name; all state lives in MessagesController.
package org.telegram.messenger;

public class DialogFilterManager extends MessagesController {

    protected DialogFilterManager(int account) {
        super(account);
    }

    protected DialogFilterManager() {
        super();
    }

    /** MessagesController.getInstance under this name (the per-account instances are made as dq, which is this class). */
    public static DialogFilterManager getInstance(int account) {
        return (DialogFilterManager) MessagesController.getInstance(account);
    }
}
