// Stand-in for Firestore's document key helpers.
package model;

import collection.KeySet;

public final class Keys {
    public static final KeySet EMPTY = new KeySet();

    private Keys() {
    }
}
