/*
 * Holds one deferred action as a numeric kind plus two untyped objects and performs it when run,
 * so a single Runnable class can be posted to handlers, threads or the UI thread for many
 * unrelated jobs. The run method switches on the kind, casts the target and argument to the types
 * that kind expects, and acts on them. Some kinds create further instances of this class: kind 19
 * starts a thread that runs kind 20, and kind 26 posts kind 27 to the UI thread. A kind paired
 * with objects of the wrong types fails with a ClassCastException when run.
 */
package kj;

import app.dispatch.DispatchTask;
import app.ui.AnimatorCallbackListener;
import app.ui.ChatListener;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.PowerManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.chatgram.messenger.R;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

import app.delegate.Preferences;
import app.delegate.TypedDelegate;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import k8.WakeLockManager;

import kl.TempFileManager;
import lk.StringListView;
import db.TypefaceConsumer;
import mk.FlipUpdateListener;
import nb.IntentHandler;
import nb.IntentTask;
import ni.RingtoneEntry;
import ni.RingtoneErrorHandler;
import ni.RingtoneStore;
import androidx.mediarouter.app.e_2;

import app.premium2.CallConfig;
import app.premium2.CallState;
import app.premium2.ContactSearch;
import app.premium2.OrientationHelper;
import app.premium2.PremiumListener;

import ll.AppContext;
import ll.CameraController;
import ll.CameraRecorder;
import ll.CameraTarget;
import ll.CameraWorker;

import m2.CallController;
import m2.NetworkMonitor;
import m2.NetworkTypeHelper;
import m2.ValueTask;
import m2.WakeLockHolder;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.AppAccounts;
import org.telegram.messenger.DialogFilterManager;
import org.telegram.messenger.FileLoader;
import org.telegram.messenger.Log2;
import org.telegram.messenger.LocaleController;
import org.telegram.messenger.MessagesStorage;
import org.telegram.messenger.NotificationCenter;
import org.telegram.messenger.PeerUtils;
import org.telegram.messenger.TextureCallback;
import org.telegram.messenger.Utilities;
import org.telegram.tgnet.SerializedData;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;
import org.telegram.tgnet.tl.TL_account;
import org.telegram.tgnet.tl.TL_stars;
import org.telegram.tgnet.tl.TL_stories;
import org.telegram.ui.ChatActivity;
import org.telegram.ui.PreviewImageView;
import org.telegram.ui.Components.BulletinFactory;
import org.telegram.ui.Components.BulletinView;
import org.telegram.ui.Components.Interpolators;
import org.telegram.ui.Components.ResultsAdapter;
import org.telegram.ui.Components.RoundVideoView;

import app.telegram.util.Renderer;

import w9.Cancellable;
import w9.FutureRef;
import w9.TaskBase;
import w9.TaskImpl;

/**
 * Runs one of several deferred actions, chosen by {@link #kind}, on {@link #target} with {@link #argument}.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Payload for the chosen kind; its expected type depends on the kind, for example an
     * AtomicBoolean for kinds 19 and 20 or a TaskCompletionSource for kinds 23 and 24.
     */
    public final Object argument;
    /**
     * Selects the branch in run; any value other than 0 through 28 falls to the default branch,
     * which treats the target as a ChatListener.
     */
    public final int kind;
    /**
     * Object the action is performed on; it is cast to the type the kind expects.
     */
    public final Object target;

    /**
     * The three values are fixed at construction, so each instance always performs the same action
     * on the same objects.
     */
    public DispatchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Runs as kind 20 on its own thread. It rechecks the flag while holding the manager's lock, so
     * a clear made under that same lock before this point stops the release. The lock is only
     * released when the flag is still set and a lock object exists.
     */
    private void releaseWakeLock() {
        WakeLockManager wakeLockManager = (WakeLockManager) this.target;
        AtomicBoolean active = (AtomicBoolean) this.argument;
        synchronized (wakeLockManager) {
            if (active.get()) {
                PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) wakeLockManager.wakeLock;
                if (wakeLock != null) {
                    wakeLock.release();
                }
            }
        }
    }

    /**
     * The cases share no state. Each one reads only its own target and argument, and some of them
     * create new instances of this class for follow-up work.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            // Frees one item's EGL surface using the owning view's display and context. The
            // context is made current before the surface is destroyed.
            case 0: {
                BackgroundView backgroundView = (BackgroundView) this.target;
                PerkItem perkItem = (PerkItem) this.argument;
                try {
                    EGLDisplay eGLDisplay = backgroundView.display;
                    // When there is no display, no EGL call is made, but the finally block still
                    // releases the semaphore.
                    if (eGLDisplay != EGL14.EGL_NO_DISPLAY) {
                        EGLSurface eGLSurface = backgroundView.surface;
                        EGL14.eglMakeCurrent(eGLDisplay, eGLSurface, eGLSurface, backgroundView.context);
                        EGLSurface itemSurface = perkItem.surface;
                        if (itemSurface != EGL14.EGL_NO_SURFACE) {
                            EGL14.eglDestroySurface(backgroundView.display, itemSurface);
                        }
                        // Resets the surface even when it was already EGL_NO_SURFACE, so running
                        // this twice does not destroy the same surface twice.
                        perkItem.surface = EGL14.EGL_NO_SURFACE;
                        // The view tries to release only when its pending array is empty; both
                        // branches return.
                        if (backgroundView.pending.length == 0) {
                            backgroundView.tryRelease();
                            return;
                        }
                        return;
                    }
                    return;
                } finally {
                    // Releasing in finally means a thread waiting on this semaphore resumes even
                    // if an EGL call throws or no display exists.
                    perkItem.semaphore.release();
                }
            }
            case 1: {
                kl.TempFileManager tempFileManager = (TempFileManager) this.target;
                Throwable throwable = (Throwable) this.argument;
                Exception exc;
                // fail takes an Exception, so an Error or other non-Exception Throwable is wrapped
                // in a RuntimeException with the original as its cause.
                if (throwable instanceof Exception) {
                    exc = (Exception) throwable;
                } else {
                    exc = new RuntimeException(throwable);
                }
                tempFileManager.fail(exc);
                return;
            }
            case 2: {
                kl.TempFileManager tempFileManager = (TempFileManager) this.target;
                File keptFile = (File) this.argument;
                // The list is locked for the whole sweep, so no file can be added between the
                // deletions and the clear.
                synchronized (tempFileManager.tempFiles) {
                    for (int i = 0; i < tempFileManager.tempFiles.size(); i++) {
                        File file = (File) tempFileManager.tempFiles.get(i);
                        // Skips the kept file, which may be null to delete every file. A file that
                        // is already gone counts as done. Only a failed delete of an existing file
                        // is logged, and the loop carries on.
                        if ((keptFile == null || !keptFile.equals(file)) && file.exists() && !file.delete()) {
                            tempFileManager.logger.warn("temporary file deletion failed: " + file.getName());
                        }
                    }
                    // The list is cleared even when some deletions failed, so those files are no
                    // longer tracked.
                    tempFileManager.tempFiles.clear();
                }
                return;
            }
            case 3:
                ((PremiumListener) this.target).setItems((ArrayList) this.argument);
                return;
            case 4:
                ((CallState) this.target).onError((TLRPC.TL_error) this.argument);
                return;
            case 5: {
                MessagesStorage messagesStorage = (MessagesStorage) this.target;
                TextureCallback textureCallback = (TextureCallback) this.argument;
                HashMap cachedMap = messagesStorage.getCachedMap();
                // An empty cached map posts nothing, so the callback is never called in that case.
                if (!cachedMap.isEmpty()) {
                    AndroidUtilities.runOnUiThread(new CallConfig(textureCallback, cachedMap, 0));
                    return;
                }
                return;
            }
            case 6:
                ((ResultsAdapter) this.target).setItems((ArrayList) this.argument);
                return;
            case 7: {
                ChatActivity chatActivity = (ChatActivity) this.target;
                TL_stars.TL_starsGiveawayOption option = (TL_stars.TL_starsGiveawayOption) this.argument;
                BulletinView bulletin = BulletinFactory.of(chatActivity)
                        .createSimpleBulletin(R.raw.stars_send, LocaleController.getString(R.string.StarsGiveawaySentPopup, null),
                        AndroidUtilities.replaceTags(LocaleController.formatPluralWithSeparator(',', "StarsGiveawaySentPopupInfo", (int) option.stars)));
                // Keeps the bulletin on screen for 5000 ms instead of the factory's duration.
                bulletin.duration = 5000;
                bulletin.show(true);
                return;
            }
            case 8: {
                OrientationHelper orientationHelper = (OrientationHelper) this.target;
                TL_stories.PrepaidGiveaway giveaway = (TL_stories.PrepaidGiveaway) this.argument;
                NotificationCenter.getInstance(AppAccounts.selectedAccount).postNotification(191, orientationHelper.giveawayTarget, Boolean.TRUE, giveaway);
                return;
            }
            case 9: {
                ContactSearch contactSearch = (ContactSearch) this.target;
                TLObject response = (TLObject) this.argument;
                ArrayList items = contactSearch.items;
                // Old results and the selection are cleared first. A response that is not a
                // contacts_found result, such as an error, therefore leaves an empty list after
                // the refresh.
                items.clear();
                contactSearch.selectedIndex = -1;
                if (response instanceof TLRPC.TL_contacts_found) {
                    TLRPC.TL_contacts_found contactsFound = (TLRPC.TL_contacts_found) response;
                    DialogFilterManager manager = DialogFilterManager.getInstance(contactSearch.currentAccount);
                    // Users and chats from the response are stored before the peers are looked up,
                    // so getObjectById can resolve the peers listed in the results.
                    manager.putUsers(contactsFound.users, false);
                    manager.putChats(contactsFound.chats, false);
                    HashSet<Long> addedIds = new HashSet<>();
                    ArrayList<TLRPC.Peer> myResults = contactsFound.my_results;
                    int myResultsSize = myResults.size();
                    // The user's own matches come before the global results. The shared addedIds
                    // set keeps only the first copy of a peer found in both lists, and peers that
                    // still cannot be resolved are skipped.
                    for (int i = 0; i < myResultsSize; i++) {
                        long peerId = PeerUtils.getPeerId(myResults.get(i));
                        if (addedIds.contains(peerId)) {
                            continue;
                        }
                        TLObject object = manager.getObjectById(peerId);
                        if (object == null) {
                            continue;
                        }
                        items.add(object);
                        addedIds.add(peerId);
                    }
                    ArrayList<TLRPC.Peer> results = contactsFound.results;
                    int resultsSize = results.size();
                    for (int i = 0; i < resultsSize; i++) {
                        long peerId = PeerUtils.getPeerId(results.get(i));
                        if (addedIds.contains(peerId)) {
                            continue;
                        }
                        TLObject object = manager.getObjectById(peerId);
                        if (object == null) {
                            continue;
                        }
                        items.add(object);
                        addedIds.add(peerId);
                    }
                }
                // Refresh runs on every path, including when the response was not contacts_found.
                contactSearch.refresh(true, true);
                return;
            }
            case 10: {
                StringListView stringListView = (StringListView) this.target;
                // Appends to the end of the list; duplicate strings are kept.
                stringListView.items.add((String) this.argument);
                stringListView.invalidate();
                return;
            }
            case 11:
                ((CameraController) this.target).setCameraTarget((CameraTarget) this.argument);
                return;
            case 12: {
                CameraController cameraController = (CameraController) this.target;
                HandlerThread handlerThread = (HandlerThread) this.argument;
                // Prepares the controller, adjusts the worker timeout if there is one, then
                // releases the controller, stops the recorder and quits the thread, in that order.
                cameraController.prepare();
                CameraRecorder cameraRecorder = cameraController.recorder;
                if (cameraRecorder != null) {
                    long timeout = cameraRecorder.getTimeout();
                    CameraWorker cameraWorker = cameraController.worker;
                    // Long.MAX_VALUE means no timeout, so the worker is left alone. Any other
                    // value is clamped at zero and multiplied by 1000; for example, 3 gives 3000
                    // and -5 gives 0.
                    if (!(cameraWorker == null || timeout == Long.MAX_VALUE)) {
                        cameraWorker.timeoutMs = Math.max(0L, timeout) * 1000L;
                        Handler handler = cameraWorker.handler;
                        if (handler != null) {
                            // Removes any timeout callback already queued on the worker's handler.
                            // No new callback is posted here.
                            handler.removeCallbacks(cameraWorker.timeoutRunnable);
                        }
                    }
                }
                cameraController.release();
                CameraRecorder recorder = cameraController.recorder;
                if (recorder != null) {
                    recorder.stop();
                    // Clearing the field means a later pass through this case will not stop the
                    // same recorder again.
                    cameraController.recorder = null;
                }
                // quitSafely lets messages already due run before the looper stops.
                handlerThread.quitSafely();
                return;
            }
            case 13: {
                CameraWorker cameraWorker = (CameraWorker) this.target;
                CountDownLatch countDownLatch = (CountDownLatch) this.argument;
                try {
                    cameraWorker.start();
                    // The started flag is set only when start returns normally. A RuntimeException
                    // is stored in error and passed to fail instead.
                    cameraWorker.started = true;
                } catch (RuntimeException e) {
                    cameraWorker.error = e;
                    cameraWorker.fail();
                } finally {
                    // Counting down in finally lets the thread waiting on the latch go on after
                    // both success and failure.
                    countDownLatch.countDown();
                }
                return;
            }
            case 14: {
                Preferences preferences = (Preferences) this.target;
                CameraTarget facing = (CameraTarget) this.argument;
                AppContext appContext = (AppContext) preferences.target;
                // Records the switch in the app context before the view animation starts;
                // updateState runs after it at the end.
                appContext.cameraSwitchCount++;
                appContext.cameraSwitching = true;
                appContext.logger.warn("camera switch started: target=" + facing);
                RoundVideoView roundView = (RoundVideoView) appContext.listener.target;
                View cameraContainer = roundView.cameraContainer;
                // Each flip gets a new generation number, which the update listener and end
                // listener receive below.
                roundView.flipGeneration++;
                Animator previousAnimator = roundView.flipAnimator;
                if (previousAnimator != null) {
                    // Listeners are removed before cancel. Otherwise ValueAnimator.cancel would
                    // call the old animation's cancel and end callbacks in the middle of the new
                    // flip.
                    previousAnimator.removeAllListeners();
                    roundView.flipAnimator.cancel();
                    roundView.flipAnimator = null;
                }
                roundView.flipping = true;
                roundView.flipMidpointPassed = false;
                roundView.newFrameReceived = false;
                roundView.flipCompleted = false;
                roundView.flipStartTime = SystemClock.elapsedRealtime();
                PreviewImageView previewImage = roundView.previewImage;
                // The preview is updated with false before the last frame is shown on top of it.
                roundView.updatePreview(false);
                // Keep showing the last frame while the camera flips
                Bitmap lastFrame = roundView.lastFrame;
                // Without a last frame the preview keeps its current image and alpha, and
                // showingLastFrame stays unchanged.
                if (lastFrame != null) {
                    previewImage.setImageBitmap(lastFrame);
                    roundView.showingLastFrame = true;
                    previewImage.animate().cancel();
                    previewImage.setAlpha(1.0F);
                }
                // Cancels any running container animation and resets the rotation, so the flip
                // always starts from 0 degrees.
                cameraContainer.animate().cancel();
                cameraContainer.setRotationY(0.0F);
                // The camera distance scales with height to limit perspective distortion during
                // the Y rotation; for example, a measured height of 400 gives 3200.
                cameraContainer.setCameraDistance(cameraContainer.getMeasuredHeight() * 8.0F);
                int generation = roundView.flipGeneration;
                (roundView.flipAnimator = ValueAnimator.ofFloat(0.0F, 1.0F)).setDuration(580L);
                roundView.flipAnimator.setInterpolator(Interpolators.easeInOut);
                roundView.flipAnimator.addUpdateListener(new FlipUpdateListener(roundView, generation, 5));
                roundView.flipAnimator.addListener(new AnimatorCallbackListener(roundView, generation, 8));
                roundView.flipAnimator.start();
                Log2.debug("RoundVideo camera flip started: facing=" + facing + ", minimumDurationMs=580");
                roundView.refreshState();
                appContext.updateState();
                return;
            }
            case 15: {
                DispatchTask dispatchTask = (DispatchTask) this.target;
                // The transformed value is stored back on the task before posting, so it is kept
                // even if nothing is posted.
                dispatchTask.value = ((Renderer) this.argument).apply(dispatchTask.value);
                ValueTask valueTask = new ValueTask(dispatchTask, dispatchTask.value, 1);
                CallController callController = (CallController) dispatchTask.controller;
                // Posts only while the handler's looper thread is alive. After that thread has
                // ended, the update is dropped without error.
                if (callController.handler.getLooper().getThread().isAlive()) {
                    callController.post(valueTask);
                    return;
                }
                return;
            }
            case 16: {
                NetworkMonitor networkMonitor = (NetworkMonitor) this.target;
                Context context = (Context) this.argument;
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                // Registers a new receiver for every run, and it is never unregistered here, so
                // running this case twice registers two receivers.
                context.registerReceiver(new e_2(networkMonitor, 4), intentFilter);
                return;
            }
            case 17: {
                e_2 receiver = (e_2) this.target;
                Context context = (Context) this.argument;
                NetworkMonitor networkMonitor = (NetworkMonitor) receiver.b;
                int networkType;
                // The lookup goes through the literal "connectivity", which is the name of
                // ConnectivityManager's system service.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                NetworkInfo activeNetworkInfo = null;
                boolean infoAvailable = false;
                if (connectivityManager != null) {
                    // getActiveNetworkInfo can throw SecurityException without the network-state
                    // permission. In that case, and when there is no manager, the result is 0.
                    try {
                        activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        infoAvailable = true;
                    } catch (SecurityException e) {
                        // Without permission the network type stays unknown
                    }
                }
                if (!infoAvailable) {
                    networkType = 0;
                } else if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                    networkType = 1;
                } else {
                    int type = activeNetworkInfo.getType();
                    // ConnectivityManager types 0, 4 and 5 are mobile, mobile DUN and mobile
                    // HIPRI. All three are classified by their TelephonyManager subtype.
                    if (type == 0 || type == 4 || type == 5) {
                        switch (activeNetworkInfo.getSubtype()) {
                            // GPRS and EDGE give 3. UMTS through HSPA+, EVDO, CDMA, iDEN, eHRPD
                            // and TD-SCDMA give 4. LTE gives 5. IWLAN gives 2, the same as Wi-Fi.
                            // NR gives 9 only on API 29 and later, otherwise 0.
                            case 1:
                            case 2:
                                networkType = 3;
                                break;
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 14:
                            case 15:
                            case 17:
                                networkType = 4;
                                break;
                            case 13:
                                networkType = 5;
                                break;
                            case 18:
                                networkType = 2;
                                break;
                            case 20:
                                networkType = Build.VERSION.SDK_INT >= 29 ? 9 : 0;
                                break;
                            // Any other subtype, including unknown ones, gives 6.
                            default:
                                networkType = 6;
                                break;
                        }
                    } else if (type == 1) {
                        networkType = 2;
                    } else if (type == 6) {
                        networkType = 5;
                    } else if (type == 9) {
                        networkType = 7;
                    } else {
                        networkType = 8;
                    }
                }
                // On API 31 and later, a result of 5 is not stored directly;
                // NetworkTypeHelper.update is called with the context and monitor instead.
                if (Build.VERSION.SDK_INT < 31 || networkType != 5) {
                    networkMonitor.setNetworkType(networkType);
                    return;
                } else {
                    NetworkTypeHelper.update(context, networkMonitor);
                    return;
                }
            }
            case 18: {
                TaskBase task = (TaskImpl) this.target;
                Future future = (FutureRef) this.argument;
                // Cancels only when the task's handle is Cancellable. Passing false means a future
                // that is already running is not interrupted.
                if (task.handle instanceof Cancellable) {
                    future.cancel(false);
                    return;
                }
                return;
            }
            case 19: {
                m2.WakeLockHolder wakeLockHolder = (WakeLockHolder) this.target;
                AtomicBoolean active = (AtomicBoolean) this.argument;
                WakeLockManager wakeLockManager = (WakeLockManager) wakeLockHolder.manager;
                // The release runs on a new named thread instead of the caller's thread. It
                // happens only if the flag is set now, and kind 20 checks the flag again before
                // releasing.
                if (active.get()) {
                    new Thread(new DispatchRunnable(20, wakeLockManager, active), "ExoPlayer:WakeLockManager").start();
                    return;
                }
                return;
            }
            case 20:
                releaseWakeLock();
                return;
            case 21:
                ((TypefaceConsumer) this.target).setTypeface((Typeface) this.argument);
                return;
            case 22:
                ((IntentHandler) this.target).handleIntent((Intent) this.argument);
                return;
            case 23: {
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.argument;
                TypedDelegate typedDelegate = FirebaseMessaging.m;
                // Any Exception from the call is stored on the completion source rather than
                // thrown out of run, so the task's listeners see the failure.
                try {
                    taskCompletionSource.setResult(firebaseMessaging.a());
                    return;
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                    return;
                }
            }
            case 24: {
                IntentTask intentTask = (IntentTask) this.target;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.argument;
                try {
                    // As with kind 23, a failure of fetchToken completes the task with the
                    // exception instead of propagating it.
                    taskCompletionSource.setResult(intentTask.fetchToken());
                    return;
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                    return;
                }
            }
            case 25: {
                RingtoneStore ringtoneStore = (RingtoneStore) this.target;
                TLObject response = (TLObject) this.argument;
                // A null response does nothing at all; complete is not called in that case.
                if (response != null) {
                    if (response instanceof TL_account.TL_savedRingtonesNotModified) {
                        // notifyLoaded gets true for an unchanged list and false the first time a
                        // full list arrives; loaded makes sure the false call happens only once.
                        ringtoneStore.notifyLoaded(true);
                    } else if (response instanceof TL_account.TL_savedRingtones) {
                        TL_account.TL_savedRingtones savedRingtones = (TL_account.TL_savedRingtones) response;
                        ArrayList ringtones = savedRingtones.ringtones;
                        ArrayList entries = ringtoneStore.entries;
                        if (!ringtoneStore.loaded) {
                            ringtoneStore.notifyLoaded(false);
                            ringtoneStore.loaded = true;
                        }
                        // Remember local files of the old entries by document id
                        HashMap localPaths = new HashMap();
                        Iterator iterator = entries.iterator();
                        while (iterator.hasNext()) {
                            RingtoneEntry oldEntry = (RingtoneEntry) iterator.next();
                            if (oldEntry.localPath != null && oldEntry.document != null) {
                                localPaths.put(oldEntry.document.id, oldEntry.localPath);
                            }
                        }
                        entries.clear();
                        SharedPreferences preferences = ringtoneStore.getPreferences();
                        // Earlier keys are cleared so that slots beyond the new count do not
                        // remain. This apply is queued before the editor below, so the clear takes
                        // effect first.
                        preferences.edit().clear().apply();
                        SharedPreferences.Editor editor = preferences.edit();
                        // The list is saved as a count plus indexed keys; for example, three
                        // ringtones give count 3 and tone_document0 to tone_document2. A
                        // tone_local_path key is written only for indexes that have a known path.
                        editor.putInt("count", ringtones.size());
                        for (int i = 0; i < ringtones.size(); i++) {
                            TLRPC.Document document = (TLRPC.Document) ringtones.get(i);
                            String localPath = (String) localPaths.get(document.id);
                            SerializedData serializedData = new SerializedData(document.getObjectSize());
                            document.serializeToStream(serializedData);
                            editor.putString("tone_document" + i, Utilities.encodeBase64(serializedData.toByteArray()));
                            if (localPath != null) {
                                editor.putString("tone_local_path" + i, localPath);
                            }
                            RingtoneEntry entry = new RingtoneEntry();
                            entry.document = document;
                            entry.localPath = localPath;
                            // Each new entry takes the store's next order number and advances it,
                            // so the order keeps increasing across reloads and is not restarted at
                            // zero.
                            int order = ringtoneStore.nextOrder;
                            ringtoneStore.nextOrder = order + 1;
                            entry.order = order;
                            entries.add(entry);
                        }
                        editor.apply();
                        NotificationCenter.getInstance(ringtoneStore.currentAccount).postNotification(307);
                        // The hash and reload time are saved both in the static fields and in
                        // preferences; the hash is the one the server sent with this list.
                        ringtoneStore.getPreferences().edit().putLong("hash", RingtoneStore.cachedHash = savedRingtones.hash).putLong("lastReload", RingtoneStore.lastReload = System.currentTimeMillis()).apply();
                    }
                    // complete runs for every non-null response, including types matched by
                    // neither branch.
                    ringtoneStore.complete();
                    return;
                }
                return;
            }
            case 26: {
                RingtoneStore ringtoneStore = (RingtoneStore) this.target;
                ArrayList entries = (ArrayList) this.argument;
                for (int i = 0; i < entries.size(); i++) {
                    RingtoneEntry entry = (RingtoneEntry) entries.get(i);
                    // Only entries with no local path, or one whose file is gone, are considered;
                    // null entries are skipped.
                    if (entry != null && (TextUtils.isEmpty(entry.localPath) || !new File(entry.localPath).exists())) {
                        TLRPC.Document document = entry.document;
                        if (document != null) {
                            FileLoader.getInstance(ringtoneStore.currentAccount);
                            File pathToDocument = FileLoader.getPathToDocument(document);
                            // The download is posted to the UI thread only when FileLoader has no
                            // path for the document or the file there does not exist.
                            if (pathToDocument == null || !pathToDocument.exists()) {
                                AndroidUtilities.runOnUiThread(new DispatchRunnable(27, ringtoneStore, document));
                            }
                        }
                    }
                }
                return;
            }
            case 27: {
                RingtoneStore ringtoneStore = (RingtoneStore) this.target;
                TLRPC.Document document = (TLRPC.Document) this.argument;
                // The document is passed both as the file to load and as its parent object, with
                // both integer arguments set to 0.
                FileLoader.getInstance(ringtoneStore.currentAccount).loadFile(document, document, 0, 0);
                return;
            }
            case 28: {
                ni.RingtoneErrorHandler ringtoneErrorHandler = (RingtoneErrorHandler) this.target;
                TLRPC.TL_error error = (TLRPC.TL_error) this.argument;
                int account = ringtoneErrorHandler.currentAccount;
                // The error text is matched exactly. Any text other than the two known codes is
                // reported as an invalid format.
                if (error.text.equals("RINGTONE_DURATION_TOO_LONG")) {
                    NotificationCenter.getGlobalInstance().postNotification(292, 4, LocaleController.getStringWithKey(R.string.TooLongError, "TooLongError", null), LocaleController.getStringWithKey(R.string.ErrorRingtoneDurationTooLong, "ErrorRingtoneDurationTooLong", null, DialogFilterManager.getInstance(account).maxRingtoneDuration));
                    return;
                } else if (error.text.equals("RINGTONE_SIZE_TOO_BIG")) {
                    // The size limit is divided by 1024 in integer arithmetic before formatting;
                    // for example, 307200 becomes 300.
                    NotificationCenter.getGlobalInstance().postNotification(292, 4, LocaleController.getStringWithKey(R.string.TooLargeError, "TooLargeError", null), LocaleController.getStringWithKey(R.string.ErrorRingtoneSizeTooBig, "ErrorRingtoneSizeTooBig", null, DialogFilterManager.getInstance(account).maxRingtoneSize / 1024));
                    return;
                } else {
                    NotificationCenter.getGlobalInstance().postNotification(292, 4, LocaleController.getStringWithKey(R.string.InvalidFormatError, "InvalidFormatError", null), LocaleController.getString(R.string.ErrorRingtoneInvalidFormat, null));
                    return;
                }
            }
            // Handles every kind not listed above, not only 29, so a wrong kind ends up here and
            // fails its cast.
            default:
                ((ChatListener) this.target).onChatSelected((TLRPC.Chat) this.argument);
                return;
        }
    }
}
