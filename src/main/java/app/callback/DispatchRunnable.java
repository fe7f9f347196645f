/*
 * Runs one deferred UI action, chosen by an integer kind fixed at construction, and casts the
 * shared payload to whatever type that kind expects. Callers build it with a payload and a kind,
 * then hand it to whatever invokes run(), which takes a single switch branch and returns. Most
 * branches forward to one method on the payload or on an object it reaches. A few hold more logic:
 * the layer swap for kind 3, the controller sync for kind 20 and the list recentring for kind 26.
 * Only kind 10 uses the owner callback.
 */
package app.callback;

import android.graphics.RectF;
import android.media.Ringtone;
import android.widget.FrameLayout;

import app.buffer.RefreshRunnable;
import crop.CropController;
import floating.CropHost;
import pip.RouletteSettingsFragment;
import app.delegate.DelegateHost;
import app.delegate.DelegateItem;
import app.delegate.DelegateMessage;
import app.crop.ScaleListener;
import app.jobs.JobHandle;
import app.jobs.JobParams;
import app.jobs.JobRunnable;
import app.jobs.PendingJob;
import app.launcher.BaseController;
import app.dispatch.LinearListLayoutManager;
import app.media.DecoupledTextDelegate;
import app.provider.ErrorInfo;
import app.result.Callback;
import app.sheet.HostSheet;
import app.transition.CounterHolder;
import app.transition.StateAnimator;
import app.transition.Transitioner;
import app.ui2.ActionRunner;
import app.ui2.ConfigHolder;
import app.ui2.HostHolder;
import app.ui2.UiHolder;
import app.ui3.BadgeHolder;
import app.ui3.BottomSheetDialog;
import app.ui3.DocumentLoader;
import app.ui3.FragmentHolder;
import app.ui3.FragmentHost;
import app.ui3.ListHost;
import app.ui3.SheetView;
import app.ui3.SheetWrapper;
import app.util.Checks;
import app.worker.Dispatcher;
import app.worker.OrbMode;
import app.worker.RefreshTarget;
import app.worker.RouletteManager;
import app.worker.TaskHolder;
import app.wrapper.TaggedCallback;

import java.util.ArrayList;

import org.telegram.messenger.a20;
import org.telegram.messenger.h0_2;
import org.telegram.messenger.zi_2;
import org.telegram.ui.Components.qh0;
import org.telegram.ui.g61;

/**
 * Runs one of several deferred actions on the payload, selected by kind.
 */
public final class DispatchRunnable implements Runnable {
	/**
	 * Cast in run() to the type the current kind expects; a payload of any other type makes run()
	 * throw ClassCastException.
	 */
	public final Object payload;
	/** Selects which action run() performs. */
	public final int kind;
	/** Receives errors reported by run(). May be null. */
	private final Callback owner;

	/**
	 * owner, source and index are kept.
	 */
	public DispatchRunnable(Callback owner, Object source, int index) {
		this.kind = index;
		this.payload = source;
		this.owner = owner;
	}

	@Override
	public void run() {
		switch(this.kind) {
			case 0: {
				throw null;
			}

			case 1: {
				throw null;
			}

			case 2: {
				// Resets the pending retry on the orb's callback when one is set; with no callback
				// this kind does nothing.
				TaggedCallback callback = ((RouletteManager)this.payload).orb.callback;
				if(callback != null) {
					callback.resetPendingRetry();
					return;
				}

				return;
			}

			case 3: {
				OrbMode orb = ((RouletteManager)this.payload).orb;
				// Without a pending source there is nothing to swap in, so only the pending task
				// reference is cleared.
				if(orb.pendingSource == null) {
					orb.pendingTask = null;
				}
				else {
					// Reads the colour once so the outgoing and incoming layers are built with the
					// same value.
					var currentColor = orb.colorProvider.getCurrentColor();
					orb.applySource(orb.source, false, false);
					// Builds the outgoing layer from a copy of the old bounds before bounds is
					// replaced below, so that layer keeps the old geometry.
					var stream = orb.buildLayer(orb.source, currentColor, new RectF(orb.bounds));
					orb.clearLayers();
					var src = orb.pendingSource;
					// Gives the orb a fresh bounds rectangle filled by the pending source instead
					// of overwriting the old rectangle in place.
					src.fillBounds(orb.bounds = new RectF());
					// The incoming source layer is added first and the saved outgoing layer
					// second, both with false.
					orb.addLayer(orb.buildSourceLayer(src, currentColor, new RectF(orb.bounds)), false);
					orb.addLayer(stream, false);
					orb.buildSourceLayer(src, currentColor, null);
					// Clearing pendingSource, progress and pendingTask marks the swap finished, so
					// a later kind 3 run takes the empty branch.
					orb.pendingSource = null;
					orb.progress = 0.0F;
					orb.pendingTask = null;
				}

				return;
			}

			case 4: {
				// Reaches the panel's adapter through the runnable's target, which must be a
				// RefreshTarget.
				RefreshRunnable runnable = ((RefreshRunnable)this.payload);
				((RefreshTarget)runnable.target).panel.adapter.update();
				return;
			}

			case 5: {
				Dispatcher dispatcher = ((TaskHolder)this.payload).dispatcher;
				// A null dispatcher makes this kind a no-op.
				if(dispatcher != null) {
					dispatcher.dispatch();
				}

				return;
			}

			case 6: {
				h0_2.J3(((UiHolder)this.payload).inputView);
				return;
			}

			case 7: {
				UiHolder holder = (UiHolder)((HostHolder)this.payload).host;
				// Both the cell and its delegate must be present; otherwise the call is skipped.
				if(holder.cell != null && holder.cell.getDelegate() != null) {
					holder.cell.getDelegate().P1(holder.cell, false);
				}

				return;
			}

			case 8: {
				var controller = ((ConfigHolder)this.payload).controller;
				controller.view.update(true);
				return;
			}

			case 9: {
				((ActionRunner)this.payload).perform();
				return;
			}

			case 10: {
				// Finishes the controller first, then reports error code 4 to the owner when one
				// was given; without an owner nothing is reported.
				BaseController controller = ((BaseController)this.payload);
				controller.finish();
				if (owner != null) {
					owner.onError(new ErrorInfo(4, "Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."));
				}
				return;
			}

			case 11: {
				((Transitioner)this.payload).target.start();
				return;
			}

			case 12: {
				CounterHolder counter = ((CounterHolder)this.payload);
				// Each run lowers count by exactly one, and nothing here bounds it.
				--counter.count;
				return;
			}

			case 13: {
				StateAnimator animator = ((StateAnimator)this.payload);
				StateAnimator.advance(animator);
				return;
			}

			case 14: {
				Ringtone ringtone = ((Ringtone)this.payload);

				// Any exception from stop() is swallowed, so this kind never throws out of run().
				try {
					ringtone.stop();
				}
				catch(Exception ignored) {
				}

				return;
			}

			case 15: {
				DelegateHost delegateHost = ((HostSheet)this.payload);
				// needsUpdate is set before update() runs so update sees the flag; the payload
				// must be a HostSheet.
				delegateHost.needsUpdate = true;
				delegateHost.update();
				return;
			}

			case 16: {
				DelegateMessage delegateMessage = ((DelegateMessage)this.payload);
				// Passes the current time in whole seconds, truncated; for example 5999 ms becomes
				// 5.
				zi_2.b0(a20.v0).d(2, null, delegateMessage.media.document, (int)(System.currentTimeMillis() / 1000L), false);
				return;
			}

			case 17: {
				DelegateItem delegateItem = (DelegateItem)this.payload;
				h0_2.J3(delegateItem.inputView);
				return;
			}

			case 18: {
				((FrameLayout)this.payload).invalidate();
				return;
			}

			case 19: {
				CropController controller;
				ScaleListener listener = ((ScaleListener)this.payload);
				controller = ((CropController)listener.target);
				// Redraws the overlay and requests a new layout of the container; the listener's
				// target must be a CropController.
				controller.overlayView.invalidate();
				controller.container.requestLayout();
				return;
			}

			case 20: {
				DecoupledTextDelegate v = ((DecoupledTextDelegate)this.payload);
				ArrayList items = ((ArrayList)v.items);

				// Re-syncs each controller whose item is in state 1 and whose controller is
				// attached and not released; items in other states or without a controller are
				// skipped.
				for(int i = 0; i < items.size(); ++i) {
					RouletteSettingsFragment item = ((RouletteSettingsFragment)items.get(i));
					CropController controller = item.controller;
					if(controller != null) {
						// enabled becomes true only when the session is active and
						// Checks.isAvailable accepts the config; when that differs from
						// controller.active, the controller updates its state and then applies it.
						boolean enabled = false;
						int state = item.state;
						if(state == 1 && controller.attached && !controller.released) {
							if(controller.session.isActive() && Checks.isAvailable(controller.config)) {
								enabled = true;
							}

							if(enabled != controller.active) {
								controller.updateState();
								controller.apply();
							}
						}
					}
				}

				// Refreshes the delegate once, after the whole list has been processed.
				v.refresh();
				return;
			}

			case 21: {
				((CropHost)this.payload).refresh();
				return;
			}

			case 22: {
				RouletteSettingsFragment cropItem = ((RouletteSettingsFragment)this.payload);
				// The listener fires only in state 1, the same state kind 20 checks.
				if(cropItem.state == 1) {
					cropItem.listener.onActivated();
				}

				return;
			}

			case 23: {
				FragmentHost host = ((FragmentHolder)this.payload).host;
				host.fragment.presentFragment(g61.j0(host.getTarget(), true));
				return;
			}

			case 24: {
				qh0 animatedPanel = ((BadgeHolder)this.payload).badgeView;
				animatedPanel.getAnimatedDrawable().N(0, true, false);
				animatedPanel.d();
				return;
			}

			case 25: {
				((BottomSheetDialog)((SheetWrapper)this.payload).sheet).close();
				return;
			}

			case 26: {
				ListHost listHost = ((ListHost)this.payload);
				// Start near the middle of a large virtual range, aligned to the item count.
				int startPosition = 1073741823 - 1073741823 % listHost.items.size();
				LinearListLayoutManager layoutManager = listHost.layoutManager;
				listHost.currentPosition = startPosition;
				// The offset is half the height left over beside the first child, which centres
				// it: an 800 px list with a 100 px child gives (800 - 100) >> 1 = 350.
				// getChildAt(0) needs a laid-out child.
				layoutManager.scrollToWithOffset(startPosition, ((int)(listHost.getMeasuredHeight() - listHost.getChildAt(0).getMeasuredHeight())) >> 1);
				listHost.updateSelection(null, false);
				return;
			}

			case 27: {
				((SheetView)this.payload).invalidate();
				return;
			}

			case 28: {
				((DocumentLoader)this.payload).load();
				return;
			}

			// Any kind outside 0 to 28, negatives included, lands here and passes a new
			// JobRunnable of kind 1, built from the pending job's handle and params, to h0_2.h3
			// along with 500.
			default: {
				PendingJob pendingJob = (PendingJob)this.payload;
				JobHandle handle = pendingJob.handle;
				JobParams params = pendingJob.params;
				JobRunnable session = new JobRunnable(handle, params, 1);
				h0_2.h3(session, 500L);
			}
		}

	}

	/**
	 * Builds a runnable with no owner, so kind 10 finishes the controller without reporting an
	 * error.
	 */
	public DispatchRunnable(Object source, int index) {
		this.kind = index;
		this.payload = source;
		this.owner = null;
	}
}
