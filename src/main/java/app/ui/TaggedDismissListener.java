/*
 * Dismiss listener in which the type tag picks what to do with target when a dialog closes.
 * Several cases clear the owner's reference to the dialog. Others refresh views, resume playback,
 * forward to a callback or runnable, or hide the soft keyboard for an input view. target must have
 * the class that the chosen case casts it to.
 */
package app.ui;

import android.content.DialogInterface;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.ui.Components.EditTextBoldCursor;

import app.tasks.CallbackRunnable;
import app.tasks2.TaskRunnable;

public final class TaggedDismissListener implements DialogInterface.OnDismissListener {
    public final Object target;
    public final int type;

    public TaggedDismissListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                MediaSheet topicIconSheet = (MediaSheet) this.target;
                topicIconSheet.currentDialog = null;
                return;
            case 1:
                ((DialogHostSheet) this.target).currentDialog = null;
                return;
            case 2:
                // The popup flag is cleared and contentView is marked for redraw before both views
                // are invalidated, so the next draw sees the closed state.
                chatui.ChatLayoutHolder layoutHolder = (chatui.ChatLayoutHolder) this.target;
                layoutHolder.popupVisible = false;
                layoutHolder.contentView.needsRedraw = true;
                layoutHolder.containerView.invalidate();
                layoutHolder.contentView.invalidate();
                return;
            case 3:
                chatui.MediaPlayerHolder mediaPlayerHolder = (chatui.MediaPlayerHolder) this.target;
                overlays.DialogVisibilityHost overlay = mediaPlayerHolder.overlay;
                // overlay may be null; playback is resumed either way.
                if (overlay != null) {
                    overlay.setDialogVisible(false);
                }
                mediaPlayerHolder.player.setPaused(false);
                return;
            case 4:
                ((actions.ActionCallbackHolder) this.target).onDismissed();
                return;
            case 5:
                ((selection.SelectionHolder) this.target).dialog = null;
                return;
            case 6:
                ((org.telegram.ui.ActionBar.AlertDialogParams) this.target).childDialog = null;
                return;
            case 7:
                // The one-slot array holds a runnable to run once. It is nulled after running, so
                // a later dismiss through the same array does nothing.
                Runnable[] runnableArr = (Runnable[]) this.target;
                if (runnableArr[0] != null) {
                    runnableArr[0].run();
                    runnableArr[0] = null;
                    return;
                }
                return;
            case 8:
                org.telegram.ui.web.WebTabState tabState = ((org.telegram.ui.web.WebTabHolder) this.target).sheet.currentTab;
                // Nothing happens when there is no current tab or the tab has no page controller.
                if (tabState != null) {
                    org.telegram.ui.web.WebPageController pageController = tabState.pageController;
                    if (pageController != null) {
                        pageController.onDialogDismissed();
                        return;
                    }
                    return;
                }
                return;
            case 9:
                org.telegram.ui.web.WebPageController tabPageController = ((org.telegram.ui.web.WebTabItem) this.target).holder.sheet.currentTab.pageController;
                if (tabPageController != null) {
                    tabPageController.onDialogDismissed();
                    return;
                }
                return;
            case 10:
                AndroidUtilities.hideKeyboard((EditTextBoldCursor) this.target);
                return;
            // Cases 11 to 13 run the target synchronously, inside the dismiss callback.
            case 11:
                ((TaskRunnable) this.target).run();
                return;
            case 12:
                ((DeferredAction) this.target).run();
                return;
            case 13:
                ((CallbackRunnable) this.target).run();
                return;
            case 14:
                sheets.DialogSheet dialogSheet = (sheets.DialogSheet) this.target;
                // only reacts to the dialog the sheet is still tracking
                if (dialogInterface == dialogSheet.shownDialog) {
                    // The field is cleared before the callback, so onDialogDismissed already sees
                    // no tracked dialog.
                    dialogSheet.shownDialog = null;
                    dialogSheet.onDialogDismissed();
                    return;
                }
                return;
            case 15:
                ((items.ItemCallback) this.target).onDismissed();
                return;
            case 16:
                AndroidUtilities.hideKeyboard((inputs.ViewHolderRef) this.target);
                return;
            // Cases 10, 16 and this default differ only in the type the target is cast to before
            // the keyboard is hidden.
            default:
                AndroidUtilities.hideKeyboard((EditTextField) this.target);
                return;
        }
    }
}
