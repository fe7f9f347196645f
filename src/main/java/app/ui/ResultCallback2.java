/*
 * Routes one result value to one of many unrelated handlers, chosen by the integer kind fixed when
 * the object is built. Each handler casts the stored owner and payload, and the incoming
 * parameter, to the types its branch expects, then updates views, model objects or preferences, or
 * sends requests. Kinds 0 to 28 each have their own branch, and any other value falls through to
 * the wallpaper-intensity default branch. An object built with a kind that doesn't match its
 * owner, payload and parameter types fails with a ClassCastException only when a runs. No state is
 * shared between branches, and the object never changes after construction, so one instance can be
 * invoked any number of times.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.hardware.SensorManager;
import android.net.Uri;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chatgram.messenger.R;

import layout.LayoutParamsFactory;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.regex.Pattern;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.LocaleController;
import org.telegram.messenger.MessagesController;
import org.telegram.messenger.Utilities;
import org.telegram.messenger.a20;
import org.telegram.messenger.e20;
import org.telegram.messenger.e3_2;
import org.telegram.messenger.f2_2;
import org.telegram.messenger.gt;
import org.telegram.messenger.m5_2;
import org.telegram.messenger.n20;
import org.telegram.messenger.oz;
import org.telegram.messenger.qj_2;
import org.telegram.messenger.sp;
import org.telegram.messenger.sz;
import org.telegram.messenger.tp;
import org.telegram.messenger.vj_2;
import org.telegram.messenger.y7_2;
import org.telegram.messenger.voip.VoIPDebugToSend;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;
import org.telegram.tgnet.tl.TL_iv;
import org.telegram.tgnet.tl.TL_phone;
import org.telegram.tgnet.tl.TL_stars;
import org.telegram.tgnet.tl.TL_stats;
import org.telegram.tgnet.tl.TL_stories;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.ActionBar.c_2;
import org.telegram.ui.ActionBar.h3_2;
import org.telegram.ui.ActionBar.i3_2;
import org.telegram.ui.ActionBar.j2_2;
import org.telegram.ui.ActionBar.m3_2;
import org.telegram.ui.ActionBar.n3_2;
import org.telegram.ui.ActionBar.p3_2;
import org.telegram.ui.ActionBar.q3_2;
import org.telegram.ui.ActionBar.s6_2;
import org.telegram.ui.ActionBar.v6;
import org.telegram.ui.ActionBar.x1_2;
import org.telegram.ui.ActionBar.y2_2;
import org.telegram.ui.ActionBar.z6_2;
import org.telegram.ui.Cells.a0_2;
import org.telegram.ui.Cells.o4_2;
import org.telegram.ui.Cells.q1_2;
import org.telegram.ui.Components.ChatActivityEnterView;
import org.telegram.ui.Components.RadioButton;
import org.telegram.ui.Components.b90;
import org.telegram.ui.Components.bb0;
import org.telegram.ui.Components.cp0;
import org.telegram.ui.Components.dc_2;
import org.telegram.ui.Components.hq0;
import org.telegram.ui.Components.u4_2;
import org.telegram.ui.Components.u60;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.ChatActivity;
import org.telegram.ui.b3_2;
import org.telegram.ui.c2_2;
import org.telegram.ui.cj_2;
import org.telegram.ui.d4_2;
import org.telegram.ui.ee_2;
import org.telegram.ui.h4_2;
import org.telegram.ui.hm;
import org.telegram.ui.j0_2;
import org.telegram.ui.l3_2;
import org.telegram.ui.lc_2;
import org.telegram.ui.mc_2;
import org.telegram.ui.p_2;
import org.telegram.ui.q_2;
import org.telegram.ui.qn;
import org.telegram.ui.rz0;
import org.telegram.ui.u3_2;
import org.telegram.ui.v;
import org.telegram.ui.vc_2;
import org.telegram.ui.w_2;
import org.telegram.ui.y_2;
import org.telegram.ui.ym;
import org.telegram.ui.web.b1_2;
import org.telegram.ui.web.h1_2;
import org.telegram.ui.web.j_2;
import org.telegram.ui.web.n_2;
import org.telegram.ui.web.r1_2;
import org.telegram.ui.web.u0_2;
import org.telegram.ui.web.y0_2;

import util.Interpolator;

import strings.StringBuilderPool;

import actions.ActionCallback;

import links.UriUtils;

import chat.ChatLayoutHolder;

import stats.PollStatsDialog;

import gifts.GiftCollectionList;
import gifts.GiftDialog;
import gifts.GiftUserTask;
import ok.SettingsPage;
import gifts.TaskCallback;

import core.AccountPeer;
import core.TaskHandle;

import sheets.EmptyPanel;

import app.text.ActionButton;

import wallpaper.IntensityValue;

import webapp.ColorBinder;
import webapp.ColorData;
import webapp.ColorPanel;
import webapp.ColorSwatch;
import app.tasks2.ProfileCard;
import webapp.SensorCallback;
import webapp.SensorGroup;

import quickreplies.QuickReplyShortcut;
import quickreplies.QuickReplyStore;

/**
 * Implements n20 through its single method a, so an instance can be passed wherever an n20
 * callback is accepted and can also be chained, as kind 27 does with a second instance.
 */
public final class ResultCallback2 implements n20 {

    /**
     * Selects the branch in a; values outside 0 to 28, including negatives, reach the default
     * branch.
     */
    public final int kind;
    /**
     * The object the handler acts on, such as a fragment, view or dialog; its required type
     * depends on kind.
     */
    public final Object owner;
    /**
     * Extra context captured when the callback was created, such as a block, a user or a nested
     * callback; several kinds accept null here and branch on it.
     */
    public final Object payload;

    /**
     * Stores the three values without any checks; type mismatches surface later as cast failures
     * inside a.
     */
    public ResultCallback2(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Receives the result as parameter, then dispatches on kind; the parameter's expected type
     * differs per branch (String, Boolean, Long, View, Object[] and so on).
     */
    @Override
    public final void a(Object parameter) {
        // Branches are independent; each one ends with break, so exactly one handler runs per
        // call.
        switch (kind) {
            // Applies edited math source to a page block: an existing block is updated in place
            // and the adapter refreshed, while a null payload means a new block is created and
            // handed to V1.
            case 0: {
                CancelListener cancelListener = (CancelListener) owner;
                TL_iv.pageBlockMath pageBlockMath = (TL_iv.pageBlockMath) payload;
                String src = (String) parameter;
                // The fragment view is reached through the listener's r field, so r must be set
                // before the callback fires.
                ChatFragmentView chatFragmentView = cancelListener.r;
                if (pageBlockMath != null) {
                    pageBlockMath.source = src;
                    // Mutating source alone doesn't redraw anything; updateItems(false) makes the
                    // adapter re-render the existing block.
                    chatFragmentView.blocksAdapter.updateItems(false);
                } else {
                    // A fresh block gets only its source set here; V1 receives it already filled.
                    pageBlockMath = new TL_iv.pageBlockMath();
                    pageBlockMath.source = src;
                    chatFragmentView.V1(pageBlockMath);
                }
                break;
            }
            // Replaces an existing inline span in an edit field with a new span built from the
            // returned source, keeping the caret just after it.
            case 1: {
                EditTextField editTextField = (EditTextField) owner;
                DismissListener dismissListener = (DismissListener) payload;
                String src = (String) parameter;
                // An empty or null result leaves the field unchanged, so clearing the editor
                // doesn't delete the span.
                if (TextUtils.isEmpty(src)) break;
                Editable editable = editTextField.getText();
                // Both ends read -1 when the old span has been removed from the text in the
                // meantime, which the next check treats as nothing to replace.
                int from = editable.getSpanStart(dismissListener);
                int to = editable.getSpanEnd(dismissListener);
                if (from < 0 || to < 0) break;
                // The new span is built from the source, the field's current text colour, and
                // sz.W0 + 4 passed through AndroidUtilities.L; when DismissListener.a returns
                // null, the text is left as it was.
                DismissListener dismissListener2 = DismissListener.a(src, editTextField.getCurrentTextColor(), AndroidUtilities.L(sz.W0 + 4));
                if (dismissListener2 != null) {
                    // The lock state is saved so the field can be unlocked for the programmatic
                    // edit and then put back exactly as it was; a field that was unlocked stays
                    // unlocked.
                    boolean wasLocked = editTextField.j2;
                    if (wasLocked) {
                        editTextField.setLocked(false);
                    }
                    SpannableString spannableString = new SpannableString(" ");
                    // The new span covers the single space character. Text typed at either edge is
                    // not absorbed into it.
                    spannableString.setSpan(dismissListener2, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Bounds are clamped to the current length. For example, with length 10, from
                    // 12 and to 15, from becomes 10 and the end becomes max(10, min(15, 10)) = 10,
                    // so the space is inserted at the end instead of throwing.
                    from = Math.max(0, Math.min(from, editTextField.length()));
                    editable.replace(from, Math.max(from, Math.min(to, editTextField.length())), spannableString);
                    // The caret goes right after the one-character replacement, capped at the new
                    // length; in the example above it lands at 11 once the text has grown to 11.
                    editTextField.setSelection(Math.min(from + 1, editTextField.length()));
                    if (wasLocked) {
                        editTextField.setLocked(true);
                    }
                }
                break;
            }
            // Same create-or-update logic as kind 0, but the target is reached through the
            // layout's S field instead of a listener.
            case 2: {
                ActionBarLayout2 actionBarLayout2 = (ActionBarLayout2) owner;
                TL_iv.pageBlockMath pageBlockMath2 = (TL_iv.pageBlockMath) payload;
                String src2 = (String) parameter;
                if (pageBlockMath2 != null) {
                    pageBlockMath2.source = src2;
                    actionBarLayout2.S.blocksAdapter.updateItems(false);
                } else {
                    TL_iv.pageBlockMath block = new TL_iv.pageBlockMath();
                    block.source = src2;
                    actionBarLayout2.S.V1(block);
                }
                break;
            }
            // Updates an existing math block only when the new source actually differs, so
            // re-confirming the same text triggers no refresh or change notification.
            case 3: {
                ChatFragmentView chatFragmentView2 = (ChatFragmentView) owner;
                TL_iv.pageBlockMath block = (TL_iv.pageBlockMath) payload;
                String src = (String) parameter;
                if (!TextUtils.equals(src, block.source)) {
                    // The scroll listener, if present, is suspended while the adapter rebinds and
                    // resumed afterwards, so layout changes from the refresh aren't reported as
                    // user scrolling.
                    ScrollListenerSlot scrollListenerSlot = chatFragmentView2.scrollListenerSlot;
                    if (scrollListenerSlot != null) {
                        scrollListenerSlot.suspend();
                    }
                    block.source = src;
                    chatFragmentView2.blocksAdapter.updateItems(false);
                    ScrollListenerSlot scrollListenerSlot2 = chatFragmentView2.scrollListenerSlot;
                    if (scrollListenerSlot2 != null) {
                        scrollListenerSlot2.resume();
                    }
                    // The delegate is told about the change only after the block and the adapter
                    // are both updated.
                    chatFragmentView2.editorDelegate.onContentChanged();
                }
                break;
            }
            // Forwards the Boolean result to an optional nested callback, records a true result in
            // Q0 and always dismisses the page.
            case 4: {
                SettingsPage settingsPage = (SettingsPage) owner;
                n20 callback = (n20) payload;
                Boolean bool = (Boolean) parameter;
                // The nested callback runs before dismiss, so it still sees the page open.
                if (callback != null) {
                    callback.a(bool);
                }
                // Q0 is only ever set to true here; a false result leaves any earlier value in
                // place.
                if (bool) {
                    settingsPage.Q0 = true;
                }
                settingsPage.dismiss();
                break;
            }
            // Runs the task callback only when the second element of the result array is this
            // exact handle, compared by identity, so results meant for other handles are ignored.
            case 5: {
                TaskHandle taskHandle = (TaskHandle) owner;
                TaskCallback taskCallback = (TaskCallback) payload;
                // The parameter must be an Object[] with at least two elements; element 0 is not
                // read.
                Object obj2 = ((Object[]) parameter)[1];
                if (obj2 == taskHandle) {
                    taskCallback.run();
                }
                break;
            }
            // Renames a gift collection: sends the update to the server and changes the local copy
            // immediately.
            case 6: {
                GiftCollectionList list = (hq0) owner;
                TL_stars.TL_starGiftCollection collection = (TL_stars.TL_starGiftCollection) payload;
                String title = (String) parameter;
                AccountPeer pair = list.e;
                int collectionId = collection.collection_id;
                // getClass() here throws NullPointerException when pair is null, before any
                // request is built.
                pair.getClass();
                TL_stars.updateStarGiftCollection updateCollection = new TL_stars.updateStarGiftCollection();
                int accountId = pair.a;
                // The peer is resolved through the messages controller of the pair's own account,
                // and the request is sent on that same account's connection.
                updateCollection.peer = MessagesController.t1(accountId).k1(pair.b);
                updateCollection.collection_id = collectionId;
                // Bit 1 of flags is set together with title; both are written so the request
                // carries the new title.
                updateCollection.flags |= 1;
                updateCollection.title = title;
                // A null response handler means the outcome is not awaited; the local title below
                // changes whether or not the server accepts it.
                ConnectionsManager.getInstance(accountId).sendRequest(updateCollection, null);
                collection.title = title;
                // f(true) runs after the title change so the list redraws with the new name.
                list.f(true);
                break;
            }
            // Closes the gift dialog, then records in preferences that the gift prompt was shown
            // for this user.
            case 7: {
                GiftDialog giftDialog = (GiftDialog) owner;
                TLRPC.User user = (TLRPC.User) payload;
                // The parameter carries no data; only the arrival of the call matters.
                Void voidValue = (Void) parameter;
                long userId = giftDialog.U1;
                // The optional b2 hook runs before the dialog is dismissed.
                Runnable runnable = giftDialog.b2;
                if (runnable != null) {
                    runnable.run();
                }
                giftDialog.dismiss();
                gt.f(a20.v0).k(188);
                // A GiftUserTask for the user is handed to AndroidUtilities.h3 together with 250L.
                AndroidUtilities.h3(new GiftUserTask(0, user), 250L);
                // Two keys are written: a plain one and one prefixed with the current year. For
                // user id 42, these are show_gift_for_42 and the year digits followed by
                // show_gift_for_42.
                MessagesController.t1(giftDialog.T1).h7.edit()
                        .putBoolean("show_gift_for_" + userId, true)
                        .putBoolean(Calendar.getInstance().get(Calendar.YEAR) + "show_gift_for_" + userId, true)
                        .apply();
                break;
            }
            // Passes the debug object, its request and the uploaded file to VoIPDebugToSend.b
            // unchanged.
            case 8: {
                VoIPDebugToSend voIPDebugToSend = (VoIPDebugToSend) owner;
                TL_phone.saveCallDebug saveCallDebug = (TL_phone.saveCallDebug) payload;
                TLRPC.InputFile inputFile = (TLRPC.InputFile) parameter;
                VoIPDebugToSend.b(voIPDebugToSend, saveCallDebug, inputFile);
                break;
            }
            // Builds and shows a web-app sheet on the returned fragment, restoring its saved
            // configuration from sheetParams.
            case 9: {
                i3_2 sheetManager = (i3_2) owner;
                h3_2 sheetParams = (h3_2) payload;
                BaseFragment baseFragment = (BaseFragment) parameter;
                // A null fragment means there is nowhere to attach the sheet, so nothing happens.
                if (baseFragment != null) {
                    // For a chat screen, the composer (c0) gets J and then m0(true, false, true)
                    // before the sheet opens.
                    if (baseFragment instanceof ChatActivity) {
                        ChatActivity chatActivity = (ChatActivity) baseFragment;
                        if (chatActivity.c0 != null) {
                            chatActivity.c0.J();
                            chatActivity.c0.m0(true, false, true);
                        }
                    }
                    // Without both a context and a parent activity, no card is built.
                    if (baseFragment.getContext() != null && baseFragment.getParentActivity() != null) {
                        ProfileCard profileCard = new ProfileCard(baseFragment.getContext(), baseFragment.getResourceProvider());
                        profileCard.o0_3 = baseFragment.getParentActivity();
                        // When sheetParams or its a field is null, the card is constructed but
                        // never configured or shown.
                        if (sheetParams != null && sheetParams.a != null) {
                            profileCard.I0 = true;
                            profileCard.Z = sheetParams.o;
                            if (profileCard.Z) {
                                profileCard.A(sheetParams.r, false);
                            }
                            // Background colour: when n is set, the stored colour q is used
                            // directly; otherwise theme key p is resolved through s6_2.w0, falling
                            // back to key s6_2.d6 when p is negative.
                            int backgroundColor = sheetParams.n ? sheetParams.q : s6_2.w0(sheetParams.p >= 0 ? sheetParams.p : s6_2.d6, profileCard.I);
                            profileCard.y(backgroundColor, sheetParams.n, false);
                            profileCard.D(sheetParams.s, false);
                            profileCard.J0 = sheetParams.j;
                            profileCard.K0 = sheetParams.k;
                            profileCard.A0 = sheetParams.u;
                            profileCard.G.setIsBackButtonVisible(profileCard.A0);
                            profileCard.x.setAllowSwipes(sheetParams.l);
                            // The header button shows a back arrow when A0 is true and a close
                            // icon otherwise, matching the back-button visibility set just above.
                            AndroidUtilities.Q3(profileCard.a0.getBackButton(), profileCard.A0 ? R.drawable.ic_ab_back : R.drawable.ic_close_white);
                            if (profileCard.q0 != null) {
                                f2_2 indicator = profileCard.q0;
                                boolean z = profileCard.A0;
                                indicator.N = z;
                                indicator.O.e(z);
                                profileCard.q0.invalidate();
                            }
                            profileCard.v0 = sheetParams.y;
                            profileCard.D0 = sheetParams.B;
                            profileCard.E0 = sheetParams.C;
                            profileCard.F0 = sheetParams.K;
                            // A sensor group carried over from the saved state is re-armed here.
                            if (profileCard.F0 != null) {
                                SensorGroup sensorGroup = profileCard.F0;
                                SensorCallback sensorCallback = sensorGroup.r;
                                SensorManager sensorManager = sensorGroup.a;
                                // The l flag is cleared before registering, so a second pass over
                                // the same group registers nothing twice.
                                if (sensorGroup.l) {
                                    sensorGroup.l = false;
                                    if (sensorManager != null) {
                                        if (sensorGroup.b != null) {
                                            // Each sensor is registered only when it is non-null,
                                            // with its rate derived through SensorGroup.a from the
                                            // matching stored value; sensors g and f share
                                            // listener r and rate h.
                                            sensorManager.registerListener(sensorGroup.n, sensorGroup.b, SensorGroup.a(sensorGroup.c));
                                        }
                                        if (sensorGroup.d != null) {
                                            sensorManager.registerListener(sensorGroup.p, sensorGroup.d, SensorGroup.a(sensorGroup.e));
                                        }
                                        if (sensorGroup.g != null) {
                                            sensorManager.registerListener(sensorCallback, sensorGroup.g, SensorGroup.a(sensorGroup.h));
                                        }
                                        if (sensorGroup.f != null) {
                                            sensorManager.registerListener(sensorCallback, sensorGroup.f, SensorGroup.a(sensorGroup.h));
                                        }
                                        if (sensorGroup.i != null) {
                                            sensorManager.registerListener(sensorGroup.t, sensorGroup.i, SensorGroup.a(sensorGroup.j));
                                        }
                                    }
                                }
                            }
                            // Restores the saved colour data into the colour panel and reacts when
                            // that changes the panel's height.
                            if (sheetParams.w != null) {
                                ColorPanel colorPanel = profileCard.p0;
                                // The height is read before the new data is bound so it can be
                                // compared afterwards.
                                int totalHeight = colorPanel.getTotalHeight();
                                colorPanel.e = sheetParams.w;
                                ColorSwatch[] colorSwatches = colorPanel.f;
                                ColorBinder.b(colorSwatches[0].l, (ColorData) sheetParams.w.c, false);
                                ColorBinder.b(colorSwatches[1].l, (ColorData) sheetParams.w.d, false);
                                colorPanel.invalidate();
                                // When the height changes, r is handled as follows: growth, say
                                // from 100 to 140, hands r to AndroidUtilities.h3 with 200L, while
                                // shrinking runs r at once; an unchanged height or a null r does
                                // nothing.
                                if (totalHeight != colorPanel.getTotalHeight() && colorPanel.r != null) {
                                    if (totalHeight < colorPanel.getTotalHeight()) {
                                        AndroidUtilities.h3(colorPanel.r, 200L);
                                    } else {
                                        colorPanel.r.run();
                                    }
                                }
                                // The base colour is written to the shared data (e.b), to the
                                // panel's paint and to d, so all three agree.
                                int color = sheetParams.w.b;
                                Paint paint = colorPanel.a;
                                colorPanel.e.b = color;
                                paint.setColor(color);
                                colorPanel.d.a(color, true);
                            }
                            profileCard.C(sheetParams.z, false, sheetParams.A);
                            profileCard.K = sheetParams.a != null ? sheetParams.a.a : a20.v0;
                            // With saved web state b, that state is resumed and re-attached to the
                            // card's web view; without it, the a fields q and r are cleared to
                            // null and 0.
                            if (sheetParams.b != null) {
                                sheetParams.b.onResume();
                                profileCard.G.O(profileCard.K, sheetParams.b, sheetParams.d, sheetParams.f, sheetParams.e);
                                // The opened state is true when either sheetParams.t or the saved
                                // state's b flag is true.
                                boolean isOpened = sheetParams.t || sheetParams.b.b;
                                String themeParams = sheetParams.x;
                                // The state is pushed into the page as a script call, such as
                                // setState(true, followed by the stored x string), and is also
                                // mirrored into the view's Q and b fields.
                                profileCard.G.g("setState(" + isOpened + ", " + themeParams + ")");
                                profileCard.G.Q = isOpened;
                                profileCard.G.b = themeParams;
                                // When the current theme flag from s6_2.I.q() differs from the
                                // saved D, z is called on the web view.
                                if (s6_2.I.q() != sheetParams.D) {
                                    profileCard.G.z();
                                }
                            } else {
                                sheetParams.a.q = null;
                                sheetParams.a.r = 0L;
                            }
                            profileCard.x(baseFragment, sheetParams.a);
                            profileCard.f0 = sheetParams.v;
                            // Restores the loading overlay when G was saved: the bar gets the
                            // stored H value, and its contrast mode comes from the card's
                            // background colour.
                            if (sheetParams.G) {
                                profileCard.Z0 = true;
                                profileCard.m();
                                profileCard.b1.a(profileCard.q() ? profileCard.z0.e : e20.p(MessagesController.t1(profileCard.K).b2(Long.valueOf(profileCard.L))), profileCard.a1 = sheetParams.H);
                                b3_2 loadingBar = profileCard.b1;
                                int color = profileCard.T.getColor();
                                // b receives true when AndroidUtilities.B of the background colour
                                // is at or below 0.721, and false above it.
                                loadingBar.b(AndroidUtilities.B(color) <= 0.721f, false);
                                profileCard.b1.setBackgroundColor(profileCard.T.getColor());
                                profileCard.b1.setVisibility(View.VISIBLE);
                                profileCard.b1.setAlpha(1.0f);
                            }
                            profileCard.t(sheetParams.L);
                            // The sheet is registered with the manager's x before show, so the
                            // manager already tracks it once it appears.
                            sheetManager.h(sheetManager.x, sheetParams, false);
                            profileCard.show();
                        }
                    }
                }
                break;
            }
            // Stores the captured bitmap in the sheet parameters, then ends the overlay drawing
            // and releases the holder; release comes last because d() is still used just before
            // it.
            case 10: {
                h3_2 sheetParams = (h3_2) owner;
                n3_2 overlayHolder = (n3_2) payload;
                sheetParams.m = (Bitmap) parameter;
                overlayHolder.d().setDrawingFromOverlay(false);
                overlayHolder.release();
                break;
            }
            // Sets the bar alpha from the Boolean result: 1 for true and 0 for false.
            case 11: {
                m3_2 tabHost = (m3_2) owner;
                p3_2 actionBarAlpha = (p3_2) payload;
                Boolean bool = (Boolean) parameter;
                q3_2 tabsView = (q3_2) tabHost.q;
                if (bool) {
                    actionBarAlpha.a(1.0f);
                    // On a true result, a(false) is called on the tabs view when its tab list is
                    // empty.
                    if (tabsView.a.getTabs().isEmpty()) {
                        tabsView.a(false);
                    }
                } else {
                    actionBarAlpha.a(0.0f);
                }
                break;
            }
            // Handles a menu choice in the web page screen, where the Integer result is the item
            // id.
            case 12: {
                h4_2 webPageFragment = (h4_2) owner;
                Activity activity = (Activity) payload;
                Integer num = (Integer) parameter;
                u3_2 dismissableSheet = webPageFragment.N;
                j0_2[] fontOptionViewArr = webPageFragment.W0;
                // Every item is ignored unless the activity O exists and, when the current page's
                // c() is true, that page also has a loaded page object in c.H.
                if ((!webPageFragment.x0[0].c() || webPageFragment.x0[0].c.H != null) && webPageFragment.O != null) {
                    // Item 1: the bottom bar height is set to 56 passed through
                    // AndroidUtilities.L, then h(true) is called on it.
                    if (num.intValue() == 1) {
                        webPageFragment.M0 = AndroidUtilities.L(56.0f);
                        webPageFragment.k0.setHeight(webPageFragment.M0);
                        webPageFragment.k0.h(true);
                    } else if (num.intValue() == 2) {
                        String url = null;
                        if (webPageFragment.x0[0].f()) {
                            if (webPageFragment.x0[0].getWebView() == null) {
                                return;
                            }
                            url = webPageFragment.x0[0].getWebView().getUrl();
                        } else {
                            l3_2 webPageStore = webPageFragment.x0[0];
                            if (webPageStore.c.H == null) {
                                return;
                            }
                            url = webPageStore.c.H.url;
                        }
                        // The parsed URL is passed twice into the cp0 sheet, and an EmptyPanel is
                        // added only when AndroidUtilities.B of the bar colour is below 0.721.
                        String parsed = y0_2.u(url);
                        webPageFragment.a0(new cp0(webPageFragment.O, null, parsed, false, parsed, false, AndroidUtilities.B(webPageFragment.k0.getBackgroundColor()) < 0.721f ? new EmptyPanel() : null));
                    } else if (num.intValue() == 6) {
                        String url = null;
                        FrameLayout containerView = null;
                        if (webPageFragment.x0[0].f()) {
                            if (webPageFragment.x0[0].getWebView() == null) {
                                return;
                            }
                            url = webPageFragment.x0[0].getWebView().getUrl();
                            containerView = webPageFragment.x0[0].f;
                        } else {
                            l3_2 webPageStore2 = webPageFragment.x0[0];
                            containerView = webPageStore2;
                            if (webPageStore2.c.H == null) {
                                return;
                            }
                            url = webPageStore2.c.H.url;
                        }
                        h4_2.f(url, webPageFragment.a0, containerView, dismissableSheet, null);
                    } else if (num.intValue() == 7) {
                        j2_2 sheetOptions = new j2_2();
                        sheetOptions.a = true;
                        BaseFragment baseFragment = LaunchActivity.Q();
                        if (baseFragment != null) {
                            y_2 webBinding = null;
                            if (dismissableSheet != null) {
                                webBinding = new y_2(webPageFragment, 5);
                            }
                            baseFragment.showAsSheet(new n_2(webBinding, new p_2(webPageFragment, 2)), sheetOptions);
                        }
                    } else if (num.intValue() == 8) {
                        j2_2 sheetOptions2 = new j2_2();
                        sheetOptions2.a = true;
                        BaseFragment baseFragment2 = LaunchActivity.Q();
                        if (baseFragment2 != null) {
                            y_2 webBinding2 = null;
                            if (dismissableSheet != null) {
                                webBinding2 = new y_2(webPageFragment, 6);
                            }
                            baseFragment2.showAsSheet(new b1_2(webBinding2, new p_2(webPageFragment, 3)), sheetOptions2);
                        }
                    } else if (num.intValue() == 9) {
                        if (webPageFragment.x0[0].getWebView() != null) {
                            webPageFragment.x0[0].getWebView().goForward();
                        }
                    } else if (num.intValue() == 3) {
                        String webPageUrl = null;
                        String openUrl = null;
                        File webPageFile = null;
                        if (webPageFragment.x0[0].f()) {
                            if (webPageFragment.x0[0].getWebView() == null) {
                                return;
                            }
                            webPageUrl = webPageFragment.x0[0].getWebView().getUrl();
                            openUrl = webPageFragment.x0[0].getWebView().getOpenURL();
                        } else {
                            // For non-web pages, a cached page's local file is used when present;
                            // otherwise only its URL is known.
                            if (webPageFragment.x0[0].c.H == null) {
                                return;
                            }
                            webPageUrl = webPageFragment.x0[0].c.H.url;
                            TL_iv.Page page = webPageFragment.x0[0].c.H.cached_page;
                            if (page != null) {
                                webPageFile = page.local;
                            }
                        }
                        Activity activity2 = webPageFragment.O;
                        // Nothing opens when the activity is gone or finishing.
                        if (activity2 != null && !activity2.isFinishing()) {
                            // The MIME type follows the file extension, case-insensitively: a file
                            // named notes.PATCH is opened as text/x-diff, and any other extension
                            // as text/markdown.
                            if (webPageFile != null) {
                                String ext = y7_2.D(webPageFile);
                                Pattern patterns = b90.a;
                                boolean isDiff = "diff".equalsIgnoreCase(ext) || "patch".equalsIgnoreCase(ext);
                                String mime = isDiff ? "text/x-diff" : "text/markdown";
                                AndroidUtilities.s2(webPageFile, null, mime, webPageFragment.O, null, true);
                            } else if (webPageUrl != null) {
                                String openText = AndroidUtilities.K0(openUrl, true);
                                String urlText = AndroidUtilities.K0(webPageUrl, true);
                                v urlAction = new v(webPageFragment, webPageUrl, 1);
                                w_2 textAction = new w_2(webPageFragment, urlText, openText, 1);
                                // A confirmation via u4_2.l0 is shown only for live web views
                                // whose URL text passes O2 while M2(true) is false; confirming
                                // there runs through ActionCallback with both actions, and in
                                // every other case urlAction runs at once.
                                if (webPageFragment.x0[0].f()
                                        && MessagesController.t1(webPageFragment.a0).O2(urlText)
                                        && !MessagesController.t1(webPageFragment.a0).M2(true)) {
                                    u4_2.l0(activity, null, webPageUrl, true, new ActionCallback(3, textAction, urlAction));
                                } else {
                                    urlAction.run();
                                }
                            }
                        }
                    } else if (num.intValue() == 4) {
                        if (webPageFragment.x0[0].f()) {
                            BaseFragment baseFragment3 = LaunchActivity.Q();
                            if (baseFragment3 != null) {
                                j2_2 sheetOptions3 = new j2_2();
                                sheetOptions3.a = true;
                                baseFragment3.showAsSheet(new r1_2(new p_2(webPageFragment, 3)), sheetOptions3);
                            }
                        } else {
                            // The picker is a plain vertical layout with two captions, a d4_2 view
                            // between them, then the font rows.
                            y2_2 sheet = Interpolator.m(1, webPageFragment.O, null, false);
                            sheet.x0_3 = false;
                            LinearLayout linearLayout = new LinearLayout(webPageFragment.O);
                            linearLayout.setPadding(0, 0, 0, AndroidUtilities.L(4.0f));
                            linearLayout.setOrientation(LinearLayout.VERTICAL);
                            o4_2 captionCell = new o4_2(webPageFragment.O, null);
                            captionCell.setText(LocaleController.M0(2131750566, null));
                            linearLayout.addView(captionCell, LayoutParamsFactory.t(-2, -2, 51, 3, 1, 3, 0));
                            linearLayout.addView(new d4_2(webPageFragment, webPageFragment.O), LayoutParamsFactory.t(-1, -2, 51, 3, 0, 3, 0));
                            o4_2 captionCell2 = new o4_2(webPageFragment.O, null);
                            captionCell2.setText(LocaleController.M0(2131750561, null));
                            linearLayout.addView(captionCell2, LayoutParamsFactory.t(-2, -2, 51, 3, 4, 3, 2));
                            // Exactly two rows are built: index 0 is the default typeface with a
                            // localized label, and index 1 is Serif.
                            for (int i = 0; i < 2; i++) {
                                j0_2 fontOptionView = new j0_2(webPageFragment.O, 1);
                                a0_2 background2 = s6_2.h0(s6_2.x0(null, s6_2.i6, false), 2, -1);
                                v6 drawable = z6_2.M(s6_2.i6);
                                fontOptionView.setBackground(background2);
                                z6_2.k(fontOptionView, background2, null, drawable, null);
                                RadioButton radioButton = new RadioButton(webPageFragment.O);
                                fontOptionView.b = radioButton;
                                radioButton.setSize(AndroidUtilities.L(20.0f));
                                z6_2.O(radioButton, s6_2.D5, s6_2.E5, null);
                                // Right-to-left locales mirror the radio button and label. The
                                // left and right margins swap in the same way, 22 against 0 for
                                // the radio and 62 against 17 for the text.
                                int gravity = LocaleController.isRTL ? Gravity.RIGHT : Gravity.LEFT;
                                boolean rtl = LocaleController.isRTL;
                                int margin1 = rtl ? 0 : 22;
                                int margin2 = rtl ? 22 : 0;
                                fontOptionView.addView(radioButton, LayoutParamsFactory.d(22, 22.0f, gravity | 48, margin1, 13.0f, margin2, 0.0f));
                                TextView textView = new TextView(webPageFragment.O);
                                z6_2.U(textView, s6_2.G6, null);
                                c_2.k(textView, 1, 16.0f, 1, 1);
                                textView.setSingleLine(true);
                                // 5 and 3 are Gravity.RIGHT and Gravity.LEFT, OR-ed with 16 for
                                // vertical centring; 48 in the layout params is Gravity.TOP.
                                textView.setGravity((LocaleController.isRTL ? 5 : 3) | 16);
                                int gravity2 = LocaleController.isRTL ? 5 : 3;
                                float leftMargin = LocaleController.isRTL ? 17 : 62;
                                int rightMargin = LocaleController.isRTL ? 62 : 17;
                                fontOptionView.addView(textView, LayoutParamsFactory.d(-1, -1.0f, gravity2 | 48, leftMargin, 0.0f, rightMargin, 0.0f));
                                fontOptionViewArr[i] = fontOptionView;
                                if (i != 0) {
                                    if (i == 1) {
                                        Typeface tf = Typeface.SERIF;
                                        textView.setText("Serif");
                                        textView.setTypeface(tf);
                                        fontOptionView.setContentDescription("Serif");
                                        fontOptionView.invalidate();
                                    }
                                } else {
                                    String defaultFont = LocaleController.M0(R.string.Default, null);
                                    Typeface tf = Typeface.DEFAULT;
                                    textView.setText(defaultFont);
                                    textView.setTypeface(tf);
                                    fontOptionView.setContentDescription(defaultFont);
                                    fontOptionView.invalidate();
                                }
                                ((RadioButton) fontOptionViewArr[i].b).a(i == webPageFragment.a, false);
                                // The index is stored as the row's tag, and every row gets the
                                // same q_2 click listener.
                                fontOptionViewArr[i].setTag(Integer.valueOf(i));
                                fontOptionViewArr[i].setOnClickListener(new q_2(webPageFragment, 4));
                                linearLayout.addView(fontOptionViewArr[i], LayoutParamsFactory.n(-1, 50));
                            }
                            // The sheet is kept in L before being shown through a0.
                            sheet.Q = linearLayout;
                            webPageFragment.L = sheet;
                            webPageFragment.a0(sheet);
                        }
                    } else if (num.intValue() == 5) {
                        if (webPageFragment.x0[0].f() && webPageFragment.x0[0].getWebView() != null) {
                            webPageFragment.x0[0].getWebView().reload();
                        }
                    } else if (num.intValue() == 10) {
                        org.telegram.ui.web.x1_2 historyHolder = webPageFragment.x0[0].H;
                        if (historyHolder != null && historyHolder.b() != null) {
                            webPageFragment.h(historyHolder.b(), null, 1);
                        }
                    }
                }
                break;
            }
            // Turns typed text into navigation: a recognised link or a scheme-bearing URI is
            // loaded directly, and other text becomes a web search.
            case 13: {
                l3_2 webPageFrame = (l3_2) owner;
                Activity activity3 = (Activity) payload;
                String address = (String) parameter;
                if (!TextUtils.isEmpty(address) && webPageFrame.getWebView() != null) {
                    // Trimming applies only to the copy scanned for links; the raw address is
                    // still what gets parsed, loaded or searched.
                    SpannableStringBuilder builder = new SpannableStringBuilder(address.trim());
                    AndroidUtilities.c(builder, 1, false, true);
                    URLSpan[] urlSpanArr = builder.getSpans(0, builder.length(), URLSpan.class);
                    // Start at the text length and end at 0, so with no link spans these stay
                    // length and 0 and the search test below succeeds.
                    int spanStart = builder.length();
                    int spanEnd = 0;
                    // The loop widens start and end to cover all link spans together.
                    for (int i = 0; i < urlSpanArr.length; i++) {
                        spanStart = Math.min(builder.getSpanStart(urlSpanArr[i]), spanStart);
                        spanEnd = Math.max(builder.getSpanEnd(urlSpanArr[i]), spanEnd);
                    }
                    Pattern pattern = Utilities.a;
                    Uri uriParsed = null;
                    // A parse failure is swallowed and leaves uriParsed null, which is then
                    // treated as having no scheme.
                    try {
                        uriParsed = Uri.parse(address);
                    } catch (Exception e) {
                    }
                    // Input whose scheme is javascript is dropped: neither branch runs.
                    if (uriParsed == null || !TextUtils.equals(uriParsed.getScheme(), "javascript")) {
                        // Search is used when no link span starts at 0 with a positive end and the
                        // URI also has no scheme; for example, plain words with no link and no
                        // scheme go to search.
                        if ((urlSpanArr.length <= 0 || spanStart != 0 || spanEnd <= 0) && (uriParsed == null || uriParsed.getScheme() == null)) {
                            j_2.b(activity3, address);
                            u0_2 webView = webPageFrame.getWebView();
                            String baseUrl = h1_2.a().b;
                            // The search URL is the configured base followed by the URL-encoded
                            // address; with no base configured, nothing is loaded.
                            String searchUrl = baseUrl != null ? StringBuilderPool.c(baseUrl).append(URLEncoder.encode(address)).toString() : null;
                            if (searchUrl != null) {
                                webView.loadUrl(searchUrl);
                            }
                        } else {
                            String urlToLoad = address;
                            // A URI with no scheme or host but with a path, such as a bare host
                            // name, is rebuilt as an https URI from its encoded path before
                            // loading.
                            if (uriParsed != null && uriParsed.getScheme() == null && uriParsed.getHost() == null && uriParsed.getPath() != null) {
                                urlToLoad = UriUtils.w(uriParsed, "https", null, uriParsed.getEncodedPath(), "/");
                            }
                            webPageFrame.getWebView().loadUrl(urlToLoad);
                        }
                    }
                }
                break;
            }
            // Stores the fetched boost status and copies its level into the header and the chat.
            case 14: {
                vc_2 boostHeader = (vc_2) owner;
                TLRPC.Chat chat = (TLRPC.Chat) payload;
                TL_stories.TL_premium_boostsStatus boostsStatus = (TL_stories.TL_premium_boostsStatus) parameter;
                boostHeader.c = boostsStatus;
                if (boostHeader.c != null) {
                    int level = boostHeader.b = boostsStatus.level;
                    if (chat != null) {
                        // The chat gets bit 1024 in flags together with the new level, and only
                        // when a status arrived.
                        chat.flags |= 1024;
                        chat.level = level;
                    }
                }
                // The header refresh and loading reset run even for a null status, so the button
                // never stays in its loading state.
                boostHeader.h1(true);
                ActionButton actionButton = boostHeader.S;
                if (actionButton != null) {
                    actionButton.setLoading(false);
                }
                break;
            }
            // Binds a list item view: sets its theme background and fills it from the item group
            // at the view's adapter position.
            case 15: {
                mc_2 listBinder = (mc_2) owner;
                tp itemGroup = (tp) payload;
                View view = (View) parameter;
                if (view instanceof lc_2) {
                    lc_2 chatItemView = (lc_2) view;
                    chatItemView.setBackgroundColor(s6_2.w0(s6_2.d6, listBinder.a));
                    listBinder.b.getClass();
                    // Detached views or positions past the end of list c are skipped, so only the
                    // background is applied to them.
                    int position = RecyclerView.R(view);
                    if (itemGroup != null && position >= 0) {
                        ArrayList list = itemGroup.c;
                        if (position < list.size()) {
                            chatItemView.a((sp) list.get(position));
                        }
                    }
                    view.invalidate();
                }
                break;
            }
            // Calls A1 with the info before the holder is shown, so it opens already populated.
            case 16: {
                ee_2 dialogHost = (ee_2) owner;
                ChatLayoutHolder chatLayoutHolder = (ChatLayoutHolder) payload;
                e3_2 infoData = (e3_2) parameter;
                chatLayoutHolder.A1(infoData);
                dialogHost.p0.showDialog(chatLayoutHolder);
                break;
            }
            // Sends a quick-reply shortcut to the current peer, then clears the input field; the
            // Long result is not used.
            case 17: {
                ChatActivity chatActivity = (ChatActivity) owner;
                QuickReplyShortcut shortcut = (QuickReplyShortcut) payload;
                Long messageId = (Long) parameter;
                TLRPC.TL_messages_sendQuickReplyMessages sendQuickReplyMessages = new TLRPC.TL_messages_sendQuickReplyMessages();
                sendQuickReplyMessages.peer = chatActivity.getMessagesController().k1(chatActivity.o6);
                sendQuickReplyMessages.shortcut_id = shortcut.a;
                // The response handler is null, so the field is cleared without waiting for the
                // send to finish.
                chatActivity.getConnectionsManager().sendRequest(sendQuickReplyMessages, null);
                ChatActivityEnterView composer = chatActivity.c0;
                if (composer != null) {
                    composer.setFieldText(null);
                }
                break;
            }
            // Sends the captured text as a new message to the chat's peer, with the Long result
            // stored in Q.
            case 18: {
                ChatActivity chatActivity = (ChatActivity) owner;
                String message = (String) payload;
                Long noforwardsReplyTo = (Long) parameter;
                oz message2 = oz.b(message, chatActivity.o6, chatActivity.I5, chatActivity.q4, null, false, null, null, null, true, 0, 0, null, false);
                // K, R and T are filled from the chat screen before r0 is called, so the message
                // is complete when it is queued.
                message2.K = chatActivity.c9();
                message2.Q = noforwardsReplyTo;
                message2.R = chatActivity.n9();
                message2.T = chatActivity.B5;
                chatActivity.getSendMessagesHelper().r0(message2);
                // The field is cleared and H9(false) is called only after the send is queued.
                chatActivity.c0.setFieldText("");
                chatActivity.H9(false);
                break;
            }
            // When k4 is 1, the inline result is routed through u4_2.J with a deferred z6_2
            // action; otherwise it is sent at once via Kb with the Long result.
            case 19: {
                ChatActivity chatActivity = (ChatActivity) owner;
                TLRPC.BotInlineResult botInlineResult = (TLRPC.BotInlineResult) payload;
                Long botReplyTo = (Long) parameter;
                if (chatActivity.k4 == 1) {
                    u4_2.J(chatActivity.getParentActivity(), chatActivity.o6, new org.telegram.ui.z6_2(chatActivity, botInlineResult, botReplyTo, 2), chatActivity.Da);
                } else {
                    chatActivity.Kb(botInlineResult, true, 0, botReplyTo);
                }
                break;
            }
            // Passes all three values unchanged to the static ChatActivity.v0.
            case 20: {
                ChatActivity.v0((ChatActivity) owner, (rz0[]) payload, (u60) parameter);
                break;
            }
            // Mb is set before the pending action runs, so the action already sees it as true; the
            // Boolean result is not read.
            case 21: {
                ChatActivity chatActivity = (ChatActivity) owner;
                c2_2 pendingAction = (c2_2) payload;
                Boolean bool = (Boolean) parameter;
                chatActivity.Mb = true;
                pendingAction.run();
                break;
            }
            // Closes the progress dialog held in slot 0 of the array, then shows poll statistics
            // or a retry notice.
            case 22: {
                ChatActivity chatActivity = (ChatActivity) owner;
                x1_2[] fragmentArray = (x1_2[]) payload;
                TL_stats.TL_statsPollStats pollStats = (TL_stats.TL_statsPollStats) parameter;
                // A failed dismiss is swallowed, and the slot is cleared either way so later code
                // finds no dialog.
                try {
                    fragmentArray[0].dismiss();
                } catch (Throwable e) {
                }
                fragmentArray[0] = null;
                // Null stats show nothing; an error graph shows the will-later toast instead of
                // the dialog.
                if (pollStats != null) {
                    if (pollStats.votes_graph instanceof TL_stats.TL_statsGraphError) {
                        c_2.n(null, R.string.PollStatsWillLater, dc_2.a0(chatActivity), R.raw.timer_toast, 24);
                    } else {
                        PollStatsDialog statsDialog = new PollStatsDialog(chatActivity.getParentActivity(), chatActivity.Da, pollStats);
                        statsDialog.show();
                    }
                }
                break;
            }
            // Applies the edited suggested post to the original message, but only when that
            // message and its k field exist; c() is still called on the edit even when nothing is
            // applied.
            case 23: {
                ChatActivity chatActivity = (ChatActivity) owner;
                qj_2 originalMessage = (qj_2) payload;
                vj_2 editMessage = (vj_2) parameter;
                TLRPC.SuggestedPost suggestedPost = editMessage.c();
                if (originalMessage != null && originalMessage.k != null) {
                    chatActivity.getMessagesController().h(originalMessage, suggestedPost);
                }
                break;
            }
            // Renames a quick-reply shortcut: the store is updated only when a shortcut exists,
            // but the screen's j4 and title always take the new name.
            case 24: {
                cj_2 titleHolder = (cj_2) owner;
                QuickReplyShortcut shortcut = (QuickReplyShortcut) payload;
                String name = (String) parameter;
                ChatActivity chatActivity = titleHolder.b;
                if (shortcut != null) {
                    QuickReplyStore.f(ChatActivity.X1(chatActivity)).k(shortcut.a, name);
                }
                chatActivity.j4 = name;
                chatActivity.s1.setTitle(name);
                break;
            }
            // Re-sends a message's text as a new message with the Long result stored in W, only
            // while x7() holds.
            case 25: {
                ym chatRef = (ym) owner;
                qj_2 messageInfo = (qj_2) payload;
                Long sendAs = (Long) parameter;
                ChatActivity chatActivity = chatRef.a;
                if (chatActivity.x7()) {
                    oz message3 = oz.b(messageInfo.C0(), chatActivity.o6, chatActivity.I5, chatActivity.q4, null, false, null, null, null, true, 0, 0, null, false);
                    message3.K = chatActivity.c9();
                    message3.W = sendAs;
                    chatActivity.getSendMessagesHelper().r0(message3);
                }
                break;
            }
            // A true result refreshes, via G3, every visible message cell whose message reports
            // q4(); false resets t2 to FALSE on this one cell's message before refreshing it.
            case 26: {
                ym chatRef = (ym) owner;
                q1_2 messageCell = (q1_2) payload;
                Boolean bool = (Boolean) parameter;
                ChatActivity chatActivity = chatRef.a;
                if (bool) {
                    for (int i = 0; i < chatActivity.D0.getChildCount(); i++) {
                        View child = chatActivity.D0.getChildAt(i);
                        if (child instanceof q1_2) {
                            q1_2 cell = (q1_2) child;
                            if (cell.getMessageObject() != null && cell.getMessageObject().q4()) {
                                cell.G3();
                            }
                        }
                    }
                } else {
                    if (messageCell.getMessageObject() != null) {
                        messageCell.getMessageObject().t2 = Boolean.FALSE;
                    }
                    messageCell.G3();
                }
                break;
            }
            // On failure, shows an error bulletin; on success, calls H4(true), shows an info
            // bulletin with a clickable hm part, and then forwards TRUE to the nested callback.
            case 27: {
                ym chatRef = (ym) owner;
                ResultCallback2 callback2 = (ResultCallback2) payload;
                Boolean bool = (Boolean) parameter;
                BaseFragment baseFragment = chatRef.a;
                if (!bool) {
                    dc_2.a0(baseFragment).I(R.raw.error, LocaleController.M0(2131754311, null), LocaleController.M0(2131754312, null)).j();
                } else {
                    baseFragment.getMessagesController().H4(true);
                    dc_2.a0(baseFragment).P(R.raw.chats_infotip, AndroidUtilities.G2(AndroidUtilities.w2(LocaleController.M0(2131745529, null), new hm(chatRef, 8)), true)).k(true);
                    // The nested callback is another instance of this class, so its own kind
                    // decides what follows; it is never called on failure.
                    callback2.a(Boolean.TRUE);
                }
                break;
            }
            // Edits the original message's text through the messages controller, keyed by message
            // id and by the peer id that m5_2.o derives from peer_id, with -1 as the second
            // argument.
            case 28: {
                ym chatRef = (ym) owner;
                TLRPC.Message originalMessage = (TLRPC.Message) payload;
                String text = (String) parameter;
                MessagesController messagesController = chatRef.a.getMessagesController();
                long peerId = m5_2.o(originalMessage.peer_id);
                messagesController.v(originalMessage.id, -1, peerId, text, true);
                break;
            }
            // Also catches any kind without its own branch; applies the chosen intensity to the
            // theme background together with the wallpaper's stored intensity.
            default: {
                qn themeSettingsView = (qn) owner;
                TLRPC.WallPaper wallpaper = (TLRPC.WallPaper) payload;
                IntensityValue intensityValue = (IntensityValue) parameter;
                bb0 themeBackground = themeSettingsView.f;
                int intensity = wallpaper.settings.intensity;
                themeBackground.t(intensityValue.a, intensity);
                // The preview view is redrawn only when it exists.
                View view = themeSettingsView.b;
                if (view != null) {
                    view.invalidate();
                }
                break;
            }
        }
    }
}
