// The app's split-file join on a tapped part: once every part is on the device they are joined and the file opens; else the missing parts are asked for.
package split;

import java.io.File;
import java.util.ArrayList;
import java.util.TreeMap;

import org.renrarix.utils.LanguageCode;
import org.telegram.messenger.FileLoader;
import org.telegram.messenger.FileLog;
import org.telegram.messenger.MessageWrapper;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ChatActivity;
import org.telegram.ui.Components.BulletinFactory;

public final class SplitPartsJoin {
    private SplitPartsJoin() {
    }

    /** A split file's part is tapped in the chat: the parts of the same file among the chat's messages are joined and opened. */
    public static void joinParts(ChatActivity chat, MessageWrapper tapped) {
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
            FileLog.e(e);
            if (out != null) {
                out.delete();
            }
            BulletinFactory.of(chat).createErrorBulletin(LanguageCode.getMyTitles(587), null).show();
            return;
        }
        SplitFiles.INSTANCE.openFile(chat, out, name, tapped);
    }
}
