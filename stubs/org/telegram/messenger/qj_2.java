// Stand-in: the base messenger's MessageObject under its short name.
package org.telegram.messenger;

public class qj_2 extends MessageObject {
}
