// Stand-in for the base messenger's message cell: a message's text, with the app's APK card, one-time voice menu and split-file join (split.SplitPartsJoin) where the message calls for them.
package org.telegram.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import app.config.LazyFactory;

import org.renrarix.utils.ApkCard;
import org.renrarix.utils.OneTimeVoice;
import org.telegram.messenger.FileLoader;
import org.telegram.messenger.MessageObject;
import org.telegram.messenger.MessageWrapper;
import org.telegram.tgnet.TLRPC;

import split.SplitFiles;

final class ChatMessageRow {
    private ChatMessageRow() {
    }

    static View create(ChatActivity chat, TLRPC.Message message) {
        TextView row = new TextView(chat.getParentActivity());
        row.setPadding(16, 16, 16, 16);
        TLRPC.MessageMedia media = MessageObject.getMedia(message);
        TLRPC.Document document = media instanceof TLRPC.TL_messageMediaDocument ? ((TLRPC.TL_messageMediaDocument) media).document : null;
        String name = document == null ? null : FileLoader.getDocumentFileName(document);
        MessageWrapper wrapper = new MessageWrapper(chat.currentAccount, message);
        if (name != null && name.toLowerCase().endsWith(".apk") && !ApkCard.isAllowed(message)) {
            row.setText(((ApkCard) new LazyFactory(16).invoke()).build(message));
            row.setOnClickListener(v -> ApkCard.confirmReveal(chat, wrapper));
        } else if (MessageObject.isVoiceDocument(document)) {
            OneTimeVoice voice = (OneTimeVoice) new LazyFactory(20).invoke();
            row.setText(voice.isEnabled(message.id) ? "voice (one-time)" : "voice");
            row.setOnLongClickListener(v -> {
                new AlertDialog.Builder(chat.getParentActivity()).setItems(new String[]{"One-time"},
                        (d, which) -> row.setText(voice.toggle(message.id) ? "voice (one-time)" : "voice")).show();
                return true;
            });
        } else if (name != null && SplitFiles.INSTANCE.parsePartInfo(wrapper) != null) {
            row.setText(name);
            row.setOnClickListener(v -> split.SplitPartsJoin.joinParts(chat, wrapper));
        } else {
            row.setText(name != null ? name : message.message);
        }
        return row;
    }
}
