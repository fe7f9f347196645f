// Stand-in for the base messenger's join requests list of a chat: loads the pending requests and lists the people who sent them.
package org.telegram.ui.Components;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.telegram.messenger.MessagesController;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.BaseFragment;

import java.util.ArrayList;

public class MemberRequestsController {
    /** A view shown over the list (a user's preview); null when none. */
    public static class Overlay {
        public final View view;

        public Overlay(View view) {
            this.view = view;
        }

        public void hide(boolean animated) {
            view.setVisibility(View.GONE);
        }
    }

    public final BaseFragment fragment;
    public final FrameLayout layoutContainer;
    public final long chatId;
    public final boolean isChannel;
    public FrameLayout rootLayout;
    public View loadingView;
    public View emptyView;
    public View searchEmptyView;
    public RecyclerHost listView;
    public Overlay overlay;
    public final ArrayList<TLRPC.TL_chatInviteImporter> importers = new ArrayList<>();
    public final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setTextSize(16);
            row.setPadding(48, 24, 48, 24);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TLRPC.TL_chatInviteImporter importer = importers.get(position);
            TLRPC.User user = MessagesController.getInstance(fragment.getCurrentAccount()).getUser(importer.user_id);
            String name = user == null ? String.valueOf(importer.user_id)
                    : ((user.first_name == null ? "" : user.first_name) + (user.last_name == null ? "" : " " + user.last_name)).trim();
            ((TextView) holder.itemView).setText(name);
        }

        @Override
        public int getItemCount() {
            return importers.size();
        }
    };
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
    };
    private boolean loading;

    public MemberRequestsController(BaseFragment fragment, BaseFragment parent, FrameLayout layoutContainer, long chatId) {
        this.fragment = fragment;
        this.layoutContainer = layoutContainer;
        this.chatId = chatId;
        TLRPC.Chat chat = MessagesController.getInstance(fragment.getCurrentAccount()).getChat(chatId);
        this.isChannel = chat != null && chat.broadcast;
    }

    public View createLoadingView() {
        FrameLayout frame = new FrameLayout(context());
        frame.addView(new ProgressBar(context()), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return frame;
    }

    public View createEmptyView() {
        return message("No join requests");
    }

    public View createSearchEmptyView() {
        View view = message("No results");
        view.setVisibility(View.GONE);
        return view;
    }

    /** Loads the pending requests when the screen's views exist. */
    public void onViewCreated() {
        updateViews();
        if (loading) {
            return;
        }
        loading = true;
        TLRPC.TL_messages_getChatInviteImporters request = new TLRPC.TL_messages_getChatInviteImporters();
        request.requested = true;
        request.peer = MessagesController.getInstance(fragment.getCurrentAccount()).getInputPeer(-chatId);
        request.offset_user = new TLRPC.TL_inputUserEmpty();
        request.limit = 30;
        ConnectionsManager.getInstance(fragment.getCurrentAccount()).sendRequest(request, (response, error) -> {
            loading = false;
            if (response instanceof TLRPC.TL_messages_chatInviteImporters) {
                TLRPC.TL_messages_chatInviteImporters result = (TLRPC.TL_messages_chatInviteImporters) response;
                MessagesController.getInstance(fragment.getCurrentAccount()).putUsers(result.users, false);
                importers.clear();
                importers.addAll(result.importers);
                adapter.notifyDataSetChanged();
            }
            updateViews();
        });
    }

    /** A click on a request row: shows the person who asked over the list until back is pressed. */
    public void onViewClicked(View view) {
        if (rootLayout == null || !(view instanceof TextView)) {
            return;
        }
        if (overlay == null) {
            TextView card = new TextView(context());
            card.setTextSize(18);
            card.setGravity(Gravity.CENTER);
            card.setBackgroundColor(0xFFFFFFFF);
            rootLayout.addView(card, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            overlay = new Overlay(card) {
                @Override
                public void hide(boolean animated) {
                    super.hide(animated);
                    overlay = null;
                    rootLayout.removeView(card);
                }
            };
        }
        ((TextView) overlay.view).setText(((TextView) view).getText());
        overlay.view.setVisibility(View.VISIBLE);
    }

    private void updateViews() {
        if (loadingView != null) {
            loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(!loading && importers.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    private Context context() {
        return fragment.getParentActivity();
    }

    private View message(String text) {
        TextView view = new TextView(context());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(16);
        return view;
    }
}
