package animation;

import android.view.View;

import org.telegram.messenger.n20;
import org.telegram.messenger.u3_2;
import org.telegram.tgnet.TLRPC;

import ui.community.CommunityAddSheet;

/**
 * Click listener shared by several screens; {@code kind} selects which screen's action runs.
 */
public final class ErrorKindMap implements View.OnClickListener {
    public final Object target;
    public final Object arg1;
    public final Object arg2;
    public final int kind;

    public ErrorKindMap(Object target, Object arg1, Object arg2, int kind) {
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 10:
            default: {
                // The community add sheet's button: with no community, or with the right to add
                // (the right that also picks the button's label), the add is made as an admin;
                // the sheet's selected choice says whether the chat joins as a member.
                CommunityAddSheet sheet = (CommunityAddSheet) target;
                TLRPC.Chat community = (TLRPC.Chat) arg2;
                boolean isAdmin = community == null || u3_2.v(27, community);
                sheet.handleAddResult((n20) arg1, isAdmin, sheet.selected);
                break;
            }
        }
    }
}
