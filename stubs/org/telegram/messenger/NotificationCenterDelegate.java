// Stand-in for the base messenger's notification observer under its top-level name (NotificationCenter.NotificationCenterDelegate).
package org.telegram.messenger;

public interface NotificationCenterDelegate extends NotificationCenter.NotificationCenterDelegate {
}
