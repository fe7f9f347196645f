/*
 * Tests SplitFiles, which joins numbered part files into one file and parses URLs that name a byte
 * range of a local file. One test joins parts directly, checking the bytes, the progress reported
 * and the removal of the parts. Another receives two parts as chat messages and taps the first in
 * the chat. One checks that a join failing on a missing part leaves the earlier parts in place.
 * The last checks the URL parser and the part-name pattern.
 */
package split;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.telegram.messenger.FileLoader;
import org.telegram.messenger.MessagesController;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.ScreenText;

@RunWith(RobolectricTestRunner.class)
public class SplitFilesTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The file is created in the temporary folder, which JUnit removes after each test.
     */
    private File part(String name, String text) throws Exception {
        File file = tmp.newFile(name);
        Files.writeString(file.toPath(), text);
        return file;
    }

    @Test
    public void partsAreJoinedInOrderAndThenRemoved() throws Exception {
        ArrayList<File> parts = new ArrayList<>(List.of(part("a.001", "abc"), part("a.002", "de"), part("a.003", "f")));
        File out = new File(tmp.getRoot(), "out/a");
        List<Integer> progress = new ArrayList<>();
        // The sizes are listed in the same order as the parts: 3 + 2 + 1 = 6 bytes in all. The
        // callback returns Unit because it is a Kotlin function type.
        SplitFiles.INSTANCE.joinParts(parts, new ArrayList<>(List.of(3L, 2L, 1L)), out, p -> {
            progress.add(p);
            return kotlin.Unit.INSTANCE;
        });
        assertEquals("abcdef", Files.readString(out.toPath()));
        // 83 is 5 of 6 bytes done after the second part, cut to a whole number, and 100 follows
        // the third. No value is expected for the first part's 50.
        assertEquals(List.of(83, 100), progress);
        // Each part must be gone once the join has succeeded.
        for (File p : parts) {
            assertFalse(p.exists());
        }
    }

    @Test
    public void partsTappedInAChatAreJoinedThere() throws Exception {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        String[] texts = {"abc", "de"};
        for (int i = 0; i < texts.length; i++) {
            TLRPC.TL_message m = new TLRPC.TL_message();
            // Messages 60 and 61 carry documents 600 and 601. Both are outgoing messages to user
            // 6.
            m.id = 60 + i;
            m.out = true;
            m.peer_id = new TLRPC.TL_peerUser();
            m.peer_id.user_id = 6;
            TLRPC.TL_messageMediaDocument media = new TLRPC.TL_messageMediaDocument();
            media.document = new TLRPC.Document();
            media.document.id = 600 + i;
            // Gives movie.mkv.001 and movie.mkv.002, names in the numbered-part form.
            media.document.file_name = "movie.mkv.00" + (i + 1);
            media.document.localPath = part(media.document.file_name, texts[i]).getPath();
            m.media = media;
            MessagesController.getInstance(0).receiveMessage(m);
        }
        // These two taps are not asserted; only the tap on the first part is checked.
        ScreenText.click(activity.actionBarLayout, "[Chats]");
        ScreenText.click(activity.actionBarLayout, "6");
        assertTrue(ScreenText.click(activity.actionBarLayout, "movie.mkv.001"));
        // The joined file is expected under FileLoader directory 3, at joined/<first part's
        // document id>/<name without the part suffix>.
        assertEquals("abcde", Files.readString(new File(FileLoader.getDirectory(3), "joined/600/movie.mkv").toPath()));
    }

    @Test
    public void aFailedJoinLeavesEveryPartAsItWas() throws Exception {
        File first = part("b.001", "abc");
        File second = part("b.002", "de");
        // This third part is never created, so the join must fail when it reaches it.
        File missing = new File(tmp.getRoot(), "b.003");
        ArrayList<File> parts = new ArrayList<>(List.of(first, second, missing));
        assertThrows(Exception.class, () -> SplitFiles.INSTANCE.joinParts(parts,
                new ArrayList<>(List.of(3L, 2L, 1L)), new File(tmp.getRoot(), "b"), p -> kotlin.Unit.INSTANCE));
        // The first part keeps its bytes and the second still exists after the failure.
        assertEquals("abc", Files.readString(first.toPath()));
        assertTrue(second.exists());
    }

    @Test
    public void partUrlsNameAPieceOfALocalFile() {
        // URL-safe Base64 with no line wraps or padding keeps the path inside a single URL
        // segment.
        String path = Base64.encodeToString("/data/x.bin".getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        // The URL form is /examples-split/<encoded path>/<offset>/<length>/<name>.
        FilePart part = SplitFiles.INSTANCE.parsePartUrl("/examples-split/" + path + "/10/20/x.bin");
        assertEquals(new File("/data/x.bin"), part.file);
        assertArrayEquals(new long[]{10, 20}, new long[]{part.offset, part.length});
        // A zero length gives null, and so does any prefix other than /examples-split.
        assertNull(SplitFiles.INSTANCE.parsePartUrl("/examples-split/" + path + "/10/0/x.bin"));
        assertNull(SplitFiles.INSTANCE.parsePartUrl("/other/" + path + "/10/20/x.bin"));
        assertTrue(SplitFiles.PATTERN.matches("movie.mkv.007"));
    }
}
