// Stand-in: the base messenger's MessagesController under another name; all state lives in MessagesController.
package org.telegram.messenger;

public class DialogFilterManager extends MessagesController {

    /** MessagesController.getInstance under this name. */
    public static MessagesController getInstance(int account) {
        return MessagesController.getInstance(account);
    }
}
