// Stand-in for the base messenger's helper that sends messages.
package org.telegram.messenger;

public class MessagesHelper {
}
