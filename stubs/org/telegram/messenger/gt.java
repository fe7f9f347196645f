// Stand-in for a base messenger singleton under its short name: e() is its instance; k(id, flags) is kept as the last call.
package org.telegram.messenger;

public class gt {
    private static final gt instance = new gt();
    public int lastId;
    public int lastFlags;

    public static gt e() {
        return instance;
    }

    public void k(int id, int flags) {
        lastId = id;
        lastFlags = flags;
    }
}
