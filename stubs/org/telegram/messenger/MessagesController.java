// Stand-in for the base messenger's MessagesController (chats, users, dialogs, filters); DialogFilterManager and dq are the same class under other names.
package org.telegram.messenger;

public class MessagesController {
}
