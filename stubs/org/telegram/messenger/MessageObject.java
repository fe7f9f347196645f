// Stand-in for the base messenger's MessageObject (a message with its derived state); MessageWrapper and qj_2 are the same class under other names.
package org.telegram.messenger;

public class MessageObject {
}
