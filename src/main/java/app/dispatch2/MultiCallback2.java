/*
 * Holds one target object, a long key and a payload object so that a single instance can be
 * registered as any of several callback types. Each callback method casts target and payload to
 * the types that callback needs and hands them, with key, to the code that does the work. Only
 * onDialogAction reads kind, to choose among its branches. Casts depend on what the constructor
 * received, so calling a callback the instance was not built for throws ClassCastException. All
 * four fields are final and are set once by one of the two constructors, which differ only in
 * argument order.
 */
package app.dispatch2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.view.View;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import app.ui.DeferredAction;
import events.DroppedEventKey;
import gifts.ChatListener;
import gifts.PasswordRequest;
import guard.GuardedBlock;
import persistence.EventStore;
import persistence.RecordNextCallStep;
import persistence.SqlEventStore;
import persistence.TaskStep;
import premium.PerkItem;
import progress.ButtonProgress;
import tasks.TaskResultHandler;
import time.TimeSource;
import transport.Builder;
import app.text.ActionButton;
import app.text.ImageGridView;

import org.telegram.messenger.AdminRightsUpdate;
import org.telegram.messenger.BitmapHolder;
import org.telegram.messenger.DialogFilterManager;
import org.telegram.messenger.ImageReceiver;
import org.telegram.messenger.ImageReceiverListener;
import org.telegram.messenger.MainThread;
import org.telegram.messenger.MessengerListener;
import org.telegram.messenger.Utilities;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.ResultCallback;
import org.telegram.tgnet.TLRPC;
import org.telegram.tgnet.tl.TL_phone;
import org.telegram.tgnet.tl.TL_stars;
import org.telegram.ui.ActionBar.AlertDialogParams;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.ActionBar.DialogButtonListener;
import org.telegram.ui.ActionBar.SaveBitmapTask;
import org.telegram.ui.Components.RtmpStreamSheet;
import org.telegram.ui.Components.StreamUrlCallback;
import org.telegram.ui.Components.ViewGestureListener;
import org.telegram.ui.AdminRightsSheet;
import org.telegram.ui.ChatFragment;
import org.telegram.ui.PollFragment;
import org.telegram.ui.ProfileActivity;
import org.telegram.ui.ScreenResultListener;
import org.telegram.ui.TwoStepVerificationActivity;

public final class MultiCallback2 implements GuardedBlock, TaskStep, ImageReceiverListener, DialogButtonListener, ViewGestureListener, MessengerListener, ScreenResultListener, Continuation {
    /**
     * Read only by onDialogAction, where 4, 5 and 9 each pick a branch and any other value selects
     * the grid-selection branch.
     */
    public final int kind;
    public final Object target;
    /**
     * Meaning depends on the callback: a count added to dropped-event totals in apply, an offset
     * added to the current time in scheduleUpdate, and a map key in the grid branch.
     */
    public final long key;
    public final Object payload;

    /**
     * Takes arguments in the order target, key, payload, kind.
     */
    public MultiCallback2(Object target, long key, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.key = key;
        this.payload = payload;
    }

    @Override
    public boolean onLongClick(View view) {
        return false;
    }

    @Override
    public void onDrawableSet(int type, Drawable drawable) {
    }

    @Override
    public void onImageReceiverReady(ImageReceiver imageReceiver) {
    }

    @Override
    public void onViewTouched(View view, float x, float y) {
    }

    @Override
    public void onAdminRightsSelected(boolean enabled, TLRPC.TL_chatAdminRights rights, String text) {
        ChatFragment chatFragment = (ChatFragment) this.target;
        AdminRightsSheet adminRightsSheet = (AdminRightsSheet) this.payload;
        // Does no work here beyond posting; the update object carries every value to the main
        // thread, where it runs later.
        MainThread.post(new AdminRightsUpdate(chatFragment, key, rights, text, enabled, adminRightsSheet));
    }

    @Override
    public Object apply(Object obj) {
        // Target is the log source and the payload supplies the reason, turned to a string because
        // rawQuery binds its selection arguments as strings.
        String[] args = {(String) this.target, Integer.toString(((DroppedEventKey) this.payload).reason)};
        SQLiteDatabase database = (SQLiteDatabase) obj;
        Cursor cursor = database.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args);
        boolean exists = false;
        try {
            // Only whether a matching row exists matters; the finally block closes the cursor even
            // if getCount throws.
            if (cursor.getCount() > 0) {
                exists = true;
            }
        } finally {
            cursor.close();
        }
        // A new row starts its count at key, while an existing row has key added. For example,
        // with key 3 and a stored count of 5 the row becomes 8; with no row, one is inserted with
        // count 3.
        if (!exists) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("log_source", (String) this.target);
            contentValues.put("reason", Integer.valueOf(((DroppedEventKey) this.payload).reason));
            contentValues.put("events_dropped_count", Long.valueOf(this.key));
            database.insert("log_event_dropped", null, contentValues);
        } else {
            // Key is a long, so it is concatenated into the SQL text, while the two string values
            // stay bound parameters.
            database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + " + this.key + " WHERE log_source = ? AND reason = ?", new String[]{(String) this.target, Integer.toString(((DroppedEventKey) this.payload).reason)});
        }
        // Returns null, so the caller gets no value from this step.
        return null;
    }

    @Override
    public void onItemClick(float x, float y, int position, View view) {
        ProfileActivity.handleItemClick((ProfileActivity) this.target, (Context) this.payload, this.key, view, position, x, y);
    }

    @Override
    public Object scheduleUpdate() {
        PaymentError paymentError = (PaymentError) this.target;
        Builder builder = (Builder) this.payload;
        EventStore store = (EventStore) paymentError.store;
        long j = this.key;
        TimeSource clock = (TimeSource) paymentError.clock;
        ((SqlEventStore) store).inTransaction(new RecordNextCallStep(j + clock.now(), builder));
        return null;
    }

    @Override
    public void onDialogAction(AlertDialogParams alertDialogParams, int which) {
        switch (kind) {
            case 4:
                RtmpStreamSheet sheet = (RtmpStreamSheet) this.target;
                ActionButton actionButton = (ActionButton) this.payload;
                long j = this.key;
                // Does nothing while the button is already loading, so repeated taps send no
                // duplicate requests.
                if (!actionButton.loading) {
                    actionButton.setLoading(true);
                    TL_phone.getGroupCallStreamRtmpUrl getGroupCallStreamRtmpUrl = new TL_phone.getGroupCallStreamRtmpUrl();
                    // Key is the peer id passed to getInputPeer, resolved for the sheet's account.
                    getGroupCallStreamRtmpUrl.peer = DialogFilterManager.getInstance(sheet.currentAccount).getInputPeer(j);
                    getGroupCallStreamRtmpUrl.revoke = true;
                    // StreamUrlCallback receives the same sheet and button, so the response
                    // handler can act on both.
                    ConnectionsManager.getInstance(sheet.currentAccount).sendRequest(getGroupCallStreamRtmpUrl, new StreamUrlCallback(sheet, actionButton, 0));
                    return;
                }
                return;
            case 5:
                PollFragment pollFragment = (PollFragment) this.target;
                TLRPC.User user = (TLRPC.User) this.payload;
                // Takes the topmost fragment of the host's parent layout stack; an empty stack
                // would make get(-1) throw.
                BaseFragment lastFragment = (BaseFragment) pollFragment.hostFragment.getParentLayout().getFragmentStack().get(pollFragment.hostFragment.getParentLayout().getFragmentStack().size() - 1);
                // Deferred action carries the poll fragment and key, to run after the user action
                // completes.
                DialogFilterManager.getInstance(pollFragment.accountInfo.currentAccount).performUserAction(pollFragment.getHostActivity(), user, null, lastFragment, new DeferredAction(pollFragment, this.key, 13));
                return;
            case 9:
                ChatListener chatListener = (ChatListener) this.target;
                TL_stars.InputSavedStarGift savedGift = (TL_stars.InputSavedStarGift) this.payload;
                // The progress indicator is shown before the delete request is sent, and PerkItem
                // receives it with key so the response handler can act on it.
                ButtonProgress progress = alertDialogParams.getButtonProgress(-1, true, true);
                progress.show();
                TL_stars.deleteStarGift deleteStarGift = new TL_stars.deleteStarGift();
                deleteStarGift.stargift = savedGift;
                ConnectionsManager.getInstance(chatListener.currentAccount).sendRequest(deleteStarGift, new PerkItem(chatListener, progress, this.key, 4));
                return;
            default:
                // Reached for every kind other than 4, 5 and 9.
                ImageGridView gridView = (ImageGridView) this.target;
                ArrayList arrayList = (ArrayList) this.payload;
                // Payload list is stored under key and each element is marked selected, so every
                // element must be a Long.
                gridView.itemsByKey.put(this.key, arrayList);
                int size = arrayList.size();
                for (int i2 = 0; i2 < size; i2++) {
                    gridView.selection.put(((Long) arrayList.get(i2)).longValue(), Boolean.TRUE);
                }
                // Refreshes items, header and button before dismissing the dialog, then flags the
                // state as changed.
                gridView.updateItems(true);
                gridView.updateHeader(true);
                gridView.updateButton(true);
                alertDialogParams.dismiss();
                gridView.state.changed = true;
                return;
        }
    }

    @Override
    public void onPasswordChecked(TLRPC.TL_inputCheckPasswordSRP tL_inputCheckPasswordSRP) {
        PasswordRequest request = (PasswordRequest) this.target;
        TwoStepVerificationActivity twoStepVerificationActivity = (TwoStepVerificationActivity) this.payload;
        // Forwards the password check result with a true flag, key and the payload activity to the
        // request.
        request.submit(true, this.key, tL_inputCheckPasswordSRP, twoStepVerificationActivity);
    }

    @Override
    public void onImageLoaded(ImageReceiver imageReceiver, boolean set, boolean isThumb, boolean fromMemory) {
        ResultCallback resultCallback = (ResultCallback) this.target;
        long j = this.key;
        File file = (File) this.payload;
        BitmapHolder holder = imageReceiver.getBitmapHolder();
        // Acts only when the image was set, a holder exists and its bitmap is not recycled; a null
        // bitmap passes so the drawable can be tried. Otherwise no callback is made at all.
        if (set && holder != null && (holder.bitmap == null || !holder.bitmap.isRecycled())) {
            Bitmap bitmap = holder.bitmap;
            if (bitmap == null) {
                Drawable drawable = holder.drawable;
                if (drawable instanceof BitmapDrawable) {
                    bitmap = ((BitmapDrawable) drawable).getBitmap();
                }
            }
            // On success the callback gets the pair (key, bitmap) and the bitmap is written to the
            // payload file on the background queue; on failure the callback gets null and nothing
            // is saved.
            if (bitmap != null) {
                if (resultCallback != null) {
                    resultCallback.onComplete(new Pair(Long.valueOf(j), bitmap));
                }
                Utilities.backgroundQueue.post(new SaveBitmapTask(file, bitmap));
            } else if (resultCallback != null) {
                resultCallback.onComplete(null);
            }
        }
    }

    @Override
    public Object then(Task task) {
        TaskResultHandler handler = (TaskResultHandler) this.target;
        HashMap hashMap = (HashMap) this.payload;
        // Returns whatever the handler produces for the task, key and map, making that the
        // continuation's result.
        return handler.handle(task, this.key, hashMap);
    }

    /**
     * Same fields as the first constructor, but takes payload before key.
     */
    public MultiCallback2(Object target, Object payload, long key, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.key = key;
    }
}
