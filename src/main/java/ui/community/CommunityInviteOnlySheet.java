/*
 * A bottom sheet for an invite-only community, with a header holding the community's avatar, name
 * and an info line, and two stacked bottom buttons. The upper button hands the sheet and the
 * callback to a DispatchingClickListener, the lower one cancels, and O0 returns null, so no title
 * text is supplied. Its list comes from a c51 adapter created in L0.
 */
package ui.community;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chatgram.messenger.R;

import layout.LayoutParamsFactory;

import headers.ChatInfoHeader;

import org.telegram.messenger.gd_2;
import org.telegram.messenger.h0_2;
import org.telegram.messenger.m5_2;
import org.telegram.messenger.u3_2;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.s6_2;
import org.telegram.ui.ActionBar.z6_2;
import org.telegram.ui.Components.ak0;
import org.telegram.ui.Components.bk0;
import org.telegram.ui.Components.bq;
import org.telegram.ui.Components.c51;
import org.telegram.ui.Components.i9_2;
import org.telegram.ui.Components.ia_2;
import org.telegram.ui.Components.t8_2;

import app.tasks.DispatchingClickListener;

import app.text.ActionButton;

import lock.PremiumClickListener;

import callbacks.SheetCallback;

public final class CommunityInviteOnlySheet extends ia_2 {
    public final ChatInfoHeader inviteInfoView;
    public c51 listAdapter;

    public CommunityInviteOnlySheet(
        final Context context, final TLRPC.Chat community, final Runnable callback
    ) {
        super(context, null, false);
        E1 = h0_2.L(30);

        // Bottom padding of 130 clears both buttons: cancel spans 12 to 60 above the edge, invite
        // spans 70 to 118, leaving a gap of 10 between them.
        n1.setPadding(w0, 0, w0, h0_2.L(130) + h0_2.n);
        n1.setClipToPadding(false);

        final ActionButton cancelButton = new ActionButton(context, L0, true);
        cancelButton.setText(gd_2.M0(R.string.Cancel, null));
        cancelButton.setSecondary();
        cancelButton.applyStyle();
        cancelButton.setOnClickListener(new PremiumClickListener(this, 10));

        // This one check selects both the owner message on the invite button and the info text
        // under the title.
        final boolean isChannel = u3_2.V(community);
        final ActionButton inviteButton = new ActionButton(context, L0, true);
        inviteButton.setText(gd_2.L0(isChannel ? R.string.CommunityInviteOnlyChannelMessageOwner : R.string.CommunityInviteOnlyGroupMessageOwner));
        inviteButton.applyStyle();
        inviteButton.setOnClickListener(new DispatchingClickListener(19, this, callback));

        inviteInfoView = new ChatInfoHeader(context, 6);
        // These casts expect the header built with 6 to expose TextViews and an i9_2 avatar; any
        // other type throws ClassCastException.
        final TextView title = (TextView)inviteInfoView.titleView;
        final TextView subtitle = (TextView)inviteInfoView.subtitleView;
        inviteInfoView.setPadding(
            h0_2.L(20), 0,h0_2.L(20), h0_2.L(17)
        );
        ((i9_2)inviteInfoView.avatarView).e(
            community, new t8_2(community)
        );
        title.setText(m5_2.m(community));
        z6_2.U(title, s6_2.G6, L0);

        final SpannableStringBuilder sb = new SpannableStringBuilder();
        // The span covers only index 0, the asterisk, so the drawable-based span sits on that
        // character alone, with the space separating it from the info text.
        sb.append("* ");
        sb.setSpan(new bq(R.drawable.mini_ephemeral_hidden_14, 0), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.append(gd_2.L0(
            isChannel ? R.string.CommunityInviteOnlyChannelInfo : R.string.CommunityInviteOnlyGroupInfo
        ));
        z6_2.U(subtitle, s6_2.G6, L0);
        subtitle.setText(sb);

        b.addView(inviteButton, LayoutParamsFactory.createFrameWithMargins(
            ViewGroup.LayoutParams.MATCH_PARENT, 48, Gravity.BOTTOM,
            w0 + h0_2.L(12), 0, w0 + h0_2.L(12), h0_2.L(70) + h0_2.n
        ));
        b.addView(cancelButton, LayoutParamsFactory.createFrameWithMargins(
            ViewGroup.LayoutParams.MATCH_PARENT, 48, Gravity.BOTTOM,
            w0 + h0_2.L(12), 0, w0 + h0_2.L(12), h0_2.L(12) + h0_2.n
        ));

        // As in the add sheet, this depends on L0(bk0) having assigned listAdapter earlier.
        listAdapter.O(false);
    }

    @Override
    public ak0 L0(final bk0 recyclerView) {
        listAdapter = new c51(n1, getContext(), a, 0, true, new SheetCallback(this, 5), L0);
        listAdapter.r = false;
        return listAdapter;
    }

    @Override
    public CharSequence O0() {
        return null;
    }
}
