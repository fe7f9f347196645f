/*
 * A Consumer that runs one of several callbacks, chosen by the kind a against the owner b. Kind 0
 * refreshes the back dispatcher's platform registration. Other kinds apply a chosen color to a
 * settings page, act on billing results, select a color, or forward a loading progress value. Each
 * kind casts obj to the type it expects, so passing the wrong type fails with a
 * ClassCastException.
 */
package androidx.activity;

import android.animation.ValueAnimator;

import colors.ColorModel;

import palette.OrbView;

import billing.PurchaseScreen;
import billing.PurchaseTask;

import org.telegram.messenger.Log2;
import app.tasks.StarsController;
import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.BillingCodes;
import org.telegram.ui.Components.Interpolators;
import org.telegram.ui.UiTask;
import org.telegram.ui.ColorPage;

import app.text.DialogHeader;
import pages.ColorSettingsPage;

import cards.ProfilePanel;
import app.tasks2.ProfileCard;
import cards.CardAnimatorListener;
import cards.PanelAnimatorListener;

import app.animation.AnimatorCallback;

import callbacks.ColorCallback;

import app.version.SdkVersionUtils;

import functions.Consumer;

import loading.ProgressHost;

import purchases.Result;

public final class j_2 implements Consumer {
    public final int a;
    public final Object b;

    public j_2(Object owner, int kind) {
        this.a = kind;
        this.b = owner;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.a;
        final Object owner = this.b;
        // Kind value handed to PurchaseTask when a purchase succeeds.
        final int taskKind = 1;
        switch (i) {
            case 0:
                OnBackPressedDispatcher onBackPressedDispatcher = (OnBackPressedDispatcher) owner;
                if (SdkVersionUtils.isBaklavaOrLater()) {
                    // Re-evaluates whether the platform back callback should stay registered after
                    // a callback's enabled state changes.
                    onBackPressedDispatcher.c();
                    return;
                }
                return;
            case 1:
                final ColorCallback colorCallback = (ColorCallback) owner;
                // obj must be a non-null Integer; a null would throw on unboxing.
                int intv = (Integer) obj;
                final int color = intv;
                // Kind 7 owns its color model in the page itself; any other kind takes the model
                // from the callback's target.
                switch (colorCallback.kind) {
                    case 7:
                        ColorPage page1 = (ColorPage) colorCallback.payload;
                        page1.updateState(false);
                        // The model is selected and applied before the list is synced, so the
                        // selected index read below already reflects the new color.
                        page1.colorModel.select(color, true);
                        page1.colorModel.apply();
                        OrbView.applyColor(page1, color);
                        page1.colorList.setSelectedColorIndex(page1.colorModel.getSelectedIndex());
                        page1.colorList.getAdapter().f();
                        return;
                    default:
                        ColorSettingsPage page = (ColorSettingsPage) colorCallback.payload;
                        page.updateState(false);
                        ColorModel colorModel = (ColorModel) colorCallback.target;
                        colorModel.select(color, true);
                        colorModel.apply();
                        DialogHeader.applyColor(page, color);
                        page.colorList.setSelectedColorIndex(colorModel.getSelectedIndex());
                        page.colorList.getAdapter().f();
                        return;
                }
            case 2:
                final PurchaseScreen screen = (PurchaseScreen) owner;
                Result result = (Result) obj;
                // Only response code 0 posts the purchase task; any other code is ignored.
                if (result.responseCode == 0) {
                    AndroidUtilities.runOnUIThread(new PurchaseTask(screen, taskKind));
                    return;
                }
                return;
            case 3:
                StarsController starsController = (StarsController) owner;
                Result result2 = (Result) obj;
                int responseCode = result2.responseCode;
                boolean success = responseCode == 0;
                // The UI task always runs, with a null message on success. For example, code 0
                // logs "true null".
                String message = success ? null : BillingCodes.getMessage(responseCode);
                Log2.log("StarsController.buy onResult " + success + " " + message);
                AndroidUtilities.runOnUIThread(new UiTask(starsController, success, message, 11));
                return;
            case 4:
                ColorSettingsPage page2 = (ColorSettingsPage) owner;
                Integer num = (Integer) obj;
                DialogHeader.selectColor(page2, num);
                return;
            case 5:
                ProfileCard card = (ProfileCard) owner;
                Float progress = (Float) obj;
                card.loadingView.setLoadProgressAnimated(progress.floatValue());
                // Only a progress of exactly 1.0f starts the 200 ms fade from 1 to 0; lower values
                // only update the loading view.
                if (progress.floatValue() == 1.0f) {
                    ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 0.0f).setDuration(200L);
                    animator.setInterpolator(Interpolators.EASE_OUT);
                    animator.addUpdateListener(new CardAnimatorListener(card, 1));
                    animator.addListener(new AnimatorCallback(card, 26));
                    animator.start();
                    return;
                }
                return;
            case 6:
                ProfilePanel panel = (ProfilePanel) owner;
                Float progress2 = (Float) obj;
                panel.loadingView.setLoadProgressAnimated(progress2.floatValue());
                if (progress2.floatValue() == 1.0f) {
                    ValueAnimator animator2 = ValueAnimator.ofFloat(1.0f, 0.0f).setDuration(200L);
                    animator2.setInterpolator(Interpolators.EASE_OUT);
                    animator2.addUpdateListener(new PanelAnimatorListener(panel, 0));
                    animator2.addListener(new AnimatorCallback(panel, 27));
                    animator2.start();
                    // onLoaded runs right after the fade starts, not after it ends.
                    panel.onLoaded();
                    return;
                }
                return;
            default:
                ProgressHost progressHost = (ProgressHost) owner;
                Float progress3 = (Float) obj;
                // Forwards the value with no check of its range.
                progressHost.target.setProgress(progress3.floatValue());
                return;
        }
    }
}
