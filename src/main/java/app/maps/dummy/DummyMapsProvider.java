/*
 * One class implements many callback and service interfaces at once; most of its methods do
 * nothing or return a fixed value, and a few carry real logic. That logic covers 16-bit audio
 * mixing and dispatch between resamplers, a password credential kept in the xh.u_2 store and
 * checked with SecureCredential, and map camera updates sent as Parcel transactions through the
 * factory in a9_2.a. It also loads raw-resource styles and builds fresh option objects for
 * circles, markers, bounds and map views. The type field is fixed per instance and picks the
 * branch taken in f and zza. save, check, remove, hasPassword, currentType and currentFingerPrint
 * share the xh.u_2 store: save writes the "secret_password" preference, and remove deletes it and
 * hands any pending entries to DialogFilterManager.
 */
package app.maps.dummy;

import app.query.ResultCallback2;

import ak.Registrar;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.RectF;
import android.media.MediaDrmException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.style.CharacterStyle;

import cc.PremiumManager;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.r_2;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import app.coroutines.CoroutineIntrinsicsKt;

import eg.Buffer2;

import g8.a9_2;

import app.buffer.u_2;

import app.worker.i1_2;

import i3.h0_2;

import ia.Stage;

import app.delegate.Preferences;
import app.delegate.TypedDelegate;

import j$.util.Objects;
import j$.util.concurrent.ConcurrentHashMap;

import j2.UpdateEvent;

import j6.m_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ji.f_2;

import k8.dh_2;
import k8.og_2;

import nc.k_2;

import org.renrarix.utils.SecureCredential;
import org.telegram.messenger.IMapsProvider;
import org.telegram.messenger.a20;
import org.telegram.messenger.ab_2;
import org.telegram.messenger.ba_2;
import org.telegram.messenger.ca_2;
import org.telegram.messenger.DialogFilterManager;
import org.telegram.messenger.fa;
import org.telegram.messenger.m2_2;
import org.telegram.messenger.nj_2;
import org.telegram.messenger.MessageItem;
import org.telegram.messenger.sa_2;
import org.telegram.messenger.ta_2;
import org.telegram.messenger.ua_2;
import org.telegram.messenger.va_2;
import org.telegram.messenger.wa_2;
import org.telegram.messenger.xa_2;
import org.telegram.messenger.ya_2;
import org.telegram.messenger.z10;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;
import org.telegram.tgnet.tl.TL_iv;
import org.telegram.tgnet.tl.TL_keyboard;
import org.telegram.ui.ActionBar.ActionBarUtils;
import org.telegram.ui.Cells.g9_2;
import org.telegram.ui.Cells.l1_2;
import org.telegram.ui.Cells.q1_2;
import org.telegram.ui.Components.ai_2;
import org.telegram.ui.Components.mg_2;
import org.telegram.ui.Components.q5_2;
import org.telegram.ui.Components.ChatLayoutHolder;
import org.telegram.ui.Components.x40;
import org.telegram.ui.as0;

import sh.b_2;

import v2.o_2;
import v2.q_2;

import x6.z_2;

import app.lock.SecretPasswordModule;

import z4.c_2;

import ac.UnexpectedResultException;

public final class DummyMapsProvider implements og_2, ai_2, PremiumManager, r_2, h0_2, Stage, IMapsProvider, l1_2, Continuation, ti.a_2, ui.a_2, q_2, b_2, c_2 {
    /**
     * Shared instance with type 19, a value that neither f nor zza names, so both take their
     * default branch: f builds a qc.a_2 and zza expects a dh_2.
     */
    public static final DummyMapsProvider DEFAULT = new DummyMapsProvider(19);
    /**
     * Volatile, so a reference written by one thread is seen by other threads without extra
     * locking.
     */
    public static volatile DummyMapsProvider instance;
    /**
     * Chooses the branch in f and zza; every other method behaves the same whatever its value.
     */
    public final int type;

    public DummyMapsProvider(int i) {
        this.type = i;
    }

    /**
     * Clamps the requested size into 4096..1048576 before building the u_2 around a new Buffer2: a
     * request of 100 gives 4096, 2,000,000 gives 1048576, and 8192 stays 8192.
     */
    public static u_2 createBufferedResampler(int i) {
        return new u_2(new Buffer2(), Math.min(1048576, Math.max(4096, i)));
    }

    public static short mixSamples(short s, short s2) {
        // Both signed samples are shifted into 0..65535, so 32768 marks the zero level.
        int i = s + 32768;
        int i2 = s2 + 32768;
        // If either shifted value is below 32768, the two are multiplied and scaled back by 32768;
        // that product fits in int because one factor is under 32768. Otherwise it uses 2(a+b) −
        // ab/32768 − 65536, taking the product as a long because 65535*65535 overflows int.
        // Worked: s=s2=0 gives 131072−32768−65536=32768, which returns 0; s=−32768 gives a shifted
        // 0, so the result is −32768.
        int i3 = (i < 32768 || i2 < 32768) ? i * i2 / 32768 : ((i + i2) * 2) - (int) (((long) i * i2) / 32768) - 65536;
        // Values near the top can reach 65536, for example both inputs at 32767:
        // 262140−131068−65536=65536. That would wrap to −32768 on the cast, so it is clamped to
        // 65535 and the method returns 32767.
        if (i3 == 65536) {
            i3 = 65535;
        }
        return (short) (i3 - 32768);
    }

    public static final CharSequence toCharSequence(Object obj) {
        // A null argument fails here with NullPointerException; a CharSequence comes back as the
        // same object, anything else as its toString() result.
        Objects.requireNonNull(obj);
        return obj instanceof CharSequence ? (CharSequence) obj : obj.toString();
    }

    @Override
    public boolean A() {
        return false;
    }

    @Override
    public void A0(q1_2 cell, float f, float f2) {
    }

    @Override
    public boolean A2(q1_2 cell, TL_iv.PageBlock pageBlock) {
        return false;
    }

    @Override
    public byte[] B(byte[] bytes, byte[] otherBytes) {
        throw new IllegalStateException();
    }

    @Override
    public Object B0() {
        // Each call returns a new, empty map, so callers never share one through this method.
        return new ConcurrentHashMap();
    }

    @Override
    public void B1(q1_2 cell, int i) {
    }

    @Override
    public void B2(q1_2 cell) {
    }

    @Override
    public void C(int i, Object obj) {
    }

    @Override
    public void D(q1_2 cell) {
    }

    @Override
    public void E() {
    }

    @Override
    public void E0(q1_2 cell, TLRPC.User user, float f, float f2) {
    }

    @Override
    public void E2() {
    }

    @Override
    public void F(ShortBuffer shortBuffer, int i, ShortBuffer shortBuffer2, int i2, int i3) {
        // With i below i2 the work goes to ui.a_2.D, and with i above i2 to ui.a_2.C. Equal values
        // copy all remaining input into the output with put, which throws BufferOverflowException
        // when the output has less room.
        if (i < i2) {
            ui.a_2.D.F(shortBuffer, i, shortBuffer2, i2, i3);
        } else if (i > i2) {
            ui.a_2.C.F(shortBuffer, i, shortBuffer2, i2, i3);
        } else if (i != i2) {
            throw new IllegalArgumentException("Illegal use of PassThroughAudioResampler");
        } else {
            shortBuffer2.put(shortBuffer);
        }
    }

    @Override
    public void F1(q1_2 cell, float f, float f2) {
    }

    @Override
    public void F2(q1_2 cell, TLRPC.ReactionCount reactionCount, boolean z, float f, float f2) {
    }

    @Override
    public void G(byte[] bytes) {
        throw new IllegalStateException();
    }

    @Override
    public void G0(q1_2 cell, float f, float f2, boolean z) {
    }

    @Override
    public void H(q1_2 cell) {
    }

    @Override
    public boolean H2(int i) {
        return false;
    }

    @Override
    public o_2 I(byte[] bytes, List list, int i, HashMap hashMap) {
        throw new IllegalStateException();
    }

    @Override
    public boolean I0(MessageItem messageItem) {
        return true;
    }

    @Override
    public void J() {
    }

    @Override
    public void J0(q1_2 cell) {
    }

    @Override
    public void J2() {
    }

    @Override
    public void K(q1_2 cell, m2_2 entry) {
    }

    @Override
    public void K0() {
    }

    @Override
    public boolean K1() {
        return false;
    }

    @Override
    public void K2(q1_2 cell, int i, int i2) {
    }

    @Override
    public void L(q1_2 cell) {
    }

    @Override
    public void L0(q1_2 cell, TLObject object, boolean z) {
    }

    @Override
    public boolean L1(q1_2 cell, int i) {
        return false;
    }

    @Override
    public g9_2 L2() {
        return null;
    }

    @Override
    public void M(nj_2 data) {
    }

    @Override
    public void M0(q1_2 cell, float f, float f2) {
    }

    @Override
    public void M1(q1_2 cell, boolean z, boolean z2) {
    }

    @Override
    public void N(Object obj) {
    }

    @Override
    public void O(q1_2 cell, TLRPC.Document document, RectF rectF) {
    }

    @Override
    public void O1(q1_2 cell) {
    }

    @Override
    public void P(ShortBuffer shortBuffer, int i, ShortBuffer shortBuffer2, int i2) {
        // Each output sample mixes two adjacent input samples, so the loop count is limited by
        // half the input and by the output room. For example, 10 input shorts and 3 free output
        // slots give 3 iterations, reading 6 and writing 3. An odd trailing input sample is left
        // unread.
        int min = Math.min(shortBuffer.remaining() / 2, shortBuffer2.remaining());
        for (int i3 = 0; i3 < min; i3++) {
            // Java evaluates arguments left to right, so the first get() supplies the first sample
            // of the pair.
            shortBuffer2.put(mixSamples(shortBuffer.get(), shortBuffer.get()));
        }
    }

    @Override
    public void P0(q1_2 cell) {
    }

    @Override
    public void P1(q1_2 cell, boolean z) {
    }

    @Override
    public void Q() {
    }

    @Override
    public void R(q1_2 cell) {
    }

    @Override
    public void R0(q1_2 cell, boolean z, boolean z2) {
    }

    @Override
    public int S() {
        return 1;
    }

    @Override
    public void S0(q1_2 cell) {
    }

    @Override
    public boolean T(String str, byte[] bytes) {
        throw new IllegalStateException();
    }

    @Override
    public boolean T1(q1_2 cell, TLRPC.Chat chat) {
        return false;
    }

    @Override
    public void U(MessageItem messageItem) {
    }

    @Override
    public void U1(q1_2 cell, TL_keyboard.KeyboardButtonProto keyboardButtonProto) {
    }

    @Override
    public boolean V(q1_2 cell, TLRPC.TodoItem todoItem, boolean z) {
        return false;
    }

    @Override
    public boolean V0(long j) {
        return false;
    }

    @Override
    public boolean V1() {
        return false;
    }

    @Override
    public void W(TLRPC.User user) {
    }

    @Override
    public void W1(q1_2 cell, int i) {
    }

    @Override
    public boolean X() {
        return false;
    }

    @Override
    public void X1(q1_2 cell) {
    }

    @Override
    public boolean Y(q1_2 cell) {
        return false;
    }

    @Override
    public void Y0(q1_2 cell) {
    }

    @Override
    public void Z1(MessageItem messageItem) {
    }

    @Override
    public Map a(byte[] bytes) {
        throw new IllegalStateException();
    }

    @Override
    public boolean a0() {
        return false;
    }

    @Override
    public void a1(q1_2 cell, TL_keyboard.KeyboardInlineButton keyboardInlineButton) {
    }

    @Override
    public void a2(q1_2 cell, TLRPC.WebPage webPage, String str, boolean z) {
        // Hands str and the cell's context to f_2.t; the web page and the flag are not used.
        f_2.t(cell.getContext(), str);
    }

    @Override
    public void b(x40 component) {
    }

    @Override
    public void b0(q1_2 cell, TLRPC.Chat chat, int i, float f, float f2, boolean z) {
    }

    @Override
    public Exception c(Status status) {
        // Converts the failure status to an exception through z_2.l and returns it without
        // throwing.
        return z_2.l(status);
    }

    @Override
    public void c0(q1_2 cell) {
    }

    @Override
    public void c1(q1_2 cell, CharacterStyle characterStyle, boolean z) {
    }

    @Override
    public CharacterStyle c2(q1_2 cell) {
        return null;
    }

    @Override
    public boolean check(String str) {
        xh.u_2 store = xh.u_2.a;
        // A null from xh.u_2.b() is treated as no password here and in the other credential
        // methods: check returns false, currentFingerPrint false, currentType null and hasPassword
        // false.
        SecretPasswordModule credential = xh.u_2.b();
        if (credential == null) {
            return false;
        }
        // Verification compares str with the stored passwordHash and salt through
        // SecureCredential, passing a ResultCallback2 built from the credential and 18. The
        // boolean result is returned as is.
        return SecureCredential.INSTANCE.verify(str, credential.passwordHash, credential.salt, null, new ResultCallback2(credential, 18));
    }

    @Override
    public boolean currentFingerPrint() {
        xh.u_2 store = xh.u_2.a;
        SecretPasswordModule credential = xh.u_2.b();
        if (credential != null) {
            return credential.fingerPrint;
        }
        return false;
    }

    @Override
    public Integer currentType() {
        xh.u_2 store = xh.u_2.a;
        SecretPasswordModule credential = xh.u_2.b();
        if (credential != null) {
            // Boxed Integer: callers that unbox it must handle the null returned when no
            // credential is stored.
            return credential.type;
        }
        return null;
    }

    @Override
    public void d(UpdateEvent state) {
    }

    @Override
    public void d0(int i, boolean z, boolean z2, int i2, int i3, long j, boolean z3, boolean z4, long j2) {
    }

    @Override
    public void d2(MessageItem messageItem, String str, String str2, String str3, String str4, int i, int i2) {
    }

    @Override
    public v2.p_2 e() {
        throw new IllegalStateException();
    }

    @Override
    public int e0() {
        return 0;
    }

    @Override
    public boolean e1(q1_2 cell, boolean z) {
        return false;
    }

    @Override
    public boolean e2(q1_2 cell, MessageItem messageItem) {
        return false;
    }

    @Override
    public Object f(Registrar registrar) {
        // Each branch returns a newly built object; nothing is cached across calls.
        switch (this.type) {
            case 11: {
                nc.g_2 config = (nc.g_2) registrar.a(nc.g_2.class);
                // Type 11 returns a new provider of type 0, which f and zza both send to their
                // default branch.
                return new DummyMapsProvider(0);
            }
            case 12: {
                Object marker = lc.a_2.b;
                nc.g_2 config = (nc.g_2) registrar.a(nc.g_2.class);
                // The flag check and the call to CoroutineIntrinsicsKt.d run under a lock on that
                // class, so two threads creating type-12 objects run them one at a time.
                synchronized (CoroutineIntrinsicsKt.class) {
                    // Both required properties are always set here, so the check below never fails
                    byte flags = (byte) ((byte) 1 | 2);
                    if (flags != 3) {
                        StringBuilder builder = new StringBuilder();
                        if ((flags & 1) == 0) {
                            builder.append(" enableFirelog");
                        }
                        if ((flags & 2) == 0) {
                            builder.append(" firelogEventType");
                        }
                        throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
                    }
                    CoroutineIntrinsicsKt.d(new d8.o_2());
                }
                return new lc.a_2(0);
            }
            case 14: {
                Object cached = k_2.b;
                // Type 14 needs a Context registered in the registrar, which becomes the k_2's
                // constructor argument.
                Context context = (Context) registrar.a(Context.class);
                return new k_2(context);
            }
            default:
                // Any other type, including DEFAULT's 19 and the 0 made by type 11, yields a new
                // qc.a_2.
                return new qc.a_2();
        }
    }

    @Override
    public void f0() {
    }

    @Override
    public boolean g() {
        return false;
    }

    @Override
    public yj.a_2 g0() {
        return null;
    }

    @Override
    public void g1(q1_2 cell) {
    }

    @Override
    public void g2() {
    }

    @Override
    public int getInstallMapsString() {
        return 2131749151;
    }

    @Override
    public String getMapsAppPackageName() {
        return "com.google.android.apps.maps";
    }

    @Override
    public p2.b_2 h(byte[] bytes) {
        throw new IllegalStateException();
    }

    @Override
    public void h1(q1_2 cell) {
    }

    @Override
    public boolean hasPassword() {
        xh.u_2 store = xh.u_2.a;
        // Applies the same null test on xh.u_2.b() that check, currentFingerPrint and currentType
        // use.
        return xh.u_2.b() != null;
    }

    @Override
    public boolean i() {
        return true;
    }

    @Override
    public boolean i0(q1_2 cell) {
        return false;
    }

    @Override
    public void i2(q1_2 cell, TLRPC.MessageExtendedMedia messageExtendedMedia) {
    }

    @Override
    public void initializeMaps(Context context) {
        // Locking r8.b_2.class makes this call wait for any other code synchronized on that class,
        // so concurrent initializations do not overlap.
        synchronized (r8.b_2.class) {
            r8.b_2.a(context);
        }
    }

    @Override
    public String j(q1_2 cell) {
        return null;
    }

    @Override
    public boolean j0() {
        return false;
    }

    @Override
    public void j2(q1_2 cell, TLRPC.User user, TLRPC.Document document, String str) {
    }

    @Override
    public void k(q1_2 cell, ArrayList arrayList, int i, int i2, int i3) {
    }

    @Override
    public boolean k0(q1_2 cell, TLRPC.User user) {
        return false;
    }

    @Override
    public boolean k2(q1_2 cell, TLRPC.PollAnswer pollAnswer) {
        return false;
    }

    @Override
    public void l(byte[] bytes, r2.k_2 handler) {
    }

    @Override
    public void l2(q1_2 cell, z10 item) {
    }

    @Override
    public wa_2 loadRawResourceStyle(Context context, int i) {
        // An unknown id fails here with Resources.NotFoundException before the try, so it is not
        // rewrapped below.
        InputStream openRawResource = context.getResources().openRawResource(i);
        t8.d styleOptions;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            try {
                // Copies the resource in 1024-byte chunks until read returns -1; each write uses
                // the count actually read, because read may fill less than the whole buffer.
                while (true) {
                    int read = openRawResource.read(buffer, 0, 1024);
                    if (read == -1) {
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
            } finally {
                // Both streams go to e7.b_2.b in finally, so this runs even when a read throws.
                e7.b_2.b(openRawResource);
                e7.b_2.b(byteArrayOutputStream);
            }
            // ByteArrayOutputStream keeps its contents even after close, so toByteArray still
            // returns every byte copied. The whole text is decoded as UTF-8 before t8.d receives
            // it.
            styleOptions = new t8.d(new String(byteArrayOutputStream.toByteArray(), "UTF-8"));
        } catch (IOException e) {
            // A failed read, including a decoding failure, is reported as NotFoundException naming
            // the resource id, so callers see one exception type for missing and unreadable
            // resources.
            throw new Resources.NotFoundException("Failed to read resource " + i + ": " + e.toString());
        }
        fa style = new fa();
        style.a = styleOptions;
        return style;
    }

    @Override
    public byte[] m() throws MediaDrmException {
        // Always throws, so a caller trying to open a session gets the checked MediaDrmException
        // rather than an id.
        throw new MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.");
    }

    @Override
    public void m0(int i) {
    }

    @Override
    public as0 m2() {
        return null;
    }

    @Override
    public void n() {
    }

    @Override
    public boolean n0() {
        return false;
    }

    @Override
    public boolean n1(MessageItem messageItem) {
        return ActionBarUtils.a(messageItem);
    }

    @Override
    public sa_2 newCameraUpdateLatLng(ab_2 point) {
        // Point fields a and b become the LatLng's latitude and longitude, in that order.
        double latitude = point.a;
        double longitude = point.b;
        LatLng latLng = new LatLng(latitude, longitude);
        ChatLayoutHolder update;
        try {
            // The factory comes from a9_2.a and is passed to z_2.h with the not-initialized
            // message before any transaction is made.
            b8.a_2 factory = a9_2.a;
            z_2.h(factory, "CameraUpdateFactory is not initialized");
            Parcel data = factory.N0();
            c8.b_2.b(data, latLng);
            // The three camera methods share this sequence and differ only in the code passed to
            // M0 (8, 9 or 10) and in the values written after the location.
            Parcel reply = factory.M0(data, 8);
            h7.a_2 wrapper = h7.b_2.K0(reply.readStrongBinder());
            // The binder is read from the reply before recycle, because a recycled Parcel must not
            // be read again.
            reply.recycle();
            update = new ChatLayoutHolder(wrapper);
        } catch (RemoteException e) {
            // A remote failure becomes an unchecked UnexpectedResultException, so callers of these
            // methods need no RemoteException handling.
            throw new UnexpectedResultException(e);
        }
        // The binder wrapper is held in a ChatLayoutHolder, and that holder in the ba_2 returned
        // to callers.
        return new ba_2(update);
    }

    @Override
    public sa_2 newCameraUpdateLatLngBounds(ua_2 bounds, int i) {
        // bounds is cast to ca_2 to reach its LatLngBounds; any other ua_2 implementation fails
        // with ClassCastException.
        LatLngBounds latLngBounds = ((ca_2) bounds).a;
        ChatLayoutHolder update;
        try {
            b8.a_2 factory = a9_2.a;
            z_2.h(factory, "CameraUpdateFactory is not initialized");
            Parcel data = factory.N0();
            c8.b_2.b(data, latLngBounds);
            // A Parcel is read back in the order it was written, so i has to follow the bounds.
            data.writeInt(i);
            Parcel reply = factory.M0(data, 10);
            h7.a_2 wrapper = h7.b_2.K0(reply.readStrongBinder());
            reply.recycle();
            update = new ChatLayoutHolder(wrapper);
        } catch (RemoteException e) {
            throw new UnexpectedResultException(e);
        }
        return new ba_2(update);
    }

    @Override
    public sa_2 newCameraUpdateLatLngZoom(ab_2 point, float f) {
        double latitude = point.a;
        double longitude = point.b;
        LatLng latLng = new LatLng(latitude, longitude);
        ChatLayoutHolder update;
        try {
            b8.a_2 factory = a9_2.a;
            z_2.h(factory, "CameraUpdateFactory is not initialized");
            Parcel data = factory.N0();
            c8.b_2.b(data, latLng);
            // The zoom float follows the LatLng in the parcel, and the request is sent with code
            // 9.
            data.writeFloat(f);
            Parcel reply = factory.M0(data, 9);
            h7.a_2 wrapper = h7.b_2.K0(reply.readStrongBinder());
            reply.recycle();
            update = new ChatLayoutHolder(wrapper);
        } catch (RemoteException e) {
            throw new UnexpectedResultException(e);
        }
        return new ba_2(update);
    }

    @Override
    public void o(q1_2 cell, TLRPC.PollAnswer pollAnswer, TLRPC.MessageMedia messageMedia, int i) {
    }

    @Override
    public void o0(q1_2 cell, float f, float f2) {
    }

    @Override
    public void o2(String str, String str2) {
    }

    @Override
    public ta_2 onCreateCircleOptions() {
        // Each call builds a new options object with every listed field given a starting value and
        // stores it in b of a TypedDelegate, so callers can change one result without affecting
        // others.
        TypedDelegate circleOptions = new TypedDelegate(20, false);
        t8.b_2 options = new t8.b_2();
        options.a = null;
        options.b = 0.0;
        options.c = 10.0F;
        options.d = -16777216;
        options.e = 0;
        options.f = 0.0F;
        options.h = true;
        options.n = false;
        options.r = null;
        circleOptions.b = options;
        return circleOptions;
    }

    @Override
    public va_2 onCreateLatLngBoundsBuilder() {
        Preferences boundsBuilder = new Preferences(23, false);
        i1_2 builder = new i1_2(1);
        // All four start non-finite, b at positive infinity, c at negative infinity, d and e at
        // NaN, so no finite value is held until one is written.
        builder.b = Double.POSITIVE_INFINITY;
        builder.c = Double.NEGATIVE_INFINITY;
        builder.d = Double.NaN;
        builder.e = Double.NaN;
        boundsBuilder.b = builder;
        return boundsBuilder;
    }

    @Override
    public xa_2 onCreateMapView(Context context) {
        Registrar mapView = new Registrar(14);
        // The map view keeps a reference back to the Registrar that holds it, so the Registrar is
        // created first and b is filled in afterwards.
        mapView.b = new ej.k_2(mapView, context);
        return mapView;
    }

    @Override
    public ya_2 onCreateMarkerOptions() {
        m_2 markerOptions = new m_2(20);
        // Follows the circle-options pattern: a new t8.f_2 with explicit starting values, wrapped
        // in an m_2 created with 20.
        t8.f_2 options = new t8.f_2();
        options.e = 0.5F;
        options.f = 1.0F;
        options.n = true;
        options.r = false;
        options.s = 0.0F;
        options.w = 0.5F;
        options.x = 0.0F;
        options.y = 1.0F;
        markerOptions.b = options;
        return markerOptions;
    }

    @Override
    public void onFirstFrameRendered() {
    }

    @Override
    public void p(q1_2 cell) {
    }

    @Override
    public boolean p2(long j) {
        return false;
    }

    @Override
    public void q() {
    }

    @Override
    public int q0(q1_2 cell) {
        return 0;
    }

    @Override
    public void q2(q1_2 cell, int i, float f, float f2, boolean z) {
    }

    @Override
    public void r(q1_2 cell) {
    }

    @Override
    public void r0(q1_2 cell) {
    }

    @Override
    public void release() {
    }

    @Override
    public void remove() {
        xh.u_2 store = xh.u_2.a;
        // The preference is removed first, outside the lock; apply writes to disk asynchronously,
        // so this call does not wait for the write.
        xh.u_2.b.edit().remove("secret_password").apply();
        synchronized (store) {
            Set pending = xh.u_2.d;
            // The pending set is copied before clear so its entries can still be passed on after
            // the set is emptied. Holding the store's lock stops other code synchronized on it
            // from changing the set between copy and clear.
            ArrayList arrayList = new ArrayList(pending);
            pending.clear();
            xh.u_2.c();
            // When nothing was pending, DialogFilterManager is not called.
            if (!arrayList.isEmpty()) {
                DialogFilterManager.t1(a20.v0).e(arrayList, 0, -1, null, 0L);
            }
        }
    }

    @Override
    public void s(byte[] bytes, byte[] otherBytes) {
        throw new IllegalStateException();
    }

    @Override
    public void s0(ArrayList arrayList, CharSequence charSequence, boolean z, int i, int i2, long j, boolean z2, long j2) {
    }

    @Override
    public boolean s2(q1_2 cell, TLRPC.TodoItem todoItem) {
        return false;
    }

    @Override
    public void save(String str, int i, boolean z) {
        xh.u_2 store = xh.u_2.a;
        // Only the hash and salt from SecureCredential.hash are kept, never str itself; check
        // later verifies input against these two values.
        SecureCredential.Hashed hashed = SecureCredential.INSTANCE.hash(str);
        // The new credential is serialized by xh.u_2.c.g and written over any earlier value under
        // the same key; unlike remove, this leaves the pending set untouched.
        xh.u_2.b.edit().putString("secret_password", xh.u_2.c.g(new SecretPasswordModule(i, hashed.getHash(), hashed.getSalt(), z))).apply();
    }

    @Override
    public void t() {
    }

    @Override
    public int t0(int i, int i2, int i3) {
        // Integer division truncates toward zero: 7 gives 3 and -7 gives -3; i2 and i3 are
        // ignored.
        return i / 2;
    }

    @Override
    public void t1() {
    }

    @Override
    public Object then(Task task) {
        // A Bundle without "notification_data" gives a null Intent, so the method returns null
        // instead of a t6.a_2.
        Intent intent = (Intent) ((Bundle) task.getResult()).getParcelable("notification_data");
        if (intent != null) {
            return new t6.a_2(intent);
        }
        return null;
    }

    @Override
    public void u(byte[] bytes) {
    }

    @Override
    public boolean u0() {
        return false;
    }

    @Override
    public void u2(q1_2 cell) {
    }

    @Override
    public void v(q1_2 cell) {
    }

    @Override
    public void v1(q1_2 cell, TL_keyboard.KeyboardButtonProto keyboardButtonProto) {
    }

    @Override
    public void w(q1_2 cell) {
    }

    @Override
    public void w0(String str) {
    }

    @Override
    public void w2(q1_2 cell, long j) {
    }

    @Override
    public void x(mg_2 action) {
        // Runs the action at once on the calling thread instead of scheduling it.
        action.run();
    }

    @Override
    public boolean x0(q5_2 view) {
        return false;
    }

    @Override
    public String y(long j) {
        return null;
    }

    @Override
    public void z() {
    }

    @Override
    public Object zza(Object obj) {
        switch (this.type) {
            case 1:
                // Type 1 returns the string held in the zc.b_2's a field, turning null into an
                // empty string.
                zc.b_2 result = (zc.b_2) obj;
                String str = (String) result.a;
                if (str == null) {
                    str = "";
                }
                return str;
            default:
                // Every other type, DEFAULT's 19 included, needs a dh_2 and copies its a, b and c
                // into a new zc.a_2 with an empty last argument. Any other object fails the cast
                // with ClassCastException.
                dh_2 source = (dh_2) obj;
                return new zc.a_2(source.a, source.b, source.c, "");
        }
    }
}
