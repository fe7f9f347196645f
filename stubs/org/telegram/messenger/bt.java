// Stand-in for the base messenger's NotificationCenter observer interface under its short name.
package org.telegram.messenger;

public interface bt {
    void didReceivedNotification(int id, int account, Object... args);
}
