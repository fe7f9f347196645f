/*
 * Checks dictation and last-message translation in chat Ann against the languages picked in the
 * voice languages panel. Each step reopens a chat entry through chatEntry, which first closes
 * every open ChatActivity. answer queues the translateText reply, and lastTranslateRequest finds
 * the newest translateText request and checks its source text. dictate feeds a recognition result
 * through the shadow speech recognizer and returns the target language joined to the chat's input
 * text. clear resets the replies, the request log and the dialogs after the test, because they
 * live in shared singletons.
 */
package app.ui.click;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.IntentFilter;
import android.os.Bundle;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.telegram.messenger.MessagesController;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ChatActivity;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.ScreenText;

/** J10 dictation into a chat's input and the chat's last message, translated into the language picked in the voice languages panel. */
@RunWith(RobolectricTestRunner.class)
public class DictationTest {
    private final LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();

    @After
    public void clear() {
        ConnectionsManager.getInstance(0).setResponse(TLRPC.TL_messages_translateText.class, null);
        ConnectionsManager.getInstance(0).setResponse(TLRPC.TL_messages_getHistory.class, null);
        ConnectionsManager.getInstance(0).sentRequests.clear();
        MessagesController.getInstance(0).allDialogs.clear();
    }

    private void chatEntry(String label) {
        // Finishes chat screens one at a time until none is on top, so chats opened in earlier
        // steps do not pile up.
        while (LaunchActivity.getLastFragment() instanceof ChatActivity) {
            LaunchActivity.getLastFragment().finishFragment();
        }
        ScreenText.openChatEntry(activity, "Ann", label);
    }

    private void pickTranslation(String language) {
        chatEntry("Voice languages");
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The fifth text in the panel opens the language list, and the language is then tapped in
        // that newer dialog.
        assertTrue(ScreenText.click(panel, ScreenText.of(panel).get(4)));
        assertTrue(ScreenText.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), language));
        // The panel, still held from before, now shows the picked language.
        assertTrue(ScreenText.of(panel).contains(language));
    }

    private void answer(String translated) {
        TLRPC.TL_messages_translateResult result = new TLRPC.TL_messages_translateResult();
        TLRPC.TL_textWithEntities piece = new TLRPC.TL_textWithEntities();
        piece.text = translated;
        result.result.add(piece);
        ConnectionsManager.getInstance(0).setResponse(TLRPC.TL_messages_translateText.class, result);
    }

    private TLRPC.TL_messages_translateText lastTranslateRequest(String text) {
        List<TLRPC.TL_messages_translateText> sent = new ArrayList<>();
        for (Object r : ConnectionsManager.getInstance(0).sentRequests) {
            if (r instanceof TLRPC.TL_messages_translateText) sent.add((TLRPC.TL_messages_translateText) r);
        }
        // Only translateText requests are collected and the newest is checked; an empty list
        // throws here.
        TLRPC.TL_messages_translateText last = sent.get(sent.size() - 1);
        assertEquals(text, last.text.get(0).text);
        return last;
    }

    private String dictate(String heard, String translated) {
        answer(translated);
        chatEntry("Dictate");
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of(heard)));
        // Delivers the heard phrase as the recognizer's result list, then idles so the translation
        // reply reaches the input field.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
        ShadowLooper.idleMainLooper();
        // With German picked and hello translated to Hallo, this returns de:Hallo.
        return lastTranslateRequest(heard).to_lang + ":" + ((ChatActivity) LaunchActivity.getLastFragment()).c0.field.getText();
    }

    @Test
    public void dictationAndTheLastMessageAreTranslatedIntoThePickedLanguages() {
        ComponentName service = new ComponentName("speech.host", "speech.host.Recognizer");
        // Registers a service that answers the recognition interface, so a speech recognizer can
        // be resolved.
        shadowOf(activity.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(activity.getPackageManager()).addIntentFilterForService(service, new IntentFilter(RecognitionService.SERVICE_INTERFACE));
        ScreenText.addUserChat(42, "Ann");

        pickTranslation("German");
        assertEquals("de:Hallo", dictate("hello", "Hallo"));
        TLRPC.TL_messages_messages history = new TLRPC.TL_messages_messages();
        TLRPC.TL_message message = new TLRPC.TL_message();
        message.message = "good morning";
        history.messages.add(message);
        // The history reply supplies good morning as the chat's last message for the Translate
        // entry.
        ConnectionsManager.getInstance(0).setResponse(TLRPC.TL_messages_getHistory.class, history);
        answer("Bonjour");
        pickTranslation("French");
        chatEntry("Translate");
        // The Translate dialog shows only the translated text, and the request asked for fr once
        // French was picked.
        assertEquals(List.of("Bonjour"), ScreenText.of(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        assertEquals("fr", lastTranslateRequest("good morning").to_lang);
    }
}
