// Stand-in for the base messenger's message cell: a message's text, with the app's APK card, one-time voice menu and split-file join where the message calls for them.
package org.telegram.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.TreeMap;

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
            row.setOnClickListener(v -> joinParts(chat, wrapper));
        } else {
            row.setText(name != null ? name : message.message);
        }
        return row;
    }

    /** A split file's part is tapped: once every part is on the device they are joined and the file opens; else the missing parts are asked for. */
    private static void joinParts(ChatActivity chat, MessageWrapper tapped) {
        String name = SplitFiles.INSTANCE.parsePartInfo(tapped).getFirst();
        TreeMap<Integer, TLRPC.Document> parts = new TreeMap<>();
        for (TLRPC.Message message : chat.getMessagesController().dialogMessages.get(chat.getDialogId())) {
            MessageWrapper wrapper = new MessageWrapper(chat.currentAccount, message);
            kotlin.Pair<String, Integer> info = SplitFiles.INSTANCE.parsePartInfo(wrapper);
            if (info != null && info.getFirst().equals(name)) {
                parts.put(info.getSecond(), wrapper.getDocument());
            }
        }
        ArrayList<File> files = new ArrayList<>();
        ArrayList<Long> sizes = new ArrayList<>();
        boolean missing = parts.lastKey() != parts.size();
        for (TLRPC.Document document : parts.values()) {
            File file = FileLoader.getPathToDocument(document);
            if (!file.exists()) {
                missing = true;
                FileLoader.getInstance(chat.currentAccount).loadFile(document, tapped, 0, 0);
            }
            files.add(file);
            sizes.add(file.length());
        }
        if (missing) {
            return;
        }
        File out = SplitFiles.INSTANCE.joinedFileFor(1, name, tapped);
        try {
            SplitFiles.INSTANCE.joinParts(files, sizes, out, p -> kotlin.Unit.INSTANCE);
        } catch (Exception e) {
            return;
        }
        SplitFiles.INSTANCE.openFile(chat, out, name, tapped);
    }
}
