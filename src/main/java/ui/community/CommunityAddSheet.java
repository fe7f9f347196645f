/*
 * A bottom sheet that shows a chat or bot in a header cell above a list, with one bottom button to
 * add it to a community or create one. handleAddResult either reports straight to the callback and
 * closes, or first asks for confirmation. setSelectedState flips a pair of rows after
 * headerPosition and falls back to an adapter refresh when those rows are not bound.
 */
package ui.community;

import app.dispatch.g1_2;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.clicks.ItemClickDispatcher;

import com.chatgram.messenger.R;

import layout.LayoutParamsFactory;

import org.telegram.messenger.dq;
import org.telegram.messenger.e20;
import org.telegram.messenger.gd_2;
import org.telegram.messenger.h0_2;
import org.telegram.messenger.m5_2;
import org.telegram.messenger.n20;
import org.telegram.messenger.u3_2;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.s6_2;
import org.telegram.ui.Cells.e6_2;
import org.telegram.ui.Cells.f6_2;
import org.telegram.ui.Components.ak0;
import org.telegram.ui.Components.bk0;
import org.telegram.ui.Components.c51;
import org.telegram.ui.Components.ia_2;
import org.telegram.ui.Components.u4_2;
import org.telegram.ui.ko0;

import animation.ErrorKindMap;

import app.text.ActionButton;

import callbacks.SheetCallback;

public final class CommunityAddSheet extends ia_2 {
    public final FrameLayout headerContainer;
    public final boolean isBot;
    public final boolean isChannel;

    public boolean selected;
    public int headerPosition;
    public c51 listAdapter;

    public CommunityAddSheet(
        final Context context, final TLRPC.Chat community, final long chatId, final n20 callback
    ) {
        super(context, null, false);
        // The same id is looked up as-is among users and negated among chats; either result may be
        // null, and isBot and isChannel are computed from whatever came back.
        final TLRPC.User bot = dq.t1(a).b2(chatId);
        final TLRPC.Chat chat = dq.t1(a).N0(-chatId);
        isBot = e20.t(bot);
        isChannel = u3_2.V(chat);
        F1 = false;

        E1 = h0_2.L(12);
        o1.setTitle(O0());
        w0(s6_2.a7);

        headerContainer = new FrameLayout(context);
        headerContainer.setPadding(0, h0_2.L(3), 0, h0_2.L(3));
        headerContainer.setLayoutParams(new g1_2(-1, -2));
        final e6_2 headerCell = new e6_2(context, null);
        // A resolved chat takes priority over a bot; if neither resolves, the header cell is added
        // with no data set.
        if (chat != null) {
            headerCell.x(chat, null, chat.title, gd_2.H(' ', "Members", chat.participants_count), false, false);
        } else if (bot != null) {
            headerCell.x(bot, null, m5_2.m(bot), gd_2.M0(R.string.Bot, null), false, false);
        }
        headerContainer.addView(headerCell, LayoutParamsFactory.createSimple(-2, -1));

        // The extra bottom padding keeps the last list rows clear of the 48-high button placed 12
        // above the bottom edge.
        n1.setPadding(w0, 0, w0, h0_2.L(64) + h0_2.n);
        n1.r1();
        n1.setClipToPadding(false);
        n1.setOnItemClickListener(new ItemClickDispatcher(this, 25));

        final ActionButton button = new ActionButton(context, L0, true);
        if (community != null) {
            // With a community, u3_2.v(27, community) picks between the direct-add and the request
            // wording; without one the button offers to create a community.
            button.setText(gd_2.L0(u3_2.v(27, community) ? R.string.CommunityAddToCommunityButton : R.string.CommunityAddToCommunityRequestButton));
        } else {
            button.setText(gd_2.M0(R.string.CommunityCreateCommunity, null));
        }
        button.applyStyle();
        button.setOnClickListener(new ErrorKindMap(this, callback, community, 10));
        b.addView(button, LayoutParamsFactory.createFrameWithMargins(
            ViewGroup.LayoutParams.MATCH_PARENT, 48, Gravity.BOTTOM,
            w0 + h0_2.L(12), 0, w0 + h0_2.L(12), h0_2.L(12) + h0_2.n
        ));

        // listAdapter is assigned only in L0(bk0), so this call relies on that method having
        // already run.
        listAdapter.O(false);
    }

    @Override
    public ak0 L0(final bk0 recyclerView) {
        listAdapter = new c51(n1, getContext(), a, 0, false, new SheetCallback(this, 4), L0);
        listAdapter.r = false;
        return listAdapter;
    }

    @Override
    public CharSequence O0() {
        return gd_2.L0(isBot ? R.string.CommunityAddBotTitle : R.string.CommunityAddChatTitle);
    }

    public void handleAddResult(final n20 callback, final boolean isAdmin, final boolean isMember) {
        // Goes straight to the callback unless isMember is true and both isAdmin and isBot are
        // false; for example, true, false and false shows the dialog, whose confirm action goes to
        // ko0 with the same callback and isAdmin.
        if (!isMember || isAdmin || isBot) {
            callback.a(isAdmin);
            dismiss();
        } else {
            u4_2.M(
                getContext(), L0,
                gd_2.M0(R.string.CommunityAddToCommunityTitle, null),
                gd_2.L0(isChannel ? R.string.CommunityAddToCommunityChannelMessage : R.string.CommunityAddToCommunityGroupMessage),
                gd_2.M0(R.string.Add, null),
                new ko0(this, callback, isAdmin, 17)
            ).show();
        }
    }

    public void setSelectedState(final boolean newSelected) {
        // Repeating the current value does nothing, so no cell or adapter work happens.
        if (selected != newSelected) {
            selected = newSelected;
            // Rows that are not currently bound are refreshed through the adapter
            boolean updateList = false;
            // The two rows right after headerPosition always receive opposite values.
            final View cell1 = n1.T0(headerPosition + 1);
            if (cell1 instanceof f6_2) ((f6_2) cell1).a(!newSelected);
            else updateList = true;
            final View cell2 = n1.T0(headerPosition + 2);
            if (cell2 instanceof f6_2) ((f6_2) cell2).a(newSelected);
            else updateList = true;
            if (updateList) {
                listAdapter.O(true);
            }
        }
    }
}
