/*
 * Bundles an action code, a long argument and a target object into one Runnable, so a caller can
 * queue it and have it run later. run() reads the three final fields and switches on the code;
 * each branch casts the target to the one type it expects and hands the value on as an id, a
 * timestamp, a deadline, a position or a count. The constructor is the only writer of the fields,
 * so running the same instance again repeats the same dispatch. No branch returns anything; each
 * ends in calls on the target or on shared UI, notification and storage objects.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chatgram.messenger.R;

import app.actions.LongCallback;
import app.alerts.AlertCallback;
import app.animation2.PendingStoryUpdate;
import app.animation2.SheetResourcesProvider;
import app.animation2.StoriesHost;
import app.animation2.StoriesRow;
import app.animation2.StoriesStorage;
import app.animation2.StoryChatOpener;
import app.layout.LayoutParamsFactory;
import app.premium2.SelectionCallback;
import app.premium2.SelectionFragment;
import app.recorder.Recorder;
import app.recorder.RecorderHandle;
import app.tasks.DialogBuilderHelper;
import app.tasks.PremiumFragment;
import app.text.CellProvider;
import app.text.ContextMenuSheet;
import app.text.GalleryCell;
import app.text.GridConfig;
import app.text.ImageGridView;
import app.text.PhotoViewerHost;
import app.text.SheetHolder;
import app.text.ViewerTask;
import app.wrapper.TaggedCallback;

import java.util.HashSet;
import java.util.Locale;

import org.telegram.SQLite.SQLiteDatabase;
import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.LocaleController;
import org.telegram.messenger.MessagesStorage;
import org.telegram.messenger.NotificationCenter;
import org.telegram.messenger.dq;
import org.telegram.messenger.qc_2;
import org.telegram.messenger.rz;
import org.telegram.messenger.sz;
import org.telegram.messenger.voip.GroupCallMessagesController;
import org.telegram.messenger.voip.VideoCapturerDevice;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.ui.ActionBar.AlertDialog;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.ActionBar.j2_2;
import org.telegram.ui.ActionBar.o6_2;
import org.telegram.ui.ActionBar.s6_2;
import org.telegram.ui.ActionBar.v6;
import org.telegram.ui.ActionBar.x1_2;
import org.telegram.ui.ActionBar.y2_2;
import org.telegram.ui.ActionBar.z6_2;
import org.telegram.ui.Cells.CheckBoxCell;
import org.telegram.ui.Cells.a0_2;
import org.telegram.ui.Components.BulletinFactory;
import org.telegram.ui.Components.b1_2;
import org.telegram.ui.Components.b3_2;
import org.telegram.ui.Components.bi_2;
import org.telegram.ui.Components.fu0;
import org.telegram.ui.Components.g2_2;
import org.telegram.ui.Components.jf_2;
import org.telegram.ui.Components.ke0;
import org.telegram.ui.Components.kk_2;
import org.telegram.ui.Components.lf0;
import org.telegram.ui.Components.lk_2;
import org.telegram.ui.Components.mk_2;
import org.telegram.ui.Components.oe0;
import org.telegram.ui.Components.of0;
import org.telegram.ui.Components.q0;
import org.telegram.ui.Components.u4_2;
import org.telegram.ui.Components.uh_2;
import org.telegram.ui.Components.xb;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.PhotoViewer;
import org.telegram.ui.ProfileActivity;
import org.telegram.ui.di_2;
import org.telegram.ui.g61;
import org.telegram.ui.ia0;
import org.telegram.ui.nn;
import org.telegram.ui.t40;
import org.telegram.ui.u3_2;
import org.telegram.ui.wa_2;
import org.telegram.ui.x6_2;
import org.telegram.ui.web.c0_2;

/**
 * Runnable that performs one of several deferred actions, selected by {@link #action},
 * on {@link #target} with {@link #value}.
 */
public final class DeferredAction implements Runnable {
    /**
     * Chooses the branch in run(); any code without a case of its own, including ones never
     * listed, falls to the default branch, which expects a SheetHolder target.
     */
    public final int action;
    public final long value;
    /**
     * Its runtime type must match the cast in the branch picked by action, or run() throws
     * ClassCastException; most branches dereference it with no null check.
     */
    public final Object target;

    public DeferredAction(Object target, long value, int action) {
        this.action = action;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        int action = this.action;
        // Stays null unless branch 12 assigns a resource provider to it.
        o6_2 provider = null;
        // Never changes from 0; branch 23 uses it as the false result and branch 28 as the
        // background color.
        int flag = 0;
        long value = this.value;
        Object target = this.target;
        switch (action) {
            case 4:
                GroupCallMessagesController.b((GroupCallMessagesController) target, value);
                return;
            case 5:
                VideoCapturerDevice.g((VideoCapturerDevice) target, value);
                return;
            case 6:
                ConnectionsManager.j(value, (String) target);
                return;
            case 7:
                u3_2 sheet = (u3_2) target;
                // Only this branch tolerates a null target; the sheet is closed first, then the
                // new fragment is pushed if LaunchActivity.Q() returns one.
                if (sheet != null) {
                    sheet.a(true);
                }
                BaseFragment fragment = LaunchActivity.Q();
                if (fragment != null) {
                    Bundle bundle = wa_2.m(value, "user_id");
                    fragment.presentFragment(new nn(bundle));
                }
                return;
            case 19:
                // The cast to int keeps only the low 32 bits of value, so the count in the message
                // matches value only within int range; branch 20 differs only in target type and
                // string key.
                BulletinFactory.of((PremiumFragment) target)
                        .I(R.raw.stars_topup, LocaleController.M0(R.string.Gift2ConvertedTitle, null),
                                LocaleController.H(',', "Gift2Converted", (int) value)).k(true);
                return;
            case 20:
                BulletinFactory.of((g61) target)
                        .I(R.raw.stars_topup, LocaleController.M0(R.string.Gift2ConvertedTitle, null),
                                LocaleController.H(',', "Gift2ConvertedChannel", (int) value)).k(true);
                return;
            case 25:
                // The lookup uses the negated value, so a value of 42 asks N0 for -42.
                BaseFragment fragment2 = g61.j0(dq.t1(((StoryChatOpener) target).currentAccount).N0(-value), true);
                BaseFragment mainFragment = LaunchActivity.N();
                if (mainFragment != null) {
                    PhotoViewerHost host = PhotoViewerHost.instance;
                    // With a visible PhotoViewerHost instance the fragment is shown as a sheet
                    // with flag a set; otherwise, or when the instance is null, it is pushed as a
                    // normal fragment.
                    if (host != null && host.visible) {
                        j2_2 sheetParams = new j2_2();
                        sheetParams.a = true;
                        mainFragment.showAsSheet(fragment2, sheetParams);
                    } else {
                        mainFragment.presentFragment(fragment2);
                    }
                }
                return;
            case 24:
                // Here value is a start time in wall-clock millis, and the update runs once 500 ms
                // have passed since it: started 200 ms ago gives a 300 ms delay, started 700 ms
                // ago gives max(0, -200) = 0, so it runs at once.
                AndroidUtilities.runOnUIThread((PendingStoryUpdate) target, Math.max(0L, 500L - (System.currentTimeMillis() - value)));
                return;
            case 9:
                BaseFragment fragment3 = (jf_2) target;
                // getClass() throws NullPointerException on a null target, so the failure happens
                // before anything is presented; branches 14 and 18 repeat this for other fragment
                // types.
                fragment3.getClass();
                fragment3.presentFragment(nn.ya(value));
                return;
            case 14:
                BaseFragment fragment4 = (ia0) target;
                fragment4.getClass();
                fragment4.presentFragment(nn.ya(value));
                return;
            case 18:
                BaseFragment fragment5 = (c0_2) target;
                fragment5.getClass();
                fragment5.presentFragment(nn.ya(value));
                return;
            case 15:
                nn chat = ((di_2) target).f;
                chat.S7(true);
                Bundle bundle2 = new Bundle();
                bundle2.putLong("user_id", value);
                // my_profile is added only when value equals getUserConfig().e(); otherwise the
                // bundle carries just user_id.
                if (value == chat.getUserConfig().e()) {
                    bundle2.putBoolean("my_profile", true);
                }
                chat.presentFragment(new ProfileActivity(bundle2, null));
                return;
            case 22:
                ((StoriesHost) target).viewer.openStories(value, false);
                return;
            case 23:
                ((StoriesRow) target).view.setActive(value <= 0L ? true : flag != 0);
                return;
            case 11:
                oe0 player = (oe0) target;
                player.getClass();
                // Value is divided by 1000 and rounded to the nearest whole number, so 12600 gives
                // seekTo(13, true) and 12400 gives seekTo(12, true).
                player.h("seekTo(" + Math.round(value / 1000.0F) + ", true);");
                AndroidUtilities.runOnUIThread(new ke0(player, 1), 100L);
                return;
            case 17:
                ((ChatView) target).update(value);
                return;
            case 16:
                rz state = (rz) target;
                state.e = SystemClock.elapsedRealtime();
                state.c = false;
                // -1 is the clearing value: it sets d false and b to 0, while any other value,
                // including 0, is stored in b with d true.
                if (value == -1L) {
                    state.d = false;
                    state.b = 0L;
                } else {
                    state.b = value;
                    state.d = true;
                }
                // Observers receive the same state object, so e, c, d and b must all be written
                // before this post.
                NotificationCenter.getGlobalInstance().postNotificationName(278, state);
                return;
            case 28:
                PhotoViewerHost host2 = (PhotoViewerHost) target;
                GalleryCell gallery = host2.currentCell;
                // The old cell is released and detached before the next one is obtained, so the
                // host never holds two cells at once.
                if (gallery != null) {
                    gallery.release(true);
                    host2.currentCell = null;
                }
                CellProvider holder = host2.cellProvider;
                GalleryCell next;
                if (holder != null) {
                    // Without a cellProvider the host ends with no current cell, and the mode,
                    // bounds and start steps below are skipped.
                    next = holder.obtain(value);
                } else {
                    next = null;
                }
                host2.currentCell = next;
                if (next != null) {
                    host2.mode = next.mode;
                    host2.transition.reset();
                    View backgroundView = host2.backgroundView;
                    int mode = host2.mode;
                    // Modes 0 and 1 get color 0, a fully transparent color int; any other mode
                    // gets -14737633.
                    backgroundView.setBackgroundColor(mode != 1 && mode != 0 ? -14737633 : flag);
                    // Bounds and state are copied from the new cell before start() is called on
                    // it.
                    host2.bounds.set(host2.currentCell.bounds);
                    GalleryCell cell = host2.currentCell;
                    host2.cellState = cell.state;
                    cell.start();
                    if (sz.o() > 1) {
                        qc_2.e(360928);
                    }
                }
                // Clearing the provider means a second run with no new provider yields no cell.
                host2.cellProvider = null;
                Activity hostActivity = host2.activity;
                // Inside LaunchActivity the refresh is posted to y0 as ViewerTask code 5 rather
                // than run at once; any other activity gets refresh(true) directly.
                if (hostActivity instanceof LaunchActivity) {
                    ((LaunchActivity) hostActivity).y0.post(new ViewerTask(host2, 5));
                } else {
                    host2.refresh(true);
                }
                return;
            case 26:
                MessagesStorage storage = ((StoriesStorage) target).messagesStorage;
                SQLiteDatabase database = storage.b;
                try {
                    Locale locale = Locale.US;
                    // Value is a long concatenated into the SQL, which removes every story row for
                    // that dialog_id; any failure is handed to storage.o(e) instead of
                    // propagating.
                    database.executeFast("DELETE FROM stories WHERE dialog_id = " + value).stepThis().dispose();
                } catch (Throwable e) {
                    storage.o(e);
                }
                return;
            case 21:
                s2.q_2 playerHolder = (s2.q_2) ((q9.v) target).c;
                String playerTag = m2.g0_2.a;
                r2.f_2 session = ((q2.w_2) playerHolder).a.s;
                r2.a_2 request = session.U();
                // A fresh request from U() is passed to V with code 1010 and an r2.e_2 that
                // carries the same request and value.
                session.V(request, 1010, new r2.e_2(request, value));
                return;
            case 10:
                mk_2 view = (mk_2) target;
                bi_2 inputLayout = view.b;
                // The dialog is considered only while N is false, O0 is true and the view is
                // shown; failing any of these clears R0 and stops the retry loop.
                if (!view.N && view.O0 && view.isShown()) {
                    fu0 scrollable = inputLayout.o3;
                    BaseFragment parentFragment = inputLayout.Z1;
                    // Value is an uptime deadline: the dialog opens early once Q() exceeds 20 dp
                    // with E0 and N0 both false, and otherwise at the deadline; with value = now +
                    // 500 a view whose Q() stays at 10 dp waits about 500 ms.
                    if (scrollable.Q() > AndroidUtilities.dp(20.0f) && !view.E0 && !view.N0 || SystemClock.uptimeMillis() >= value) {
                        // Clearing R0 before building the dialog means only the 32 ms retry path
                        // below posts it again.
                        view.R0 = null;
                        o6_2 theme = view.a;
                        Context parentActivity;
                        // The parent fragment's activity is preferred, falling back to the view's
                        // own context; a null result shows nothing.
                        if (parentFragment != null && parentFragment.getParentActivity() != null) {
                            parentActivity = parentFragment.getParentActivity();
                        } else {
                            parentActivity = view.getContext();
                        }
                        if (parentActivity != null) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(0, parentActivity, theme);
                            String title = LocaleController.M0(2131743158, null);
                            x1_2 params = builder.a;
                            params.U = title;
                            kk_2 editText = new kk_2(view, parentActivity);
                            editText.setTextSize(1, 18.0f);
                            z6_2.U(editText, s6_2.j5, theme);
                            z6_2.D(editText, s6_2.t5, theme);
                            editText.setHint(LocaleController.M0(2131743122, null));
                            // The field starts with v0 and the cursor at its end, so typing
                            // appends to the existing text.
                            editText.setText(view.v0);
                            editText.setSelection(editText.length());
                            editText.setInputType(147457);
                            editText.setMaxLines(5);
                            editText.setImeOptions(6);
                            z6_2.F(editText, s6_2.k6, s6_2.l6, s6_2.p7, theme);
                            editText.setBackground(null);
                            editText.setPadding(0, AndroidUtilities.dp(10.0f), AndroidUtilities.dp(48.0f), AndroidUtilities.dp(10.0f));
                            CheckBoxCell checkBox = new CheckBoxCell(1, parentActivity, theme);
                            int colorKey = s6_2.i6;
                            a0_2 background = s6_2.h0(s6_2.w0(colorKey, theme), 7, AndroidUtilities.dp(12.0f));
                            v6 drawable = z6_2.M(colorKey);
                            checkBox.setBackground(background);
                            z6_2.k(checkBox, background, null, drawable, theme);
                            // The third argument is true when w0 is false or getPublicKey()
                            // returns null.
                            checkBox.setText(LocaleController.M0(2131743030, null), "", !view.w0 || view.getPublicKey() == null, false, false);
                            checkBox.setMultiline(true);
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) checkBox.getCheckBoxView().getLayoutParams();
                            layoutParams.topMargin = 0;
                            // Android Gravity RIGHT (5) or LEFT (3) by text direction, combined
                            // with CENTER_VERTICAL (0x10).
                            layoutParams.gravity = (LocaleController.isRTL ? 5 : 3) | 0x10;
                            checkBox.getCheckBoxView().setLayoutParams(layoutParams);
                            checkBox.setPadding(LocaleController.isRTL ? AndroidUtilities.dp(4.0f) : 0, AndroidUtilities.dp(12.0f), LocaleController.isRTL ? 0 : AndroidUtilities.dp(4.0f), AndroidUtilities.dp(12.0f));
                            // The check box can be toggled only when getPublicKey() returns a
                            // value.
                            checkBox.setEnabled(view.getPublicKey() != null);
                            checkBox.setOnClickListener(new b1_2(checkBox, 1));
                            LinearLayout container = new LinearLayout(parentActivity);
                            container.setOrientation(1);
                            container.addView(editText, LayoutParamsFactory.createLinear(24.0f, 4.0f, 24.0f, 4.0f, -1, -2));
                            container.addView(checkBox, LayoutParamsFactory.createLinear(-1, -2, 83, 8, 0, 8, 0));
                            params.J = 6;
                            builder.setView(container);
                            params.a = AndroidUtilities.dp(292.0f);
                            builder.setNegativeButton(LocaleController.M0(R.string.Cancel, null), new b3_2(10));
                            builder.setPositiveButton(LocaleController.M0(R.string.Add, null), new PreviewHolder(view, editText, checkBox, 28));
                            // The view keeps a reference to the dialog in W0 before listeners are
                            // attached and the dialog is shown.
                            view.W0 = params;
                            params.m0 = false;
                            g2_2 listenerFocus = new g2_2(editText, 1);
                            params.setOnShowListener(listenerFocus);
                            q0 dismissableListener = new q0(view, 5);
                            params.setOnDismissListener(dismissableListener);
                            params.create();
                            Window window = params.getWindow();
                            Rect rect = new Rect();
                            // The visible frame comes from the input layout's window, not the
                            // dialog's, so the dialog is placed relative to what that window
                            // shows, for example above a soft keyboard.
                            inputLayout.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                            // Center the dialog vertically within the visible display frame
                            if (window != null && rect.height() > 0) {
                                WindowManager.LayoutParams attributes = window.getAttributes();
                                View decorView = window.getDecorView();
                                int width = attributes.width;
                                // The width spec is EXACTLY (1073741824) for a positive attribute
                                // width, else AT_MOST the frame width; the height is always
                                // AT_MOST the frame height, so the measured height never exceeds
                                // it.
                                decorView.measure(View.MeasureSpec.makeMeasureSpec(width <= 0 ? rect.width() : width, attributes.width > 0 ? 1073741824 : Integer.MIN_VALUE), View.MeasureSpec.makeMeasureSpec(rect.height(), Integer.MIN_VALUE));
                                attributes.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                                // Top-anchored, so y centers it. A 2000 px frame and a 600 px
                                // dialog give y = 700. The max keeps y at 0 when the dialog is
                                // taller than the frame.
                                attributes.y = Math.max(0, (rect.height() - decorView.getMeasuredHeight()) / 2);
                                window.setAttributes(attributes);
                            }
                            params.show();
                            // -1 is DialogInterface.BUTTON_POSITIVE; the button exists only after
                            // show(), which is why this lookup comes after it.
                            View positiveButton = params.d(-1);
                            if (positiveButton instanceof TextView) {
                                // The text watcher linking the field to the Add button is attached
                                // only when v0 was non-empty.
                                if (!TextUtils.isEmpty(view.v0)) {
                                    editText.addTextChangedListener(new lk_2(editText, (TextView) positiveButton));
                                }
                            }
                        }
                    } else {
                        // Not ready and before the deadline: R0 is retried every 32 ms until the
                        // condition holds or the deadline passes.
                        view.postDelayed(view.R0, 32L);
                    }
                } else {
                    view.R0 = null;
                }
                return;
            case 13:
                ((t40) target).p1(value, false);
                return;
            case 3:
                SelectionFragment selectionFragment = (SelectionFragment) target;
                HashSet set = selectionFragment.selectedIds;
                // Value is boxed to a Long, so only Long entries equal to it are removed from the
                // raw set.
                set.remove(value);
                // The shrunk set is saved with a SelectionCallback before the rows are redrawn.
                selectionFragment.selectionStore.save(true, set, new SelectionCallback(selectionFragment, 5), null);
                selectionFragment.updateRows(true, false);
                return;
            case 8:
                // The message is formatted from value through AndroidUtilities.i0, and r is set to
                // false before j() shows the bulletin.
                xb bulletin = BulletinFactory.of((x6_2) target).Q(R.raw.ic_delete, 36, LocaleController.Y(2131752627, null, null, AndroidUtilities.i0(value, false, false)));
                bulletin.r = false;
                bulletin.j();
                return;
            case 0:
                uh_2 alertHost = (CancelListener) target;
                // The target must be a CancelListener but is used as uh_2; the activity comes from
                // its b.Z1 field and the resources from its a field.
                u4_2.J(alertHost.b.Z1.getParentActivity(), value, new AlertCallback(alertHost, 4), alertHost.a);
                return;
            case 1:
                BaseFragment hostFragment = (ActionBarLayout2) target;
                // Same call as branch 0, but the activity and resource provider come straight from
                // the fragment target.
                u4_2.J(hostFragment.getParentActivity(), value, new TaggedCallback(hostFragment, 4), hostFragment.getResourceProvider());
                return;
            case 27:
                ImageGridView gridView = (ImageGridView) target;
                Context context = gridView.getContext();
                y2_2 actionBarLayout = gridView.container;
                BaseFragment fragment6 = actionBarLayout.i1;
                int limit = GridConfig.limit;
                // Value reaches the work only through the LongCallback, which carries gridView,
                // value and code 13.
                u4_2.P(context, fragment6, actionBarLayout.L0, new LongCallback(gridView, value, 13));
                return;
            case 12:
                of0 sheet2 = (of0) target;
                Activity activity = AndroidUtilities.u0();
                BaseFragment fragment7 = LaunchActivity.Q();
                // With the photo viewer's S1() false and no sheet shown by the fragment, the
                // fragment's own provider is used, or null when there is no fragment; otherwise a
                // new SheetResourcesProvider is created.
                if (!PhotoViewer.getInstance().S1() && (fragment7 == null || !fragment7.hasShownSheet())) {
                    if (fragment7 != null) {
                        provider = fragment7.getResourceProvider();
                    }
                } else {
                    provider = new SheetResourcesProvider();
                }
                lf0 callback = new lf0(sheet2, 0);
                long id = value;
                new DialogBuilderHelper(activity, provider, id, 15, "", callback, 0L).show();
                return;
            case 2:
                Recorder recorder = (Recorder) ((RecorderHandle) target).recorder;
                // The value must match the current recordingId, so a start posted for an earlier
                // recording does nothing; states 8, 9 and 10 are also left untouched.
                if (value == recorder.recordingId) {
                    int i = recorder.state;
                    if (i != 9 && i != 10 && i != 8) {
                        SystemClock.elapsedRealtime();
                        recorder.stopped = false;
                        recorder.setState(3);
                        // The pending startTimeout is removed once the state is 3, so the timeout
                        // cannot fire for a recording that has already started.
                        recorder.handler.removeCallbacks(recorder.startTimeout);
                        recorder.logger.log("recording started: retainedDurationMs=" + Recorder.formatDuration(recorder.retainedDuration));
                    }
                }
                return;
            default:
                // Only a non-null sheet has value selected, with false as its second argument; a
                // null sheet makes this branch do nothing.
                SheetHolder holder2 = (SheetHolder) target;
                ContextMenuSheet menu = holder2.sheet;
                if (menu != null) {
                    menu.select(value, false);
                }
                return;
        }
    }
}
