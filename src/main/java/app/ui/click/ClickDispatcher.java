/*
 * Routes one View click to one of many handlers. Each instance holds a target object and an
 * integer kind, and onClick casts the target to the type that kind expects before calling into it.
 * Every branch casts without checking, so the kind and target must be paired correctly at
 * construction; a mismatch throws ClassCastException on the first click. Most branches dismiss or
 * close the target, while others toggle an article details block, send a gift code or phone
 * request, open a link, send a document, or start or stop screen capture. Any kind outside 0 to 28
 * falls to the default branch, which shows a confirmation dialog.
 */
package app.ui.click;

import app.ui.BlockEditor;
import app.ui.ComposeResponseHandler;
import app.ui.ArticleView;
import app.ui.DispatchTask2;
import app.ui.MediaPickerCell;
import app.ui.MediaSheet;
import app.ui.PageBlockHolder;
import app.ui.PageHost;
import app.ui.PageListener;
import app.holder.PageRef;
import app.ui.ScrollListenerSlot;

import android.app.Activity;
import android.media.projection.MediaProjectionManager;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.chatgram.messenger.R;

import app.config.PromoLayout;

import crop.CancelListener;

import app.selnenex.FolderTabsView;

import app.worker.DismissableSheet;

import app.delegate.BackPressHandler;

import app.ui3.PremiumPreview;

import app.premium2.ActionCallback;
import app.premium2.CallSheet;
import app.premium2.DismissableAlert;
import app.premium2.GiftCodeFragment;
import app.premium2.SendRequestCallback;

import links.LinkOpener;

import text.StringUtils;

import app.login.PhoneInputView;
import phone.PhoneRequest;

import state.GiftCodeState;

import app.username.UsernameFragment;

import app.chat.ChatPreviewSheet;

import ok.DismissableDialogBase;
import ok.DismissableDialogHost;
import ok.SettingsPage;

import app.tasks.PremiumFragment;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.LocaleController;
import org.telegram.messenger.a20;
import org.telegram.messenger.oz;
import org.telegram.messenger.p2_2;
import org.telegram.messenger.qz;
import org.telegram.messenger.zi_2;
import org.telegram.messenger.voip.VoIPService;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;
import org.telegram.tgnet.tl.TL_iv;
import org.telegram.ui.ActionBar.AlertDialog;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.ActionBar.c2_2;
import org.telegram.ui.ActionBar.i5_2;
import org.telegram.ui.ActionBar.j2_2;
import org.telegram.ui.ActionBar.k5_2;
import org.telegram.ui.ActionBar.l5_2;
import org.telegram.ui.ActionBar.l_2;
import org.telegram.ui.ActionBar.m_2;
import org.telegram.ui.ActionBar.t0_2;
import org.telegram.ui.ActionBar.x1_2;
import org.telegram.ui.ActionBar.y2_2;
import org.telegram.ui.ActionBar.y_2;
import org.telegram.ui.Components.k80;
import org.telegram.ui.Components.ChatLayoutHolder;
import org.telegram.ui.Components.voip.s0;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.PremiumPreviewFragment;
import org.telegram.ui.eg_2;
import org.telegram.ui.fd1;
import org.telegram.ui.rg0;

/** Shared click listener; the kind selects which target type receives the click. */
public final class ClickDispatcher implements View.OnClickListener
{
    /**
     * Selects the branch in onClick: values 0 through 28 have their own cases, and every other
     * value goes to the default branch.
     */
    public final int kind;
    /**
     * The chosen branch casts this to its expected type, so it must match kind. No branch checks
     * it for null before using it.
     */
    public final Object target;

    /**
     * Arguments come as target then kind, the reverse of the field order.
     */
    public ClickDispatcher(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View v)
    {
        Object target = this.target;
        switch (kind) {
            case 0:
                // The message is dismissed before its stored action runs, so the action sees it
                // already dismissed.
                SettingsMessage msg = (SettingsMessage) target;
                msg.dismiss();
                msg.dismissAction.run();
                return;

            case 1:
                MediaSheet sheet = (MediaSheet) target;
                sheet.close(true, 0, 0, 0, false);
                // After the sheet closes, any pending request is passed true and then cleared, so
                // a second click cannot pass the same request again.
                rg0 pr = sheet.pendingRequest;
                if(pr != null) {
                    pr.g(true);
                    sheet.pendingRequest = null;
                }
                return;

            case 2:
                BlockEditor editor = (BlockEditor) target;
                // If either the page reference or the block is unset, the click does nothing.
                PageRef pageState = editor.marker;
                if(pageState == null)return;
                PageBlockHolder block = editor.block;
                if(block == null)return;
                ArticleView host = (ArticleView) pageState.page;
                // Only details blocks react; any other block type leaves the page unchanged.
                if(ArticleView.isDetailsBlock(block)) {
                    TL_iv.pageBlockDetails details = (TL_iv.pageBlockDetails) block.block;
                    // The scroll listener is suspended around flipping details.open and refreshing
                    // the list, then resumed after the field is read again. If the slot is null,
                    // both steps are skipped.
                    ScrollListenerSlot slot = host.scrollListener;
                    if(slot != null)slot.suspend();
                    details.open = !details.open;
                    host.blockList.updateItems(true);
                    slot = host.scrollListener;
                    if(slot != null)slot.resume();
                    return;
                }
                return;

            case 3:
                MediaPickerCell cell = (MediaPickerCell) target;
                PageBlockHolder holder = cell.block;
                // Needs both a bound block and a listener. The listener is cast to PageHost, so it
                // must be one, and the block opens through that host's viewer.
                if (holder == null) return;
                PageListener listener = cell.listener;
                if (listener == null) return;
                ((PageHost)listener).viewer.blockHandler.openBlock(holder);
                return;

            case 4:
                ((androidx.mediarouter.app.f_2) target).dismiss();
                return;

            case 5:
                ((PromoLayout)target).close();
                return;

            case 6:
                FolderTabsView ftv = (FolderTabsView) target;
                ChatLayoutHolder clh = ftv.getChatLayout();
                // W0 runs only when a nonzero category is selected and the unread count is
                // positive. Otherwise V0 runs only if the pending count is positive. For example,
                // category 0 with 3 pending calls V0, while category 2 with 0 unread and 0 pending
                // does nothing.
                if(ftv.getSelectedCategory() == 0 || ftv.getUnreadCount() <= 0) {
                    if(ftv.getPendingCount() > 0)clh.V0();
                } else {
                    clh.W0();
                }
                return;

            case 7:
                ((DismissableSheet)target).dismiss();
                return;

            case 8:
                ((eg_2)target).run();
                return;

            case 9:
                ((DispatchTask2)target).run();
                return;

            case 10:
                ((BackPressHandler)target).onBackPressed();
                return;

            case 11:
                ((k80)target).performClick();
                return;

            case 12:
                PremiumPreview p = (PremiumPreview) target;
                // Calls x0 first, then opens the premium preview from the stored fragment with the
                // source string profile.
                PremiumPreviewFragment.x0();
                PremiumPreviewFragment.s0(p.fragment, null, "profile", null);
                return;

            case 13:
                GiftCodeFragment gif = (GiftCodeFragment) target;
                GiftCodeState state = gif.giftState;
                // While a request is loading, further clicks are no-ops. The state is marked
                // loading before sending, so rapid double taps produce a single request.
                if (state.status.loading)return;
                state.setLoading(true);
                String code = gif.slug;
                // Two callbacks on the same fragment, kinds 0 and 1, are wrapped together in the
                // response callback, which decides which one runs.
                ActionCallback target1 = new ActionCallback(gif, 0);
                ActionCallback action = new ActionCallback(gif, 1);
                // The connection manager is taken for the account index in a20.v0, not from the
                // fragment.
                ConnectionsManager inst = ConnectionsManager.getInstance(a20.v0);
                TLRPC.TL_payments_applyGiftCode req = new TLRPC.TL_payments_applyGiftCode();
                req.slug = code;
                inst.sendRequest(req, new SendRequestCallback(action, target1, 0), 2);
                return;

            case 14:
                ((DismissableAlert)target).dismiss();
                return;

            case 15:
                PhoneInputView inp = (PhoneInputView) target;
                // A missing field or missing text becomes an empty string. Otherwise the text is
                // trimmed before matching, so surrounding spaces do not make a valid entry fail.
                EditText input = inp.inputField;
                Editable editable = input == null ? null : input.getText();
                String txt = editable == null ? null : editable.toString();
                if(txt == null) {
                    txt = "";
                } else {
                    txt = StringUtils.trim(txt).toString();
                }

                // Text that fails the pattern goes to E3 on the field and nothing is sent. Valid
                // text is sent only when the view is not done and no request is already running.
                if(!PhoneInputView.PATTERN.pattern.matcher(txt).matches()) {
                    AndroidUtilities.E3(inp.inputField);
                } else if(!inp.done && !inp.requesting) {
                    // requesting is set first, so a second click during the request is ignored.
                    inp.requesting = true;
                    AndroidUtilities.v1(inp.inputField);
                    // A progress dialog with a cancel listener bound to this view is stored in
                    // progressDialog before r(300L) is called on it.
                    x1_2 adb = new x1_2(3, inp.context, null);
                    adb.setOnCancelListener(new CancelListener(inp, 2));
                    inp.progressDialog = adb;
                    adb.r(300L);
                    // Connections for the view's account get cleanup(false) before the new request
                    // goes out.
                    ConnectionsManager.getInstance(inp.currentAccount).cleanup(false);

                    PhoneRequest request = new PhoneRequest();
                    request.apiId = p2_2.d;
                    request.apiHash = p2_2.e;
                    request.query = txt;

                    // The returned id is kept in requestId, and the response goes to a handler on
                    // this view with kind 6.
                    inp.requestId = ConnectionsManager.getInstance(inp.currentAccount).sendRequest(request, new ComposeResponseHandler(inp, 6), 27);
                    return;
                }

                return;

            case 16:
                ((CallSheet)target).dialog.dismiss();
                return;

            case 17:
                UsernameFragment uf = (UsernameFragment) target;
                String uname = uf.getPendingUsername();
                // The click is ignored unless the fragment reports valid and the pending name has
                // at least one character.
                if(!uf.isValid() || uname.length() <= 0) {
                    return;
                }

                // Opens a link made by appending the pending name to a fixed prefix, using the
                // parent activity as context.
                LinkOpener.openUrl(uf.getParentActivity(), "https://t."+"me/"+uname);
                return;

            case 18:
                ChatPreviewSheet cps = (ChatPreviewSheet) target;

                int currentAccount = cps.getCurrentAccount();
                zi_2 ob = zi_2.b0(currentAccount);
                // The document is read from B0 before n1 is called, so the check below sees the
                // earlier value. Anything other than a TL_document ends the click without sending
                // or dismissing.
                TLRPC.Document doc = ob.B0;
                ob.n1();
                if(!(doc instanceof TLRPC.TL_document)) {
                    return;
                }

                // The parameters carry the document and the sheet's dialog id and are handed to r0
                // on the same account's instance.
                oz params = oz.f((TLRPC.TL_document) doc, null, null, cps.getDialogId(), null, null, null, null, null,
                        null, true, 0, 0, 0, null, null, false);

                qz.C(currentAccount).r0(params);

                // Haptic feedback happens only when the empty-state avatar view exists; the sheet
                // is dismissed either way.
                View anchor = cps.getEmptyStateAvatar();
                if(anchor != null) {
                    anchor.performHapticFeedback(3);
                }

                cps.dismiss();
                return;

            case 19:
                ((DismissableDialogBase)target).dismiss();
                return;

            case 20:
                ((DismissableDialogHost)target).dismiss();
                return;

            case 21:
                // The premium fragment opens only when the count is positive and LaunchActivity
                // reports a last fragment. It is shown as a sheet with flag a set.
                if(((SettingsPage)target).info.count > 0L) {
                    BaseFragment lastFragment = LaunchActivity.N();
                    if (lastFragment != null) {
                        j2_2 pars = new j2_2();
                        pars.a = true;
                        lastFragment.showAsSheet(new PremiumFragment(), pars);
                    }
                }
                return;

            case 22:
                y_2 abml = (y_2) target;
                m_2 pe = abml.b;
                // The clicked view itself is cast to t0_2, so this kind only suits listeners
                // attached to such cells.
                t0_2 cell1 = (t0_2) v;
                // Three outcomes, checked in order. If t() holds, V(null, null) is called only
                // when x0.a() is true. Otherwise, if v() holds, U(true) is passed to x. Otherwise
                // the view's tag goes to o.
                if(cell1.t()) {
                    if(pe.x0.a()) {
                        cell1.V(null, null);
                    }
                } else if(cell1.v()) {
                    pe.x(cell1.U(true));
                } else {
                    abml.o((Integer) v.getTag());
                }
                return;

            case 23:
                ((c2_2) target).dismiss();
                return;

            case 24:
                y2_2 abl = (y2_2) target;
                // The view's tag must be an Integer; it is unboxed and passed to K.
                abl.K((Integer) v.getTag());
                return;

            case 25:
                l5_2 controller = (l5_2) target;
                // Nothing happens while y.f is set. Otherwise, if x.f is set, the owner's callback
                // receives this controller's index b, skipped if no callback exists. Failing that,
                // only the ACCENT type reaches F3 with 4.0f.
                if(!controller.y.f) {
                    if (controller.x.f) {
                        i5_2 owner = controller.a;
                        int index = controller.b;
                        l_2 callback = owner.b0;
                        if (callback != null) {
                            callback.b(index);
                        }
                    } else if (controller.c == k5_2.ACCENT) {
                        AndroidUtilities.F3(4.0f, controller, null);
                    }
                }
                return;

            case 26:
                org.telegram.ui.Components.voip.y_2 vcc = (org.telegram.ui.Components.voip.y_2) target;
                // Screen capture is stopped only when a shared service exists. The view Q then
                // fades and shrinks to zero over 180 ms regardless.
                if(VoIPService.getSharedInstance() != null) {
                    VoIPService.getSharedInstance().stopScreenCapture();
                }
                vcc.Q.animate().alpha(0.0f).scaleY(0.0f).scaleX(0.0f).setDuration(180L).start();
                return;

            case 27:
                s0 svsc = (s0) target;
                // Ignored while a is set. If y is nonzero or G is false, b(false, true) is called
                // instead. Otherwise the system screen capture intent starts with request code
                // 520, which needs the context to be an Activity.
                if(!svsc.a) {
                    if (svsc.y != 0 || !svsc.G) {
                        svsc.b(false, true);
                        return;
                    }

                    MediaProjectionManager mpm = (MediaProjectionManager) svsc.getContext().getSystemService("media_projection");
                    ((Activity) svsc.getContext()).startActivityForResult(mpm.createScreenCaptureIntent(), 520);
                }
                return;

            case 28:
                fd1 ssd = (fd1) target;
                // Same flow as kind 27, except that only a nonzero x diverts the click to a(false,
                // true).
                if(!ssd.a) {
                    if (ssd.x != 0) {
                        ssd.a(false, true);
                        return;
                    }

                    MediaProjectionManager mpm = (MediaProjectionManager) ssd.getContext().getSystemService("media_projection");
                    ((Activity) ssd.getContext()).startActivityForResult(mpm.createScreenCaptureIntent(), 520);
                }
                return;

            default:
                // Every unmatched kind lands here, so the target must be a j_2. The builder gets
                // two localized strings in fields U and W, an OK button handled by a_2 on the
                // notifier, and a Cancel button with no listener before it is shown.
                org.telegram.ui.web.j_2 notifier = (org.telegram.ui.web.j_2) target;
                AlertDialog.Builder b = new AlertDialog.Builder(notifier.getContext());
                String text = LocaleController.M0(2131742867, null);
                b.a.U = text;
                String text2 = LocaleController.M0(2131742868, null);
                b.a.W = text2;
                String okstring = LocaleController.M0(R.string.OK, null);
                b.k(okstring, new org.telegram.ui.web.a_2(notifier));
                String cstring = LocaleController.M0(R.string.Cancel, null);
                b.h(cstring, null);
                b.p();
                return;
        }
    }
}
