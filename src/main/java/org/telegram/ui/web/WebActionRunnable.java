/*
 * Bundles many unrelated small UI and background actions into one Runnable: the constructor stores
 * a target object and an integer kind, and run() switches on kind, casts target to the type that
 * branch expects and performs one step on it. A kind paired with the wrong target type fails with
 * a ClassCastException when run, not at compile time. Several branches repost themselves or
 * another runnable, forming timed loops: a one-second countdown, a 16 ms cube frame loop and a 150
 * ms image-load retry. Other branches move work between the UI thread and background queues.
 */
package org.telegram.ui.web;

import app.tasks.ChatItem;
import app.tasks.SheetCallback;
import app.tasks.NftItemCallback;
import app.tasks.PremiumFragment;
import app.tasks.TaskDrawable;
import app.tasks.CubeStep;
import app.tasks.CubeAnimation;
import app.tasks.GiftUpdateListener;
import app.tasks.CubeView;
import app.tasks.TaskView;
import app.tasks.GiftTransitionListener;
import app.tasks.ChatDetailsDialog;
import app.tasks.GiftPreviewView;
import app.tasks.ItemDrawable;
import app.tasks.PendingLayout;
import app.pool.SettingsMessage;
import app.ui.SortComparator;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.opengl.Matrix;
import android.os.Looper;

import g8.n8_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.ApplicationHolder;
import org.telegram.messenger.Utilities;
import org.telegram.tgnet.tl.TL_stars;
import org.telegram.tgnet.tl.TL_wallet;
import org.telegram.ui.Components.EditTextBoldCursor;
import org.telegram.ui.Components.BaseDialog;
import org.telegram.ui.Components.Interpolators;
import org.telegram.ui.Components.ResourceDrawable;
import org.telegram.ui.Components.InfoDialog;
import org.telegram.ui.Wallet.WalletDrawable;
import org.telegram.ui.Wallet.ExpandableSheet;
import org.telegram.ui.Wallet.NftItemAction;
import org.telegram.ui.Wallet.SheetAction;
import org.telegram.ui.WebContainer;

public final class WebActionRunnable implements Runnable {

    /**
     * Selects the branch taken in run(); it is fixed at construction.
     */
    public final int kind;
    /**
     * Object the chosen branch casts and acts on; its runtime type must match what that kind
     * expects.
     */
    public final Object target;

    public WebActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // Size used for the second total in kind 3 when app_webview is absent.
        long zero = 0;
        switch (kind) {
            case 0:
                WebContainer container = (WebContainer) target;
                // Copies the item list before posting, so the background task reads a snapshot
                // rather than the list the UI thread may keep changing.
                ArrayList list = new ArrayList(((WebContent) container.content).items);
                String name = ((WebContent) container.content).name;
                Utilities.backgroundQueue.post(new WebContentRunnable(container, list, name, 3));
                return;
            case 1:
                HttpGetFileTask.execute((HttpGetFileTask) target);
                return;
            case 2:
                ((WalletDrawable) target).invalidateSelf();
                return;
            case 3:
                WebStorageSettings helper = (WebStorageSettings) target;
                // Kind 3 totals WebView storage: first the two database files, then the
                // app_webview and cache/WebView directories. A missing file or directory adds
                // nothing. For example, a 100000-byte webview.db with no webviewCache.db gives
                // 100000 before the directories are added.
                File webDb = ApplicationHolder.appContext.getDatabasePath("webview.db");
                long length;
                if (webDb != null && webDb.exists()) {
                    length = webDb.length();
                    webDb = ApplicationHolder.appContext.getDatabasePath("webviewCache.db");
                    if (webDb != null && webDb.exists()) {
                        length += webDb.length();
                    }
                } else {
                    webDb = ApplicationHolder.appContext.getDatabasePath("webviewCache.db");

                    length = webDb == null || !webDb.exists() ? 0 : webDb.length();
                }
                File appWebViewDir = new File(ApplicationHolder.appContext.getApplicationInfo().dataDir, "app_webview");
                if (appWebViewDir.exists()) {
                    length += WebStorageSettings.getDirectorySize(appWebViewDir, Boolean.FALSE);
                }
                File cacheWebViewDir = new File(ApplicationHolder.appContext.getApplicationInfo().dataDir, "cache/WebView");
                if (cacheWebViewDir.exists()) {
                    length += WebStorageSettings.getDirectorySize(cacheWebViewDir, null);
                }
                File appWebViewDirForSize = new File(ApplicationHolder.appContext.getApplicationInfo().dataDir, "app_webview");
                // A second figure is measured over app_webview with Boolean.TRUE instead of
                // Boolean.FALSE and reported separately; it stays 0 when the directory is absent.
                long webViewCacheSize = appWebViewDirForSize.exists() ? WebStorageSettings.getDirectorySize(appWebViewDirForSize, Boolean.TRUE) : zero;

                // Both totals go back through a kind 4 ResultRunnable bound to the settings
                // helper, so the helper is updated on the UI thread.
                AndroidUtilities.runOnUiThread(new app.callbacks.ResultRunnable(helper, length, webViewCacheSize, 4));
                return;
            // Kind 4 sets element 0 of a shared one-element array, which lets whoever holds the
            // array see that this task has run.
            case 4:
                ((boolean[]) target)[0] = true;
                return;
            case 5:
                ((app.controls.RefreshController) target).refresh();
                return;
            case 6:
                ((app.sharelink.HeaderView) target).update();
                return;
            case 7:
                q2.c0_2 player = (q2.c0_2) target;
                a5.b_2 handler = player.C;
                Context context = player.e;

                String str = m2.g0_2.a;
                int generateAudioSessionId = k2.h.c(context).generateAudioSessionId();
                // A result of -1 from generateAudioSessionId is replaced with 0 before the
                // comparison below.
                int sessionId = generateAudioSessionId != -1 ? generateAudioSessionId : 0;

                handler.getClass();

                Object stored;
                // The stored value to compare against is read from e when called on the looper of
                // c; otherwise it is read from f_3, after the check against b's looper.
                Looper looper = Looper.myLooper();
                if (looper == ((m2.e0_2) handler.c).a.getLooper()) {
                    stored = handler.e;
                } else {
                    n8_2.q(looper == ((m2.e0_2) handler.b).a.getLooper());
                    stored = handler.f_3;
                }
                // Nothing happens when the id is unchanged. Otherwise the new id is stored in f_3,
                // a task carrying it is posted only if the target looper's thread is still alive,
                // and w1 is called twice with 10 and the id.
                if (((Integer) stored).intValue() != sessionId) {
                    Integer boxed = sessionId;
                    handler.f_3 = boxed;
                    m2.b_2 task = new m2.b_2(handler, boxed, 0);

                    m2.e0_2 looperHolder = (m2.e0_2) handler.c;
                    if (looperHolder.a.getLooper().getThread().isAlive()) {
                        looperHolder.d(task);
                    }
                    player.w1(1, 10, sessionId);
                    player.w1(2, 10, sessionId);
                }
                return;
            case 8:
                // Kind 8, set by the SurfaceTexture constructor, passes null and then 0, 0 to the
                // owner of the stored listener.
                q2.c0_2 surfacePlayer = ((q2.w_2) target).a;
                surfacePlayer.A1(null);
                surfacePlayer.t1(0, 0);
                return;
            case 9:
                q2.f1_2 message = (q2.f1_2) target;
                try {
                    synchronized (message) {
                    }
                    // The finally block makes the call with true run even when delivery throws.
                    try {
                        message.a.d(message.c, message.d);
                    } finally {
                        message.a(true);
                    }
                    return;
                } catch (q2.l_2 e) {
                    m2.a_2.d(
                            "ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            case 10:
                Bitmap bitmap = (Bitmap) target;
                try {
                    // Any exception from recycle is swallowed, so the queue running this task
                    // keeps going.
                    bitmap.recycle();
                } catch (Exception ignore) {

                }
                return;
            case 11:
                app.timer.CountdownTimer counter = (app.timer.CountdownTimer) target;
                // Kind 11 is a one-second countdown: each tick takes one from remaining, reports
                // the new value, and stops the timer once remaining reaches 0. Starting at 2 gives
                // ticks reporting 1 and then 0, and only the first of these reschedules. Starting
                // at 0 reports nothing and stops at once.
                long remaining = counter.remaining;
                if (remaining > 0) {
                    long nextValue = counter.remaining = remaining - 1;
                    counter.listener.onTick(nextValue);
                }
                if (counter.remaining <= 0) {
                    counter.running = false;
                }
                // Reposting the timer's own tickRunnable keeps the loop going at one-second
                // spacing while running is true.
                if (counter.running) {
                    AndroidUtilities.runOnUiThreadDelayed(counter.tickRunnable, 1000L);
                }
                return;
            case 12:
                ChatItem item = (ChatItem) target;
                item.getClass();
                // Opens a new details dialog for the item's chat on every run, using the item's
                // view context.
                new ChatDetailsDialog(item.getContext(), item.chat).show();
                return;
            case 13:
                app.tasks.LoadMoreLayout layout = (app.tasks.LoadMoreLayout) target;
                // Loads more only when the layout is attached and its list cannot scroll further
                // down, that is, when the list is at its bottom.
                if (layout.isAttachedToWindow()) {
                    if (!layout.listView.canScrollVertically(1)) {
                        layout.loadMore();
                    }
                }
                return;
            case 14:
                BaseDialog holder = (BaseDialog) target;
                InfoDialog updateDialog = new InfoDialog(holder.getContext());
                updateDialog.show();
                return;
            case 15:
                app.tasks.EditFragment holder1 = (app.tasks.EditFragment) target;
                AndroidUtilities.showKeyboard(holder1.editText);
                return;
            case 16:
                app.tasks.EditSheet holder2 = (app.tasks.EditSheet) target;
                AndroidUtilities.showKeyboard(holder2.editText);
                return;
            case 17:
                app.tasks.EditDialog holder3 = (app.tasks.EditDialog) target;
                AndroidUtilities.showKeyboard(holder3.editText);
                return;
            case 18:
                app.tasks.TaskScreen client = (app.tasks.TaskScreen) target;
                client.onBackPressed();
                return;
            case 19:
                // The double cast requires target to be an NftItemAction. The sheet scrolls to the
                // NFT's position only while it is showing.
                NftItemAction retry = (NftItemAction) (NftItemCallback) target;
                ExpandableSheet sheet1 = retry.owner.sheet;
                if (sheet1 != null) {
                    TL_wallet.nftItem nft = retry.nft;
                    if (sheet1.isShowing()) {
                        sheet1.scrollTo(sheet1.positionOf(nft));
                    }
                }
                return;
            case 20:
                SheetAction retry2 = (SheetAction) (SheetCallback) target;
                ExpandableSheet sheet2 = retry2.owner.sheet;
                if (sheet2 != null) {
                    // Selects the stored value whenever the sheet exists, whether or not it is
                    // showing.
                    sheet2.select(retry2.value);
                }
                return;
            case 21:
                PendingLayout holder4 = (PendingLayout) target;
                // Both pending flags are cleared before the saved left, top, right and bottom
                // bounds are applied again.
                holder4.layoutPending = false;
                holder4.updatePending = false;
                holder4.applyLayout(holder4.left, holder4.top, holder4.right, holder4.bottom);
                return;
            case 22:
                ((TaskDrawable) target).invalidateSelf();
                return;
            case 23:
                CubeView view1 = (CubeView) target;
                // Kind 23 is one frame of the cube view's loop. With an animation present, it
                // advances the current scripted step. Without one, the cube coasts on its velocity
                // until that drops to 0.0001 or below on both axes.
                CubeAnimation animation = view1.animation;
                int needsUpdate = 0;
                if (animation != null) {
                    CubeView renderer = animation.view;
                    float[] viewMatrix = animation.viewMatrix;

                    if (!animation.finished) {
                        int index = animation.index;
                        if (index != 0) { // Skip for the first entry
                            // While waiting, the view steps without spending any of the step's
                            // frames.
                            if (animation.waiting) {
                                renderer.step();
                            } else {
                                // The type of the previous step picks the behaviour: types 1 and 2
                                // step the view for framesLeft frames, type 3 eases the
                                // orientation toward viewMatrix, and any other type does nothing
                                // this frame.
                                int type = SettingsMessage.typeOf(((CubeStep) animation.steps.get(index - 1)).type);
                                if (type == 1 || type == 2) {
                                    renderer.step();
                                    if (--animation.framesLeft <= 0) {
                                        animation.nextStep();
                                    }
                                } else if (type == 3) {
                                    float t = animation.totalFrames;
                                    float f = (t - animation.framesLeft) / t; // Progress [0, 1]
                                    // Ease-out cubic: at half progress, f = 0.5 gives easedT = 1 -
                                    // 0.5^3 = 0.875, so most of the motion happens early.
                                    float easedT = 1 - (float) Math.pow(1 - f, 3);
                                    float revEasedT = 1 - easedT;

                                    // The pan not yet absorbed, scaled by 1 - easedT and 0.96,
                                    // adds two rotations to viewMatrix, built with (1, 0) and then
                                    // (0, 1). Once both residuals are 0.0001 or below, this is
                                    // skipped.
                                    if (Math.abs(animation.panX * revEasedT) > 0.0001f || Math.abs(animation.panY * revEasedT) > 0.0001f) {
                                        float[] rotation = new float[16];
                                        renderer.getClass();
                                        CubeView.buildRotation(1.0f, 0.0f, animation.panX * revEasedT * 0.96f, rotation);
                                        renderer.getClass();
                                        CubeView.multiply(rotation, viewMatrix, viewMatrix);

                                        renderer.getClass();
                                        CubeView.buildRotation(0.0f, 1.0f, animation.panY * revEasedT * 0.96f, rotation);
                                        CubeView.multiply(rotation, viewMatrix, viewMatrix);
                                    }

                                    float[] startMat = animation.startMatrix;
                                    float[] mOrientationM = renderer.orientation;
                                    // Each of the 16 orientation entries is recomputed from
                                    // startMatrix, the target viewMatrix and easedT.
                                    for (int i = 0; i < 16; i++) {
                                        float targetVal = viewMatrix[i];
                                        mOrientationM[i] = com.google.android.recaptcha.internal.a_2.x(startMat[i], targetVal, easedT, targetVal);
                                    }

                                    // Re-orthogonalize
                                    float[] col1 = {mOrientationM[0], mOrientationM[1], mOrientationM[2]};
                                    float[] col2 = {mOrientationM[4], mOrientationM[5], mOrientationM[6]};
                                    float[] col3 = new float[3];
                                    // Blending entries one by one does not keep the axes
                                    // perpendicular or unit length, so the basis is rebuilt. col1
                                    // is normalized, col3 = col1 x col2 is normalized, and then
                                    // col2 = col3 x col1, which is unit length because col3 and
                                    // col1 are unit and perpendicular.
                                    CubeView.normalize(col1);
                                    CubeView.cross(col1, col2, col3);
                                    CubeView.normalize(col3);
                                    CubeView.cross(col3, col1, col2);

                                    // Only the 3x3 rotation part is written back; entries 3, 7, 11
                                    // and 12 to 15 keep their blended values.
                                    mOrientationM[0] = col1[0];
                                    mOrientationM[1] = col1[1];
                                    mOrientationM[2] = col1[2];
                                    mOrientationM[4] = col2[0];
                                    mOrientationM[5] = col2[1];
                                    mOrientationM[6] = col2[2];
                                    mOrientationM[8] = col3[0];
                                    mOrientationM[9] = col3[1];
                                    mOrientationM[10] = col3[2];

                                    // On the last frame, orientation is reset to startMatrix and
                                    // velocity is cleared, so no leftover spin carries into the
                                    // next step.
                                    if (--animation.framesLeft <= 0) {
                                        System.arraycopy(animation.startMatrix, 0, renderer.orientation, 0, 16);
                                        renderer.velocityX = 0.0f;
                                        renderer.velocityY = 0.0f;
                                        animation.nextStep();
                                    }
                                }
                            }
                        }
                    }
                    // An active animation redraws every frame, even on the skipped first entry or
                    // a waiting step.
                    needsUpdate = 1;
                } else if (Math.abs(view1.velocityX) > 0.0001f || Math.abs(view1.velocityY) > 0.0001f) {
                    view1.step();
                    needsUpdate = 1;
                }

                // Depths are also refreshed while dragState is set, so a drag redraws even without
                // animation or velocity.
                if (needsUpdate != 0 || view1.dragState != null) {
                    // Update Z depths
                    for (int i = 0; i < 6; i++) {
                        // The z component of each rotated face normal becomes that face's depth,
                        // and faceOrder is then re-sorted with the comparator built for this view.
                        Matrix.multiplyMV(view1.tempVec, 0, view1.orientation, 0, view1.faceNormals[i], 0);
                        view1.faceDepths[i] = view1.tempVec[2];
                    }
                    Arrays.sort(view1.faceOrder, new SortComparator(view1, 7));
                    view1.invalidate();
                }

                if (view1.isAttachedToWindow()) {
                    // The loop reposts itself about every 16 ms while the view is attached, even
                    // when idle, and stops once the view is detached.
                    AndroidUtilities.runOnUiThreadDelayed(view1.frameRunnable, 16);
                }
                return;
            case 24:
                ((TaskView) target).invalidate();
                return;
            case 25:
                ((ItemDrawable) target).invalidateSelf();
                return;
            case 26:
                // Kind 26 swaps the gift preview between two image slots. With currentIndex x, the
                // outgoing image is imageViews[x + 1] and the incoming one is imageViews[2 - x].
                // For x = 0 the swap goes from slot 1 to slot 2, and currentIndex becomes 1.
                GiftPreviewView view = (GiftPreviewView) target;
                WebActionRunnable runnable = view.switchRunnable;
                final int x = view.currentIndex;

                // The swap waits for the incoming image; if it has not loaded yet, the branch
                // reposts itself 150 ms later.
                if (view.imageViews[2 - x].getImageReceiver().hasImageLoaded()) {
                    // Without a state of status 1, or while detached, the branch returns without
                    // rescheduling, which ends the cycle.
                    if (view.state == null || view.state.status != 1 || !view.isAttachedToWindow()) {
                        return;
                    }

                    // Cancelling the pending post and any running transition first keeps a single
                    // switch in flight.
                    AndroidUtilities.cancelRunOnUiThread(runnable);
                    if (view.transitionAnimator != null) {
                        view.transitionAnimator.cancel();
                        view.transitionAnimator = null;
                    }

                    final ResourceDrawable oldDrawable = view.imageViews[x + 1].getImageReceiver().getResourceDrawable();
                    view.currentIndex = 1 - x;

                    final int next = view.currentIndex;
                    final ResourceDrawable newDrawable = view.imageViews[next + 1].getImageReceiver().getResourceDrawable();
                    if (newDrawable != null && oldDrawable != null) {
                        // The incoming drawable starts at the outgoing one's progress, so its
                        // animation continues rather than restarting.
                        newDrawable.setProgress(oldDrawable.getProgress(), false);
                    }

                    view.models.next();

                    // The incoming slot gets the next backdrop, which is also remembered in
                    // currentBackdrops, while the pattern always goes to slot 1.
                    view.setBackdrop(next + 1, view.currentBackdrops[next + 1] = (TL_stars.starGiftAttributeBackdrop) view.backdrops.next());
                    view.setPattern(1, (TL_stars.starGiftAttributePattern) view.patterns.next(), true);

                    view.refresh();

                    // Animates from 0 to 1 when next is 1 and from 1 to 0 when next is 0, over 320
                    // ms with ease-out.
                    view.transitionAnimator = ValueAnimator.ofFloat(1 - next, next);
                    view.transitionAnimator.addUpdateListener(new GiftUpdateListener(view, 2));
                    view.transitionAnimator.addListener(new GiftTransitionListener(view));
                    view.transitionAnimator.setDuration(320);
                    view.transitionAnimator.setInterpolator(Interpolators.EASE_OUT);
                    view.transitionAnimator.start();
                } else {
                    // Cancelling before reposting keeps only one retry pending.
                    AndroidUtilities.cancelRunOnUiThread(runnable);
                    AndroidUtilities.runOnUiThreadDelayed(runnable, 150);
                }
                return;
            case 27:
                PremiumFragment fragment = (PremiumFragment) target;
                // Acts only when a panel exists and a position is selected; -1 means no selection.
                if (fragment.panel != null && fragment.selectedPosition != -1) {
                    fragment.applySetting("POSTED_ALIGN");

                    fragment.panel.update();
                }
                return;
            case 28:
                AndroidUtilities.showKeyboard((EditTextBoldCursor) target);
                return;
            default:
                // Every unlisted kind, including negatives, expects an EditDialog array and
                // dismisses its element 0.
                app.tasks.EditDialog[] tempHolder = (app.tasks.EditDialog[]) target;
                tempHolder[0].dismiss();
        }
    }

    /**
     * Sets kind 8 so run() acts on the listener's owner; the texture is not stored.
     */
    public WebActionRunnable(q2.w_2 listener, SurfaceTexture texture) {
        this.kind = 8;
        this.target = listener;
    }

    /**
     * Sets kind 9 and stores only the message, which run() then delivers.
     */
    public WebActionRunnable(q2.k0_2 internal, q2.f1_2 message) {
        this.kind = 9;
        this.target = message;
    }
}
