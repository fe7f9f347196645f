// Stand-in for the base messenger's chat cell binder under its short name: the chat screen and its message controller.
package org.telegram.ui;

public class rl {
    public Host a = new Host();

    public static class Host {
        public Controller T = new Controller();
    }

    public static class Controller {
        /** The dialog the controller shows. */
        public long g7;
        public int lastAction;
        public int lastMessageId;

        public void m(int action, int messageId, boolean animated, int sameDialog, boolean notify, int flags) {
            lastAction = action;
            lastMessageId = messageId;
        }
    }
}
