// Stand-in: the base messenger's DialogObject under its short name.
package org.telegram.messenger;

public class m5_2 extends DialogObject {
    /** DialogObject.isUserDialog. */
    public static boolean E(long dialogId) {
        return isUserDialog(dialogId);
    }
}
