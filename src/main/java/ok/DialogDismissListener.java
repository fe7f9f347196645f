/*
 * Runs the close-time work of one of several dialogs, chosen by kind, after casting three untyped
 * references in the order that kind expects. Kinds 0 to 2 release a dialog and restore the
 * activity's input mode. Kind 3 reports an hour and minute choice as total minutes, and kind 4
 * tells a web app its popup closed. Kind 5 completes a challenge once, and any other kind reports
 * a decline once. If the argument order does not match the chosen kind's casts, the dismiss throws
 * ClassCastException.
 */
package ok;

import android.app.Activity;
import android.content.DialogInterface;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;
import gifts.GiftDialog;

import org.json.JSONObject;
import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.TextureCallback;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.Components.HourPicker;
import org.telegram.ui.Components.MinutePicker;
import org.telegram.ui.Components.PopupDialog;
import org.telegram.ui.Components.ValuePicker;
import org.telegram.ui.web.BooleanPairCallback;
import org.telegram.ui.web.WebAppController;
import org.telegram.ui.web.WebAppHandle;

import app.tasks2.ChallengesHost;
import app.ui2.PreviewSheet;

public final class DialogDismissListener
		implements DialogInterface.OnDismissListener
{
	public final Object firstRef;
	public final Object secondRef;
	public final Object thirdRef;
	public final int kind;

	public DialogDismissListener(Object first, Object second, Object third, int kind)
	{
		this.kind = kind;
		this.firstRef = first;
		this.secondRef = second;
		this.thirdRef = third;
	}

	@Override
    public final void onDismiss(DialogInterface dlg)
	{
		switch (kind)
		{
			case 0:
				PreviewSheet previewPlayer = (PreviewSheet) firstRef;
				BaseFragment parentFragment = (BaseFragment) secondRef;
				Activity activity = (Activity) thirdRef;

				AndroidUtilities.releaseDialog(previewPlayer);
				// With no fragment there is no class guid, so only the release happens; case 1 has
				// no such check and needs ctrl.fragment non-null.
				if (parentFragment != null)
				{
					AndroidUtilities.restoreInputMode(activity, parentFragment.getClassGuid());
				}
				break;
			case 1:
				GiftSheetController ctrl = (GiftSheetController) firstRef;
				GiftDialog dlg3 = (GiftDialog) secondRef;
				Activity activity3 = (Activity) thirdRef;

				AndroidUtilities.releaseDialog(dlg3);
				AndroidUtilities.restoreInputMode(activity3, ctrl.fragment.getClassGuid());
				break;
			case 2:
				PopupDialog popup = (PopupDialog) firstRef;
				BaseFragment parentFragment2 = (BaseFragment) secondRef;
				Activity activity4 = (Activity) thirdRef;

				AndroidUtilities.releaseDialog(popup);

				if (parentFragment2 != null)
				{
					AndroidUtilities.restoreInputMode(activity4, parentFragment2.getClassGuid());
				}
				break;
			case 3:
				TextureCallback onSuccess = (TextureCallback) firstRef;
				ValuePicker hours = (HourPicker) secondRef;
				ValuePicker minutes = (MinutePicker) thirdRef;
				// Combines the two pickers into minutes, for example 2 hours and 30 minutes gives
				// 150.
				onSuccess.run(hours.getValue() * 60 + minutes.getValue());
				break;
			case 4:
				WebAppController fragment = (WebAppController) firstRef;
				AtomicBoolean wasShown = (AtomicBoolean) secondRef;
				WebAppHandle activeApp = (WebAppHandle) thirdRef;
				// The popup_closed event is sent only while wasShown is false, but the current
				// popup and close time are reset in every case.
				if (!wasShown.get())
				{
					fragment.notifyEvent(activeApp, "popup_closed", new JSONObject());
				}
				fragment.currentPopup = null;
				fragment.popupClosedAt = System.currentTimeMillis();
				break;
			case 5:
				ChallengesHost challengesHost = (ChallengesHost) firstRef;
				boolean[] finished = (boolean[]) secondRef;
				BooleanPairCallback doneCallback = (BooleanPairCallback) thirdRef;
				// finished is a one-element array shared with other code, so the completion work
				// runs at most once for that flag.
				if (!finished[0])
				{
					challengesHost.completed = true;
					challengesHost.running = false;
					challengesHost.save();

					HashSet set = challengesHost.callbacks;
					for (Object icallback : set)
					{
						// Each entry of the raw set must be a Runnable, or the cast throws partway
						// through the loop.
						Runnable runnable = (Runnable) icallback;
						runnable.run();
					}

					finished[0] = true;
					doneCallback.run(Boolean.TRUE, Boolean.FALSE);
				}
				break;
			default:
				boolean[] completedFlag = (boolean[]) firstRef;
				boolean[] cancelledFlag = (boolean[]) secondRef;
				TextureCallback callback = (TextureCallback) thirdRef;
				// The cancelled flag is set before the callback runs, so a second dismiss does not
				// report USER_DECLINED again.
				if (!completedFlag[0] && !cancelledFlag[0])
				{
					cancelledFlag[0] = true;
					callback.run("USER_DECLINED");
				}
		}
	}
}
