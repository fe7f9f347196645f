/*
 * One class serves as a list click filter, a message entity factory, an OkHttp authenticator and
 * DNS resolver, a success listener, a dialog click handler and a TL vector deserializer. The final
 * variant field is set once by a constructor. It picks the branch in createEntity and deserialize,
 * and the other callbacks ignore it. The static helpers return fixed Android enum constants, cast
 * objects, or list a directory as a j$ Stream.
 */
package ok;

import android.graphics.Bitmap;
import android.graphics.BlendMode;
import android.graphics.RenderNode;
import android.graphics.Typeface;
import android.icu.text.RelativeDateTimeFormatter;
import android.view.View;

import com.google.android.gms.tasks.OnSuccessListener;

import j$.util.stream.Stream;
import j$.util.stream.Stream$VivifiedWrapper;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import okhttp3.Authenticator;
import okhttp3.Dns;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.EntityFactory;
import org.telegram.messenger.ItemClickListener;
import org.telegram.messenger.MessengerFlags;
import org.telegram.tgnet.InputSerializedData;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;
import org.telegram.tgnet.Vector;
import org.telegram.tgnet.tl.TL_account;
import org.telegram.ui.ActionBar.AlertDialogParams;
import org.telegram.ui.Components.ClickableListView;

public final class MultiAdapter implements ItemClickListener, EntityFactory, Authenticator, Dns, OnSuccessListener<Void>, org.telegram.ui.ActionBar.DialogClickListener, Vector.TLDeserializer {
    // Selects which of the shared callbacks this instance performs.
    public final int variant;

    public MultiAdapter(int i) {
        this.variant = i;
    }

    /**
     * The variant is fixed at 0, which takes the default branch in both deserialize and
     * createEntity.
     */
    public MultiAdapter(MediaFragment mediaFragment) {
        this.variant = 0;
    }

    public static Bitmap.CompressFormat webpLossyFormat() {
        return Bitmap.CompressFormat.WEBP_LOSSY;
    }

    /**
     * This is an unchecked cast, so an object of another type throws ClassCastException.
     */
    public static BlendMode asBlendMode(Object o) {
        return (BlendMode) o;
    }

    public static RenderNode asRenderNode(Object o) {
        return (RenderNode) o;
    }

    public static RelativeDateTimeFormatter.Direction nextDirection() {
        return RelativeDateTimeFormatter.Direction.NEXT;
    }

    public static RelativeDateTimeFormatter.RelativeUnit secondsUnit() {
        return RelativeDateTimeFormatter.RelativeUnit.SECONDS;
    }

    /**
     * Files.list throws IOException if the directory cannot be opened, and the stream keeps the
     * directory open until it is closed. The result is wrapped as the j$ Stream type the signature
     * declares.
     */
    public static Stream listFiles(Path path) throws IOException {
        return Stream$VivifiedWrapper.convert(Files.list(path));
    }

    public static RelativeDateTimeFormatter.Direction lastDirection() {
        return RelativeDateTimeFormatter.Direction.LAST;
    }

    public static RelativeDateTimeFormatter.RelativeUnit minutesUnit() {
        return RelativeDateTimeFormatter.RelativeUnit.MINUTES;
    }

    public static RelativeDateTimeFormatter.RelativeUnit hoursUnit() {
        return RelativeDateTimeFormatter.RelativeUnit.HOURS;
    }

    public static RelativeDateTimeFormatter.RelativeUnit daysUnit() {
        return RelativeDateTimeFormatter.RelativeUnit.DAYS;
    }

    public static RelativeDateTimeFormatter.RelativeUnit monthsUnit() {
        return RelativeDateTimeFormatter.RelativeUnit.MONTHS;
    }

    public static RelativeDateTimeFormatter.RelativeUnit yearsUnit() {
        return RelativeDateTimeFormatter.RelativeUnit.YEARS;
    }

    @Override
    public Boolean shouldHandle(ClickableListView listView, View view, Integer position, Float x, Float y) {
        return Boolean.FALSE;
    }

    @Override
    public List lookup(String str) throws UnknownHostException {
        // A null hostname fails at once with UnknownHostException and never reaches the resolver.
        if (str != null) {
            try {
                // Returns every address the system resolver gives for the name, as a fixed-size
                // list.
                return Arrays.asList(InetAddress.getAllByName(str));
            } catch (NullPointerException e) {
                UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(str));
                unknownHostException.initCause(e);
                throw unknownHostException;
            }
        }
        throw new UnknownHostException("hostname == null");
    }

    @Override
    public TLObject deserialize(InputSerializedData inputSerializedData, int i, boolean z) {
        // Variant 27 reads a Peer and 28 reads web browser settings. Any other variant, including
        // the 0 set by the fragment constructor, reads a message entity.
        switch (this.variant) {
            case 27:
                return TLRPC.Peer.TLdeserialize(inputSerializedData, i, z);
            case 28:
                return TL_account.WebBrowserSettings.TLdeserialize(inputSerializedData, i, z);
            default:
                return TLRPC.MessageEntity.TLdeserialize(inputSerializedData, i, z);
        }
    }

    @Override
    public void dismissDialog(AlertDialogParams alertDialogParams, int i) {
        // Dismisses the dialog whatever button index is passed.
        alertDialogParams.dismiss();
    }

    @Override
    public Object createEntity(Object obj) {
        // Variant 1 returns the boxed Integer 0 and variant 5 returns the plain "%s" placeholder.
        // Variants 23 to 25 create bold, italic and spoiler entities, and every other variant
        // creates a strikethrough entity.
        switch (this.variant) {
            case 1:
                int value = GiftResaleSheet.sharedValue;
                return 0;
            case 5:
                Typeface typeface = AndroidUtilities.typeface;
                return "%s";
            case 7:
                // Turns a zero-based index into a one-based positional specifier: Integer 0 gives
                // "%1$s" and 2 gives "%3$s". A null or non-Integer argument throws.
                return "%" + (((Integer) obj).intValue() + 1) + "$s";
            case 23:
                return new TLRPC.TL_messageEntityBold();
            case 24:
                return new TLRPC.TL_messageEntityItalic();
            case 25:
                return new TLRPC.TL_messageEntitySpoiler();
            default:
                return new TLRPC.TL_messageEntityStrike();
        }
    }

    /** Offers no credentials, so a challenged request is not retried. */
    @Override
    public okhttp3.Request authenticate(okhttp3.Route route, okhttp3.Response response) {
        return null;
    }

    @Override
    public void onSuccess(Void result) {
        boolean enabled = MessengerFlags.enabled;
    }
}
