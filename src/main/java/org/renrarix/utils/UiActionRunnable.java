/*
 * Carries out one of thirty UI actions on a single target object, chosen by the mode given at
 * construction. perform casts the target to the type its branch expects, so a target of the wrong
 * type throws ClassCastException only when run executes, not when the runnable is built. Modes 0
 * to 28 have their own branches. Every other value, negative ones included, falls into the default
 * branch, which expects an OrbView. Mode 21 posts a fresh instance of itself, which makes it a
 * repeating batch update while changes keep arriving.
 */
package org.renrarix.utils;

import browser.BrowserLauncher;

import app.ui.AnimatorCallbackListener;
import callbacks.CallTask;

import dispatch.PendingUiTask;

import layout.LayoutParamsFactory;

import app.roulette.RouletteSettingsFragment;

import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

import org.telegram.messenger.Log2;
import org.telegram.messenger.NotificationCenter;
import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.MessageWrapper;
import org.telegram.ui.ActionBar.ActionBarLayout;
import org.telegram.ui.ActionBar.CellEditor;
import org.telegram.ui.ActionBar.AnimatedSheet;
import org.telegram.ui.ActionBar.ActionBarUtils;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.ActionBar.ActionBarTransition;
import org.telegram.ui.ActionBar.OverlayHost;
import org.telegram.ui.ActionBar.PopupMenuItem;
import org.telegram.ui.ActionBar.DismissCallback;
import org.telegram.ui.ActionBar.DeferredUpdate;
import org.telegram.ui.ActionBar.PopupMenuController;
import org.telegram.ui.ActionBar.DeletableCell;
import org.telegram.ui.ActionBar.TimedHintView;
import org.telegram.ui.ActionBar.Theme2;
import org.telegram.ui.ActionBar.DialogContainerView;
import org.telegram.ui.ActionBar.AlertDialogParams;
import org.telegram.ui.ActionBar.DelayedActionView;
import org.telegram.ui.ActionBar.ActionBarLayout2;
import org.telegram.ui.ActionBar.SheetAnimatorListener;
import org.telegram.ui.Components.FocusEditText;
import org.telegram.ui.Components.voip.ChipContainerView;
import org.telegram.ui.Components.voip.VoipControlsView;
import org.telegram.ui.Components.voip.VoipControlsCallback;
import org.telegram.ui.Components.voip.VoipControlsController;
import org.telegram.ui.Components.voip.TextBitmapView;
import org.telegram.ui.Components.voip.TextSwitcherView;
import org.telegram.ui.Components.voip.ParticipantView;
import org.telegram.ui.Components.voip.VoipHintView;
import org.telegram.ui.Components.voip.EmojiChipView;
import org.telegram.ui.Components.MessageDrawableState;
import org.telegram.ui.BrowserTabHolder;
import org.telegram.ui.web.BrowserTab;
import org.telegram.ui.web.OrbView;
import org.telegram.ui.web.WebBrowserView;
import org.telegram.ui.web.WebPageController;
import premium.PremiumPlan;

public final class UiActionRunnable implements Runnable {
    /**
     * Fixed at construction; it decides which branch perform takes and therefore which type target
     * must have.
     */
    public final int mode;
    /**
     * Cast inside perform to the type of the chosen branch; for mode 21 it is the
     * ChipContainerView that the branch posts again.
     */
    public final Object target;

    public UiActionRunnable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    private final void perform() {
        switch (this.mode) {
            case 0: {
                // Hands the broadcast receiver's PendingResult to MessageReminder.finishPending;
                // the branch does nothing else with it.
                MessageReminder.finishPending((BroadcastReceiver.PendingResult) this.target);
                return;
            }
            case 1: {
                PendingUiTask task = (PendingUiTask) this.target;
                Drawable shadowDrawable = ActionBarLayout.layerShadowDrawable;
                // The task is handed to AndroidUtilities.runOnUIThread rather than called directly
                // from this branch.
                AndroidUtilities.runOnUIThread(task);
                return;
            }

            case 2: {
                DeletableCell cell = (DeletableCell) this.target;
                cell.setSelectedForDelete(false);
                return;
            }

            case 3: {
                DelayedActionView actionView = (DelayedActionView) this.target;
                // The pending flag is set before the CallTask (mode 22) is scheduled, so code that
                // checks actionPending in the meantime already sees the action as queued. 8.0f is
                // passed as runDelayed's second argument.
                actionView.actionPending = true;
                AndroidUtilities.runDelayed(new CallTask(actionView, 22), 8.0f);
                return;
            }

            case 4: {
                ((ActionBarTransition) this.target).finish();
                return;
            }

            case 5: {
                // Fit the dialog width to the screen and its background paddings.
                DialogContainerView container = (DialogContainerView) this.target;
                AlertDialogParams alertDialogParams = container.dialog;
                // Stores the current screen width on the dialog, then subtracts dp(56). For
                // example, on a 1080 px wide screen where dp(56) is 147, the available width is
                // 933.
                int measuredWidth = (alertDialogParams.displayWidth = AndroidUtilities.displaySize.x) - AndroidUtilities.dp(56.0f);
                // The cap depends on the screen class: dp(356) on ordinary screens, dp(496) on
                // wide screens and dp(446) when the wide screen is also compact.
                int maxWidth = (AndroidUtilities.isWideScreen() ? AndroidUtilities.isCompactWideScreen() ? AndroidUtilities.dp(446.0F) : AndroidUtilities.dp(496.0F) : AndroidUtilities.dp(356.0F));
                Rect rect = alertDialogParams.backgroundPaddings;
                // The smaller of the cap and the available width becomes the content width, and
                // the background's left and right paddings are added on top. Continuing the
                // example, with dp(356) at 935 and paddings of 20 px on each side, min(935, 933) +
                // 40 gives 973.
                int min = Math.min(maxWidth, measuredWidth) + rect.left + rect.right;
                // Inline dialogs are sized through their view's layout params; otherwise the
                // window attributes are copied, changed and written back.
                if (alertDialogParams.drawInline) {
                    ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
                    // Missing layout params leave the width alone, and an unchanged width skips
                    // requestLayout, so running this repeatedly triggers no extra layout passes.
                    if (layoutParams != null && layoutParams.width != min) {
                        layoutParams.width = min;
                        container.requestLayout();
                    }
                } else {
                    Window window = alertDialogParams.getWindow();
                    WindowManager.LayoutParams layoutParams2 = new WindowManager.LayoutParams();
                    // Copying the current attributes first keeps every other window setting; only
                    // the width is replaced.
                    layoutParams2.copyFrom(window.getAttributes());
                    layoutParams2.width = min;
                    // Any Throwable from setAttributes is logged and swallowed, which leaves the
                    // window at its previous width.
                    try {
                        window.setAttributes(layoutParams2);
                    } catch (Throwable th) {
                        Log2.logError(th);
                    }
                }
                return;
            }

            case 6: {
                AnimatedSheet sheet = (AnimatedSheet) this.target;
                // The background starts transparent and fades in over 300 ms.
                sheet.containerView.setVisibility(View.VISIBLE);
                sheet.backgroundView.setAlpha(0.0f);
                // Resource ids 0 and -1 skip loading, and a missing resource is logged. Either way
                // animation stays null and the content falls back to an alpha fade.
                int animationRes = sheet.openAnimationRes;
                Animation animation = null;
                if (animationRes != 0 && animationRes != -1) {
                    try {
                        animation = AnimationUtils.loadAnimation(sheet.getContext(), animationRes);
                    } catch (Resources.NotFoundException e) {
                        Log2.logError(e);
                    }
                }
                if (animation != null) {
                    sheet.contentView.startAnimation(animation);
                } else {
                    // Without an XML animation, the content fades from 0 to 1 over 300 ms
                    // alongside the background.
                    sheet.contentView.setAlpha(0.0f);
                    ViewPropertyAnimator animate = sheet.contentView.animate();
                    animate.setDuration(300L);
                    animate.alpha(1.0f).start();
                }
                ViewPropertyAnimator animate2 = sheet.backgroundView.animate();
                animate2.setDuration(300L);
                // The SheetAnimatorListener (mode 0) is attached only to the background fade, so
                // its callbacks follow the background animation whichever content animation ran.
                animate2.alpha(1.0f).setListener(new SheetAnimatorListener(sheet, 0)).start();
                return;
            }

            case 7: {
                // The target is an AnimatorCallbackListener whose own target field holds the
                // ActionBarLayout2 being closed.
                ActionBarLayout2 layout = (ActionBarLayout2) ((AnimatorCallbackListener) this.target).target;
                // The dismiss listener is notified before dismissInternal runs. If dismissInternal
                // throws, the exception is logged and the listener has still been called exactly
                // once.
                DialogInterface.OnDismissListener onDismissListener = layout.onDismissListener;
                if (onDismissListener != null) {
                    onDismissListener.onDismiss(layout);
                }
                try {
                    layout.dismissInternal();
                    return;
                } catch (Exception e) {
                    Log2.logError(e);
                    return;
                }
            }

            case 8: {
                DismissCallback callback = (DismissCallback) this.target;
                // Unlike mode 7, no dismiss listener is called here; only the sheet's
                // dismissInternal runs, and any Exception it throws is logged.
                try {
                    callback.sheet.dismissInternal();
                    return;
                } catch (Exception e2) {
                    Log2.logError(e2);
                    return;
                }
            }
            case 9: {
                OverlayHost host = (OverlayHost) this.target;
                // When the host has an overlay view, that view is switched to drawing from the
                // overlay; otherwise the branch does nothing.
                if (host.getOverlayView() != null) {
                    host.getOverlayView().setDrawingFromOverlay(true);
                    return;
                }
                return;
            }

            case 10: {
                DeferredUpdate update = (DeferredUpdate) this.target;
                update.apply();
                return;
            }
            case 11: {
                CellEditor cellEditor = (CellEditor) this.target;
                // cellEditor.controller is declared as Object, so a controller of any other type
                // fails here with ClassCastException.
                Object controller = cellEditor.controller;
                ((PopupMenuController) controller).resetItems();
                ((PopupMenuController) controller).updateItems();
                return;
            }
            case 12: {
                PopupMenuItem item = (PopupMenuItem) this.target;
                PopupMenuController controller = item.controller;
                // Dismisses the popup window and also empties its items container, whereas mode 13
                // only dismisses and leaves the item views in place.
                controller.popupWindow.dismiss();
                controller.itemsContainer.removeAllViews();
                return;
            }

            case 13: {
                PopupMenuItem item = (PopupMenuItem) this.target;
                item.controller.popupWindow.dismiss();
                return;
            }

            case 14: {
                TimedHintView hintView = (TimedHintView) this.target;
                // Running this after the hint was dismissed, or before it was shown, has no
                // effect.
                if (!hintView.dismissed && hintView.shown) {
                    hintView.hide();
                }
                return;
            }
            case 15: {
                Drawable drawable2 = (Drawable) this.target;
                // The pending drawable is cleared first and the wallpaper reloaded. The target
                // drawable is then applied and recoloured unless Theme2.skipDrawableUpdate is set.
                // Notification 276 is posted to the global NotificationCenter in both cases.
                Theme2.pendingDrawable = null;
                Theme2.reloadWallpaper();
                if (!Theme2.skipDrawableUpdate) {
                    Theme2.applyDrawable(drawable2);
                    Theme2.updateDrawableColors(drawable2);
                }
                NotificationCenter.getGlobalInstance().postNotification(276);
                return;
            }
            case 16: {
                ((CountDownLatch) this.target).countDown();
                break;
            }
            case 17: {
                BaseFragment fragment = (BaseFragment) this.target;
                // Passes the fragment to ActionBarUtils.applyToFragment with the fixed first
                // argument 1.
                ActionBarUtils.applyToFragment(1, fragment);
                return;
            }

            case 18: {
                MessageWrapper message = (MessageWrapper) this.target;
                // Removes the message's entry from Theme2.messageDrawables and clears the removed
                // state's reference back to the message. A message with no entry leaves the map
                // unchanged.
                MessageDrawableState drawableState = (MessageDrawableState) Theme2.messageDrawables.remove(message);
                if (drawableState != null) {
                    drawableState.message = null;
                    return;
                }
                return;
            }
            case 19: {
                ParticipantView participantView = (ParticipantView) this.target;
                participantView.pendingUpdate = null;
                participantView.setVisibleParticipant(true);
                return;
            }

            case 20: {
                VoipControlsController controller = ((VoipControlsView) this.target).controller;
                // An open roulette settings fragment is finished before the controller's callback
                // is told the controls closed; either step is skipped when its reference is null.
                RouletteSettingsFragment rouletteSettingsFragment = controller.rouletteFragment;
                if (rouletteSettingsFragment != null) {
                    rouletteSettingsFragment.finishFragment();
                }
                VoipControlsCallback callback = controller.callback;
                if (callback != null) {
                    callback.onClosed();
                    return;
                }
                return;
            }

            case 21: {
                ChipContainerView chipContainer = (ChipContainerView) this.target;
                // Cleared first, so a pass that finds no pending changes leaves no update
                // scheduled and ends the chain of delayed passes.
                chipContainer.updateScheduled = false;
                HashMap hashMap = chipContainer.viewsByKey;
                ArrayList arrayList = chipContainer.pendingRemoves;
                ArrayList arrayList2 = chipContainer.pendingAdds;
                // With both pending lists empty, the branch returns at once: no transition, no new
                // post and no onUpdated call.
                if (!arrayList2.isEmpty() || !arrayList.isEmpty()) {
                    // The delayed transition starts only when the container has a parent, and then
                    // it covers the adds and removes made below.
                    if (chipContainer.getParent() != null) {
                        TransitionManager.beginDelayedTransition(chipContainer, chipContainer.transition);
                    }
                    // Chips that are both added and removed cancel each other out.
                    for (int i = 0; i < arrayList2.size(); i++) {
                        // For each pending add, only the first pending remove with an equal key is
                        // dropped along with it. i-- makes up for the shift caused by removing
                        // element i, so the next add is not skipped. Example: adds [a, b] and
                        // removes [b, c] become adds [a] and removes [c].
                        EmojiChipView chip = (EmojiChipView) arrayList2.get(i);
                        for (int j = 0; j < arrayList.size(); j++) {
                            if (chip.key.equals(((EmojiChipView) arrayList.get(j)).key)) {
                                arrayList2.remove(i);
                                arrayList.remove(j);
                                i--;
                                break;
                            }
                        }
                    }
                    for (int i = 0; i < arrayList2.size(); i++) {
                        // Remaining adds are appended after the existing children, each with
                        // layout params from LayoutParamsFactory.create.
                        chipContainer.addView((View) arrayList2.get(i), LayoutParamsFactory.create(-2, -2, 1, 4, 0, 0, 4));
                    }
                    for (int i = 0; i < arrayList.size(); i++) {
                        chipContainer.removeView((View) arrayList.get(i));
                    }
                    // viewsByKey is rebuilt from the actual children rather than patched, so
                    // afterwards it maps each child's key to that child; with duplicate keys the
                    // later child wins.
                    hashMap.clear();
                    for (int i = 0; i < chipContainer.getChildCount(); i++) {
                        EmojiChipView child = (EmojiChipView) chipContainer.getChildAt(i);
                        hashMap.put(child.key, child);
                    }
                    // Both pending lists are emptied, so anything queued after this point is
                    // handled by the next pass.
                    arrayList2.clear();
                    arrayList.clear();
                    chipContainer.updateScheduled = true;
                    // Marks an update as scheduled and posts a new mode 21 runnable for the same
                    // container with a delay of 700. Passes therefore repeat while changes keep
                    // arriving and stop after the first pass that finds none.
                    AndroidUtilities.runOnUIThreadDelayed(new UiActionRunnable(chipContainer, 21), 700L);
                    // onUpdated runs in the same pass, after the child views and the key map have
                    // been updated.
                    Runnable runnable = chipContainer.onUpdated;
                    if (runnable != null) {
                        runnable.run();
                        return;
                    }
                    return;
                }
                return;
            }


            case 22: {
                TextView[] textViewArr = ((TextSwitcherView) this.target).textViews;
                // Swaps the two TextViews in the switcher's array so that index 0 and index 1
                // exchange roles; the array must hold at least two entries.
                TextView textView = textViewArr[0];
                textViewArr[0] = textViewArr[1];
                textViewArr[1] = textView;
                break;
            }
            case 23: {
                // Same swap as mode 22, reaching the switcher through the PremiumPlan target's
                // switcher field. This branch returns while mode 22 breaks, with the same effect.
                TextView[] textViewArr2 = ((TextSwitcherView) ((PremiumPlan) this.target).switcher).textViews;
                TextView textView2 = textViewArr2[0];
                textViewArr2[0] = textViewArr2[1];
                textViewArr2[1] = textView2;
                return;
            }

            case 24: {
                VoipHintView hintView = (VoipHintView) this.target;
                // Hidden hints are not refreshed.
                if (hintView.getVisibility() == View.VISIBLE) {
                    hintView.refresh();
                    return;
                }
                return;
            }

            case 25: {
                TextBitmapView textView = (TextBitmapView) this.target;
                // The bitmap takes the view's measured size, so this must run after measuring;
                // Bitmap.createBitmap rejects a zero width or height with
                // IllegalArgumentException.
                textView.bitmap = Bitmap.createBitmap(textView.getMeasuredWidth(), textView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                // Text is drawn at the horizontal midpoint, with a baseline of height/2 - (ascent
                // + descent)/2 to centre the glyphs vertically. The halved height is
                // integer-divided first. For a height of 100, ascent -30 and descent 8, the
                // baseline is 50 + 11 = 61.
                new Canvas(textView.bitmap).drawText(textView.text, textView.getMeasuredWidth() / 2, (int) ((textView.getMeasuredHeight() / 2) - (textView.textPaint.ascent() + textView.textPaint.descent()) / 2.0f), textView.textPaint);
                // postInvalidate requests a redraw and may be called from a thread other than the
                // UI thread.
                textView.postInvalidate();
                return;
            }
            case 26: {
                ((WebBrowserView) this.target).sheet.toolbar.setExpanded(true);
                return;
            }

            case 27: {
                // The holder keeps its tab in a field that is cast to BrowserTab; stop is called
                // only when a page controller exists.
                WebPageController pageController = ((BrowserTab) ((BrowserTabHolder) this.target).tab).pageController;
                if (pageController != null) {
                    pageController.stop();
                    return;
                }
                return;
            }
            case 28:{
                ((FocusEditText) this.target).requestFocus();
                return;
            }
            default:{
                // Reached by every mode outside 0 to 28. The OrbView owner's view supplies the
                // context used to open a fixed store URL through BrowserLauncher.
                BrowserLauncher.openUrl(((OrbView) this.target).owner.view.getContext(),
                        "https://play.google.com/store/apps/details?id=com.google.android.webview");
                break;
            }
        }
    }

    @Override
    public final void run() {
        perform();
    }
}
