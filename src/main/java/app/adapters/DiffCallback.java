/*
 * Supplies a list diff with the sizes and item identity of a ChatRelationResolver's old and new
 * item lists. d and e return the new and old sizes, and b decides whether an old and a new entry
 * are the same item. a returns true for any pair.
 */
package app.adapters;

import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

public final class DiffCallback extends a5.t_2 {

    public final ChatRelationResolver owner;

    public DiffCallback(ChatRelationResolver gjVar) {
        owner = gjVar;
    }

    @Override
    public final int d() {
        return owner.newItems.size();
    }

    @Override
    public final int e() {
        return owner.oldItems.size();
    }

    @Override
    public final boolean b(int i, int i2) {
        ChatRelationResolver gjVar = owner;
        CallController oldItem = (CallController) gjVar.oldItems.get(i);
        CallController newItem = (CallController) gjVar.newItems.get(i2);
        if (!oldItem.matches(newItem)) return false;
        // Only types 4, 6 and 7 can match once matches() passes. Type 6 compares keys and type 7
        // matches on type alone. Type 4 compares User ids or Chat ids, and a User paired with a
        // Chat fails. Any other type returns false.
        int i3 = oldItem.type;
        if (i3 != 4) {
            if (i3 == 6) {
                return oldItem.key.equals(newItem.key);
            }
            return i3 == 7;
        }
        TLObject obj = oldItem.object;
        if (obj instanceof TLRPC.User && newItem.object instanceof TLRPC.User) {
            return ((TLRPC.User) obj).id == ((TLRPC.User) newItem.object).id;
        }
        if (!(obj instanceof TLRPC.Chat) || !(newItem.object instanceof TLRPC.Chat)) {
            return false;
        }
        return ((TLRPC.Chat) obj).id == ((TLRPC.Chat) newItem.object).id;
    }

    @Override
    public final boolean a(int i, int i2) {
        return true;
    }
}
