// Stand-in: the base messenger's MessageObject under another name.
package org.telegram.messenger;

public class MessageWrapper extends MessageObject {
}
