// Stand-in: the base messenger's MessageObject under another name; all state lives in MessageObject.
package org.telegram.messenger;

public class MessageItem extends MessageObject {
}
