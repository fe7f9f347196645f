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

/**
 * Fetches up to 30 pending join requests for the chat in one server call when onViewCreated runs,
 * and makes no call while a fetch is still pending. On a valid reply it stores the users with
 * MessagesController and refills importers, which the adapter shows as rows: a name, then add and
 * dismiss buttons. Each button sends an approve or decline request, and the row is dropped only if
 * that request succeeds. updateViews sets the loading and empty views, which callers assign, from
 * the loading flag and the list's size. onViewClicked shows a row's first text in a full-screen
 * card over rootLayout, and the overlay's hide removes that card.
 */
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
            // A request's row: the name, then the buttons that add the person or dismiss the request.
            android.widget.LinearLayout row = new android.widget.LinearLayout(parent.getContext());
            row.setPadding(48, 24, 48, 24);
            TextView name = new TextView(parent.getContext());
            name.setTextSize(16);
            row.addView(name, new android.widget.LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            for (int i = 0; i < 2; i++) {
                TextView button = new TextView(parent.getContext());
                button.setPadding(24, 0, 0, 0);
                row.addView(button);
            }
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TLRPC.TL_chatInviteImporter importer = importers.get(position);
            TLRPC.User user = MessagesController.getInstance(fragment.getCurrentAccount()).getUser(importer.user_id);
            String name = user == null ? String.valueOf(importer.user_id)
                    : ((user.first_name == null ? "" : user.first_name) + (user.last_name == null ? "" : " " + user.last_name)).trim();
            ViewGroup row = (ViewGroup) holder.itemView;
            ((TextView) row.getChildAt(0)).setText(name);
            TextView add = (TextView) row.getChildAt(1);
            add.setText(org.telegram.messenger.LocaleController.getString(isChannel ? com.chatgram.messenger.R.string.AddToChannel : com.chatgram.messenger.R.string.AddToGroup));
            add.setOnClickListener(v -> hideRequest(importer, true));
            TextView dismiss = (TextView) row.getChildAt(2);
            dismiss.setText(org.telegram.messenger.LocaleController.getString(com.chatgram.messenger.R.string.Dismiss));
            dismiss.setOnClickListener(v -> hideRequest(importer, false));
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

    /** Approves or declines one request; once the server accepts, its row leaves the list. */
    public void hideRequest(TLRPC.TL_chatInviteImporter importer, boolean approved) {
        MessagesController controller = MessagesController.getInstance(fragment.getCurrentAccount());
        TLRPC.TL_messages_hideChatJoinRequest request = new TLRPC.TL_messages_hideChatJoinRequest();
        request.approved = approved;
        request.peer = controller.getInputPeer(-chatId);
        request.user_id = controller.getInputUser(importer.user_id);
        ConnectionsManager.getInstance(fragment.getCurrentAccount()).sendRequest(request, (response, error) -> {
            if (error == null && importers.remove(importer)) {
                adapter.notifyDataSetChanged();
                updateViews();
            }
        });
    }

    /** A click on a request row: shows the person who asked over the list until back is pressed. */
    public void onViewClicked(View view) {
        if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
            view = ((ViewGroup) view).getChildAt(0);
        }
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
