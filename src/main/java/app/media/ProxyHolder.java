/*
 * One class serves many unrelated roles, and the constructor picks the role. The roles are a
 * flag-set builder, a cancellation token, a list-change forwarder, a sign-in result callback, a
 * photo viewer's video listener, a text-direction check, a billing logger, a route descriptor and
 * a log-event supplier. The int type tags the role, and only toString reads it. target holds the
 * role's collaborator, and that role's methods cast it back, so calling another role's method
 * throws ClassCastException when target holds a different type. closed carries a flag whose
 * meaning depends on the role.
 */
package app.media;

import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.util.SparseBooleanArray;
import android.view.View;

import androidx.lifecycle.a0_2;

import app.analytics.PlaybackEventTime;
import app.bidi.DirectionAlgorithm;
import app.config.PlaybackSettings;
import app.core.ProviderHandle;
import app.core.ValueHolder;
import app.delegate.Preferences;
import app.dispatch.ListChangeCallback;
import app.dispatch.PreviewAdapter;
import app.eventlog.EventBuilder;
import app.flags.FlagList;
import app.guard.Conditions;
import app.logevents.InitEvent;
import app.logevents.LogEventSupplier;
import app.logevents.ModelType;
import k8.yb_2;
import app.routing.RouteDescriptor;
import app.stream.StreamHolder;
import app.text.HdrInfo;
import app.transport.TransportEvent;
import app.transport.TransportPriority;
import app.transportapi.EventSender;
import app.video.ReusableTextureView;

import com.chatgram.messenger.R;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.internal.play_billing.u_2;
import com.google.android.gms.internal.play_billing.w3_2;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.LocaleController;
import org.telegram.messenger.Log2;
import org.telegram.messenger.MediaEntry;
import org.telegram.messenger.PhotoEntry;
import org.telegram.ui.ActionBar.AlertDialog;
import org.telegram.ui.Components.VideoPlayer;
import org.telegram.ui.Components.VideoPlayerDelegate;
import org.telegram.ui.Components.VideoRenderThread;
import org.telegram.ui.Components.VideoSizeUpdate;
import org.telegram.ui.Components.VideoTextureSurface;
import org.telegram.ui.PhotoViewer;
import org.telegram.ui.PhotoViewerClickListener;
import org.telegram.ui.PhotoViewerRunnable;

public final class ProxyHolder implements LogEventSupplier, a0_2, VideoPlayerDelegate, ListChangeCallback {
    /**
     * Set by every constructor; toString has its own text only for 2 and 9.
     */
    public int type;
    /**
     * Means done for the flag builder, cancelled for the token, and structure-changed for the list
     * forwarder. For the other roles it means seek-pending (photo viewer), default direction (text
     * check), logging-disabled (billing logger), dynamic-group support (routes) and bundled model
     * (log event).
     */
    public boolean closed;
    public Object target;

    public ProxyHolder(int type) {
        this.type = type;
    }

    /**
     * Creates an instance from a bundle.
     *
     * @param bundle The bundle, or null if none.
     * @return The new instance, or null if the bundle was null.
     */
    public static ProxyHolder fromBundle(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        ArrayList<RouteDescriptor> routeList = new ArrayList<>();
        List<Bundle> bundleList = bundle.getParcelableArrayList(
                "routes");
        // A missing routes list leaves routeList empty, and a null bundle entry stays a null
        // element, so the positions of the other routes are kept.
        if (bundleList != null) {
            for (int i = 0; i < bundleList.size(); i++) {
                Bundle routeBundle = bundleList.get(i);
                routeList.add(routeBundle != null
                        ? new RouteDescriptor(routeBundle) : null);
            }
        }
        // Defaults to false when the key is absent; the list and the flag go to the route
        // constructor, which sets type 9.
        boolean supportsDynamicGroupRoute = bundle.getBoolean(
                "supportsDynamicGroupRoute", false);
        return new ProxyHolder(routeList, supportsDynamicGroupRoute);
    }

    @Override
    public StreamHolder createLogEvent() {
        EventBuilder eventBuilder = new EventBuilder();
        // closed holds the bundled flag from the (boolean, yb_2) constructor, so a bundled model
        // is logged as thick and any other model as thin.
        ModelType modelType = closed ? ModelType.TYPE_THICK : ModelType.TYPE_THIN;
        yb_2 resultCode = (yb_2) target;
        eventBuilder.modelType = modelType;
        Preferences initBuilder = new Preferences(4, false);
        initBuilder.value = resultCode;
        eventBuilder.initEvent = new InitEvent(initBuilder);
        return new StreamHolder(eventBuilder, 0, (byte) 0);
    }

    /**
     * Adds a flag; not allowed once {@link #build()} has been called.
     */
    public void putKey(int key) {
        // build sets closed, so this check rejects keys added after the set was built; appending a
        // key already present just sets it true again.
        Conditions.checkState(!closed);
        ((SparseBooleanArray) target).append(key, true);
    }

    /**
     * Adds every flag of the given set.
     */
    public void addAllKeys(FlagList subscriptionKeySet) {
        // Each flag goes through putKey, so the closed check applies to every one; an empty set
        // adds nothing.
        for (int i = 0; i < subscriptionKeySet.flags.size(); i++) {
            putKey(subscriptionKeySet.get(i));
        }
    }

    /**
     * Builds the flag set; no more flags can be added afterwards.
     */
    public FlagList build() {
        // The check runs before closed is set, so a second build is rejected too and the builder
        // yields only one FlagList.
        Conditions.checkState(!closed);
        closed = true;
        return new FlagList(((SparseBooleanArray) target));
    }

    @Override
    public void onRangeInserted(int startPosition, int itemCount) {
        // Insert, remove and move set closed to record a structural change before forwarding to
        // the adapter; onRangeChanged forwards a content change with a null payload and leaves
        // closed untouched.
        closed = true;
        ((PreviewAdapter) target).notifyRangeInserted(startPosition, itemCount);
    }

    @Override
    public void onRangeRemoved(int startPosition, int itemCount) {
        closed = true;
        ((PreviewAdapter) target).notifyRangeRemoved(startPosition, itemCount);
    }

    @Override
    public void onRangeChanged(int startPosition, int itemCount) {
        ((PreviewAdapter) target).notifyRangeChanged(startPosition, itemCount, null);
    }

    @Override
    public void onItemMoved(int startPosition, int itemCount) {
        closed = true;
        ((PreviewAdapter) target).notifyMoved(startPosition, itemCount);
    }


    /**
     * Cancels at most once: the first caller flips closed under the lock and takes the signal, and
     * later callers return at once. The signal is cancelled outside the lock so its listeners do
     * not run while this monitor is held. notifyAll sits in finally, so threads waiting on this
     * object wake even if cancel throws.
     */
    public void cancel() {
        CancellationSignal cancellationSignal;
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
            cancellationSignal = (CancellationSignal) target;
        }
        try {
            // With no signal attached, closed still turns true and waiters are still notified.
            if (cancellationSignal != null) {
                cancellationSignal.cancel();
            }
        } finally {
            synchronized (this) {
                notifyAll();
            }
        }
    }

    /**
     * Reads closed under the same lock as cancel, so a cancel from another thread is seen.
     */
    public boolean isCancelled() {
        synchronized (this) {
            return closed;
        }
    }

    @Override
    public void g0(Object result) {
        // Marks the callback done, then passes the activity's S and T fields to setResult before
        // finish, so the caller receives them.
        this.closed = true;
        ValueHolder holder = (ValueHolder) this.target;
        SignInHubActivity activity = (SignInHubActivity) holder.value;
        activity.setResult(activity.S, activity.T);
        activity.finish();
    }

    @Override
    public void onRenderedFirstFrame(PlaybackEventTime eventTime) {
        PhotoViewer photoViewer = (PhotoViewer) this.target;
        // A frame whose time matches the awaited one becomes lastFrameTime. pendingFrameTime is
        // reset to -1 before the callback, so a repeated report of that time does not fire it
        // twice.
        if (eventTime.realtimeMs == photoViewer.pendingFrameTime) {
            photoViewer.lastFrameTime = eventTime.realtimeMs;
            photoViewer.pendingFrameTime = -1L;
            PhotoViewer.onPendingFrameRendered(photoViewer);
        }
        // Nothing more happens without a video view or with a released player; otherwise action 2
        // of PhotoViewerRunnable runs on the UI thread after 64 ms.
        if (photoViewer.currentVideoView == null || (photoViewer.videoPlayer != null && photoViewer.videoPlayer.released)) {
            return;
        }
        AndroidUtilities.runOnUIThread(new PhotoViewerRunnable(this, 2), 64L);
    }

    @Override
    public void onRenderedFirstFrame() {
        PhotoViewer photoViewer = (PhotoViewer) this.target;
        // The flag guards the invalidate, so only the first frame after it was cleared redraws the
        // container.
        if (!photoViewer.firstFrameRendered) {
            photoViewer.firstFrameRendered = true;
            photoViewer.photoContainerView.invalidate();
        }
        if (photoViewer.currentVideoView == null || (photoViewer.videoPlayer != null && photoViewer.videoPlayer.released)) {
            return;
        }
        // Same guard as the timed variant, but it schedules action 1.
        AndroidUtilities.runOnUIThread(new PhotoViewerRunnable(this, 1), 64L);
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        PhotoViewer photoViewer = (PhotoViewer) this.target;
        // The stored width uses the pixel ratio only when it is positive, falling back to 1: width
        // 1280 with ratio 0 stays 1280, and with ratio 1.5 it becomes 1920.
        float width2 = (pixelWidthHeightRatio > 0.0f ? pixelWidthHeightRatio : 1.0f) * width;
        float height2 = height;
        // sizeCheckCount restarts only when the effective size changes, so repeated reports of the
        // same size keep the count.
        if (width2 != photoViewer.videoWidth || height2 != photoViewer.videoHeight) {
            photoViewer.videoWidth = width2;
            photoViewer.videoHeight = height2;
            photoViewer.sizeCheckCount = 0;
        }
        if (photoViewer.aspectRatioLayout != null) {
            // Here the ratio scales both frame sides as given. For example, 1280x720 at ratio 1.5
            // gives a 1920x1080 frame and an aspect of 1920/720, about 2.67. A zero height gives
            // aspect 1 instead of dividing by zero.
            float scaledWidth = width * pixelWidthHeightRatio;
            int frameWidth = (int) scaledWidth;
            photoViewer.videoFrameWidth = frameWidth;
            photoViewer.videoFrameHeight = (int) (pixelWidthHeightRatio * height);
            if (photoViewer.videoOverlay != null) {
                photoViewer.videoOverlay.refresh();
            }
            photoViewer.aspectRatioLayout.setAspectRatio(height != 0 ? scaledWidth / height : 1.0f, 0);
            // Only a VideoTextureSurface gets the HDR info and the new size, with the scaled width
            // but the unscaled height. The size update is posted to its render thread so it is
            // applied there.
            if (photoViewer.videoSurfaceView instanceof VideoTextureSurface) {
                HdrInfo hdrInfo = photoViewer.videoPlayer.getHdrInfo(null);
                ((VideoTextureSurface) photoViewer.videoSurfaceView).setHDRInfo(hdrInfo);
                VideoTextureSurface surfaceView = (VideoTextureSurface) photoViewer.videoSurfaceView;
                surfaceView.videoWidth = frameWidth;
                surfaceView.videoHeight = height;
                VideoRenderThread renderThread = surfaceView.renderThread;
                if (renderThread != null) {
                    renderThread.postRunnable(new VideoSizeUpdate(renderThread, frameWidth, height, 0));
                }
                // Edit mode 1 is reapplied once the surface knows its new size.
                if (photoViewer.editMode == 1) {
                    photoViewer.applyEditMode();
                }
            }
            // Set whenever an aspect layout exists, whatever the surface type.
            photoViewer.videoSizeSet = true;
        }
    }

    @Override
    public void onSeekStarted(PlaybackEventTime eventTime) {

    }

    @Override
    public void onSeekFinished(PlaybackEventTime eventTime) {

    }

    @Override
    public void onStateChanged(boolean playWhenReady, int playbackState) {
        PhotoViewer photoViewer = (PhotoViewer) this.target;
        ArrayList<?> imagesArr = photoViewer.mediaItems;
        if (photoViewer.videoPlayer != null) {
            // Looping is refreshed on every state change and is on when either the global setting
            // or the viewer's own loop flag asks for it.
            photoViewer.videoPlayer.setLooping(PlaybackSettings.isLoopEnabled() || photoViewer.loopPlayback);
        }
        // -9223372036854775807L marks a duration that is not known yet
        if (this.closed && photoViewer.videoPlayer != null && photoViewer.videoPlayer.getDuration() != -9223372036854775807L) {
            // closed starts true in the PhotoViewer constructor and is cleared only once the
            // duration is known, so the saved seek is applied once rather than on every state
            // change.
            this.closed = false;
            // Applies only to a plain media list, with no messages, documents or locations, and an
            // index within range.
            if (photoViewer.messageObjects.isEmpty() && photoViewer.documentItems.isEmpty() && photoViewer.locationItems.isEmpty() && !imagesArr.isEmpty() && photoViewer.currentIndex >= 0 && photoViewer.currentIndex < imagesArr.size()) {
                Object mediaObject = imagesArr.get(photoViewer.currentIndex);
                if (mediaObject instanceof PhotoEntry) {
                    MediaEntry mediaController_PhotoEntry = (PhotoEntry) mediaObject;
                    if (mediaController_PhotoEntry.isVideo && mediaController_PhotoEntry.editState != null) {
                        // Restores the saved position as a fraction of the duration: seekProgress
                        // 0.25 of a 40000 duration seeks to 10000.
                        photoViewer.videoPlayer.seekTo((long) (mediaController_PhotoEntry.editState.seekProgress * photoViewer.videoPlayer.getDuration()));
                        if (photoViewer.progressView != null) {
                            photoViewer.progressView.setProgress(mediaController_PhotoEntry.editState.seekProgress);
                        }
                    }
                }
            }
        }
        // Runs on every state change, after any restored seek.
        photoViewer.updatePlayerState(playbackState, playWhenReady);
    }

    @Override
    public boolean onSurfaceDestroyed(SurfaceTexture surfaceTexture) {
        PhotoViewer photoViewer = (PhotoViewer) this.target;
        // Hands the outgoing texture to a waiting view and returns true only when a view took it
        // over. A pending texture view wins; it is cleared first so it is used once, and
        // setSurfaceTexture is skipped when the view already holds this texture.
        if (photoViewer.pendingTextureView != null) {
            ReusableTextureView playerView = photoViewer.pendingTextureView;
            photoViewer.pendingTextureView = null;
            playerView.surfaceTexture = surfaceTexture;
            if (playerView.getSurfaceTexture() != surfaceTexture) {
                playerView.setSurfaceTexture(surfaceTexture);
            }
            playerView.setVisibility(View.VISIBLE);
            return true;
        } else if (photoViewer.surfaceTransferPending) {
            // The transfer flag is cleared even when no texture is available, and then the call
            // falls through to false.
            photoViewer.surfaceTransferPending = false;
            if (photoViewer.textureAvailable) {
                photoViewer.textureState = 1;
                photoViewer.videoTextureView.setSurfaceTexture(surfaceTexture);
                photoViewer.videoTextureView.setSurfaceTextureListener(photoViewer.surfaceTextureListener);
                photoViewer.videoTextureView.setVisibility(View.VISIBLE);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        PhotoViewer photoViewer = (PhotoViewer) this.target;
        // Frame state is updated on the calling thread, then action 0 is posted to the UI thread
        // with no delay.
        photoViewer.updateFrameState(false);
        AndroidUtilities.runOnUIThread(new PhotoViewerRunnable(this, 0));
    }

    /**
     * Tells whether the first length characters of s read right to left, judged by the first
     * strong character. A negative length or one beyond s throws IllegalArgumentException. A null
     * algorithm, or text without a strong character, returns the default held in closed. Character
     * directionality 0, 14 and 15 are the left-to-right classes, and 1, 2, 16 and 17 the
     * right-to-left ones. For example, in " 12abc" the space and digits are weak, so 'a' decides
     * and the result is false.
     */
    public boolean isRightToLeft(int length, CharSequence s) {
        if (s == null || length < 0 || s.length() - length < 0) {
            throw new IllegalArgumentException();
        }
        DirectionAlgorithm algorithm = (DirectionAlgorithm) this.target;
        if (algorithm == null) {
            return closed;
        }
        // The first strong character decides: 0 = right-to-left, 1 = left-to-right, 2 = undecided.
        int direction = 2;
        for (int i = 0; i < length && direction == 2; i++) {
            byte directionality = Character.getDirectionality(s.charAt(i));
            switch (directionality) {
                case 0:
                case 14:
                case 15:
                    direction = 1;
                    break;
                case 1:
                case 2:
                case 16:
                case 17:
                    direction = 0;
                    break;
                default:
                    direction = 2;
                    break;
            }
        }
        switch (direction) {
            case 1:
                return false;
            case 0:
                return true;
            default:
                return closed;
        }
    }

    public void log(w3_2 logEvent) {
        // closed marks failed initialization, so nothing is sent; any Throwable from the sender is
        // caught and logged, so a logging failure never reaches the caller.
        if (this.closed) {
            u_2.h("BillingLogger", "Skipping logging since initialization failed.");
            return;
        }
        try {
            ((EventSender) this.target).send(new TransportEvent(null, logEvent, TransportPriority.DEFAULT, null));
        } catch (Throwable unused) {
            u_2.h("BillingLogger", "logging failed.");
        }
    }

    @Override
    public void onError(VideoPlayer player, Exception exc) {
        PhotoViewer photoViewer = (PhotoViewer) this.target;
        // Errors from any player other than the viewer's current one are ignored, so a replaced
        // player cannot raise a dialog.
        if (photoViewer.videoPlayer != player) {
            return;
        }
        Log2.error(exc);
        View rootView = photoViewer.pageHolder.rootView;
        if (rootView != null) {
            // The dialog appears only while the root's view tagged 10 is visible; the positive
            // button runs action 3 of PhotoViewerClickListener, and the negative one has no
            // listener.
            View view = rootView.findViewWithTag(10);
            if (view != null && view.getVisibility() == View.VISIBLE) {
                AlertDialog.Builder builder2 = new AlertDialog.Builder(0, photoViewer.parentContext, photoViewer.resourcesProvider);
                builder2.dialog.title = LocaleController.getString(R.string.AppName, "AppName");
                builder2.dialog.message = LocaleController.getString(R.string.CantPlayVideo, null);
                builder2.setPositiveButton(LocaleController.getString(R.string.Open, "Open"), new PhotoViewerClickListener(this, 3));
                builder2.setNegativeButton(LocaleController.getString(R.string.Cancel, "Cancel"), null);
                photoViewer.showAlertDialog(builder2);
            }
        }
    }

    /**
     * General constructor taking the collaborator and the tag; closed starts false.
     */
    public ProxyHolder(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    public ProxyHolder(int type, Object obj, boolean closed) {
        this.type = type;
        this.target = obj;
        this.closed = closed;
    }

    public ProxyHolder(ProviderHandle handle, ValueHolder mediaRouteProviderDescriptor) {
        this.type = 2;
        this.closed = false;
        this.target = mediaRouteProviderDescriptor;
    }

    /**
     * Creates an instance.
     *
     * @param routes                    The route descriptors; entries may be null.
     * @param supportsDynamicGroupRoute True if the provider supports dynamic group routes.
     */
    public ProxyHolder(ArrayList<RouteDescriptor> routes, boolean supportsDynamicGroupRoute) {
        // An empty input uses the shared empty list; otherwise a copy is wrapped unmodifiable, so
        // later changes to routes do not reach this holder.
        this.type = 9;
        if (routes.isEmpty()) {
            this.target = Collections.emptyList();
        } else {
            this.target = DesugarCollections.unmodifiableList(
                    new ArrayList<RouteDescriptor>(routes));
        }
        // In this role closed carries the dynamic-group flag.
        this.closed = supportsDynamicGroupRoute;
    }

    public ProxyHolder(boolean bundled, yb_2 resultCode) {
        this.type = 0;
        // closed is the bundled flag that createLogEvent reads.
        this.closed = bundled;
        this.target = resultCode;
    }

    public ProxyHolder() {
        this.type = 3;
        // Flag-builder role: a fresh SparseBooleanArray, with closed false until build.
        this.target = new SparseBooleanArray();
    }

    public ProxyHolder(DirectionAlgorithm algorithm, boolean defaultRtl) {
        this(algorithm, 8);
        // Type 8 comes from the general constructor; closed becomes the default direction for text
        // that no strong character decides.
        this.closed = defaultRtl;
    }

    public ProxyHolder(PhotoViewer photoViewer) {
        this.type = 6;
        this.target = photoViewer;
        // Starting true makes the first state change with a known duration apply the saved seek.
        closed = true;
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 2:
                return ((ValueHolder) target).toString();
            case 9: {
                List<?> routes = (List<?>) target;
                StringBuilder builder = new StringBuilder("MediaRouteProviderDescriptor{ ");
                builder.append("routes=").append(Arrays.toString(routes.toArray()));
                builder.append(", isValid=");
                // Valid only when every route is present and valid itself.
                boolean isValid = true;
                // An empty route list stays valid; the loop stops at the first null or invalid
                // entry.
                for (int i = 0; i < routes.size(); i++) {
                    RouteDescriptor route = (RouteDescriptor) routes.get(i);
                    if (route == null || !route.isValid()) {
                        isValid = false;
                        break;
                    }
                }
                // The closing text and the validity flag go to a helper that finishes the string.
                return com.google.android.recaptcha.internal.a_2.p(builder, " }", isValid);
            }
            default:
                return super.toString();
        }
    }
}
