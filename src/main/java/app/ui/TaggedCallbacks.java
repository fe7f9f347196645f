/*
 * A single class implementing four callback interfaces, holding three untyped slots, a boolean and
 * a type tag. What the slots hold depends on the entry point. createItems builds one
 * tracks.ItemHolder per entry of an item, onError forwards to ProfileActivity.handleRequestError,
 * and run(long) resumes submitting input into a chosen chat. onClick switches on type: case 0
 * edits a page button, case 2 sets secretWebpageMode to 1 and sends text, case 3 either confirms
 * or opens app settings, and any other type validates a text field and submits it through a
 * ChannelPrivacyCallback. Callers must pass objects in the order each path casts them, or a
 * ClassCastException follows.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.EditText;

import java.util.concurrent.atomic.AtomicBoolean;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.ApplicationHolder;
import org.telegram.messenger.ChannelPrivacyCallback;
import org.telegram.messenger.DialogFilterManager;
import org.telegram.messenger.Log2;
import org.telegram.messenger.RequestCallback;
import org.telegram.messenger.ResultCallback;
import org.telegram.messenger.Vibration;
import org.telegram.tgnet.TLRPC;
import org.telegram.tgnet.tl.TL_iv;
import org.telegram.tgnet.tl.TL_keyboard;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.ChatActivity;
import org.telegram.ui.Components.EditTextBoldCursor;
import org.telegram.ui.Components.ValidatedTextField;
import org.telegram.ui.ProfileActivity;

public final class TaggedCallbacks implements org.telegram.ui.ActionBar.DialogButtonListener, tracks.SelectionCallbacks, RequestCallback, ResultCallback {
    /**
     * Untyped slot; its runtime type depends on which callback method or type case reads it, as do
     * second and third.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Selects the onClick branch; createItems, onError and run ignore it.
     */
    public final int type;
    /**
     * Boolean passed through to whichever path runs; its meaning differs per case.
     */
    public final boolean flag;

    /**
     * The three constructors differ only in parameter order and all store the same five fields.
     */
    public TaggedCallbacks(Object first, Object second, Object third, boolean flag, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    @Override
    public final results.ParserResult createItems(int groupIndex, groups.Item item, int[] supportFlags) {
        tracks.AdapterHolder adapterHolder = (tracks.AdapterHolder) this.first;
        tracks.ItemListener itemListener = (tracks.ItemListener) this.second;
        int[] values = (int[]) this.third;
        // getClass is called only for its side effect: it throws NullPointerException here if the
        // holder is null.
        adapterHolder.getClass();
        tracks.ViewHelper viewHelper = new tracks.ViewHelper(adapterHolder, itemListener);
        int value = values[groupIndex];
        results.ResultBuilder builder = results.ResultFactory.builder();
        for (int i = 0; i < item.size; i++) {
            builder.add(new tracks.ItemHolder(groupIndex, item, i, itemListener, supportFlags[i], this.flag, viewHelper, value));
        }
        return builder.build();
    }

    @Override
    public final boolean onError(TLRPC.TL_error tL_error) {
        ProfileActivity profileActivity = (ProfileActivity) this.first;
        boolean[] flags = (boolean[]) this.second;
        BaseFragment baseFragment = (BaseFragment) this.third;
        return ProfileActivity.handleRequestError(profileActivity, flags, this.flag, baseFragment, tL_error);
    }

    @Override
    public final void onClick(org.telegram.ui.ActionBar.AlertDialogParams alertDialogParams, int which) {
        switch (this.type) {
            case 0: {
                ValidateRunnable validateRunnable = (ValidateRunnable) this.first;
                EditText editText = (EditTextBoldCursor) this.second;
                ButtonHolder buttonHolder = (ButtonHolder) this.third;
                int buttonIndex = buttonHolder.buttonIndex;
                // With flag false the click only runs the validator and returns.
                if (!this.flag) {
                    validateRunnable.run();
                    return;
                }
                String trim = editText.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    return;
                }
                TL_iv.pageBlockButtonRow buttonRow = buttonHolder.getButtonRow();
                // The index is bounds-checked against the row. A missing row or an out-of-range
                // index yields no button and therefore a userId of 0.
                TL_keyboard.PageButton pageButton = (buttonRow == null || buttonIndex < 0 || buttonIndex >= buttonRow.buttons.size()) ? null : buttonRow.buttons.get(buttonIndex);
                TL_keyboard.InlineButtonType buttonType = pageButton != null ? pageButton.type : null;
                long userId = buttonType instanceof TL_keyboard.TL_inlineButtonTypeUserProfile
                        ? ((TL_keyboard.TL_inlineButtonTypeUserProfile) buttonType).user_id : 0L;
                // Only buttons that already have the user-profile type with a positive id are
                // updated; all others leave the row unchanged.
                if (userId > 0L) {
                    TL_keyboard.TL_inlineButtonTypeUserProfile tL_inlineButtonTypeUserProfile = new TL_keyboard.TL_inlineButtonTypeUserProfile();
                    // The row is read again and a new user-profile type is built with the same
                    // user id, so updateButton receives the new label and an unchanged target.
                    TL_iv.pageBlockButtonRow currentRow = buttonHolder.getButtonRow();
                    if (currentRow == null || buttonIndex < 0 || buttonIndex >= currentRow.buttons.size()) {
                        pageButton = null;
                    } else {
                        pageButton = currentRow.buttons.get(buttonIndex);
                    }
                    TL_keyboard.InlineButtonType currentType = pageButton != null ? pageButton.type : null;
                    tL_inlineButtonTypeUserProfile.user_id = currentType instanceof TL_keyboard.TL_inlineButtonTypeUserProfile
                            ? ((TL_keyboard.TL_inlineButtonTypeUserProfile) currentType).user_id : 0L;
                    buttonHolder.updateButton(trim, tL_inlineButtonTypeUserProfile);
                    return;
                }
                return;
            }
            case 2: {
                ChatActivity chatActivity = (ChatActivity) this.first;
                DialogFilterManager dialogFilterManager = (DialogFilterManager) this.second;
                CharSequence charSequence = (CharSequence) this.third;
                // The value 1 is set on the manager, but the value persisted under secretWebpage2
                // is read from the activity's messages controller; commit writes it synchronously
                // before the text is sent.
                dialogFilterManager.secretWebpageMode = 1;
                SharedPreferences preferences = DialogFilterManager.getPreferences();
                SharedPreferences.Editor edit = preferences.edit();
                edit.putInt("secretWebpage2", chatActivity.getMessagesController().secretWebpageMode).commit();
                // pendingDialog is cleared before sending, and flag is forwarded to
                // sendMessageText.
                chatActivity.pendingDialog = null;
                chatActivity.sendMessageText(charSequence, this.flag);
                return;
            }
            case 3: {
                Context context = (Context) this.first;
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.second;
                functions.ResultConsumer consumer = (functions.ResultConsumer) this.third;
                // With flag false the choice is recorded in the AtomicBoolean and TRUE is reported
                // to the consumer; no settings page is opened.
                if (!this.flag) {
                    atomicBoolean.set(true);
                    consumer.accept(Boolean.TRUE);
                    return;
                }
                // opens the system settings page of this app
                try {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.parse("package:" + ApplicationHolder.applicationContext.getPackageName()));
                    context.startActivity(intent);
                    return;
                } catch (Exception e3) {
                    Log2.error(e3);
                    return;
                }
            }
            default: {
                ValidatedTextField textField = (ValidatedTextField) this.first;
                ChannelPrivacyCallback privacyCallback = (ChannelPrivacyCallback) this.second;
                Context context = (Context) this.third;
                String trim = textField.getText().toString().trim();
                // Input is rejected when it is empty after trimming or when extractValidText
                // leaves nothing. The field then gets error text, shakes, vibrates and shows the
                // keyboard again.
                if (TextUtils.isEmpty(trim) || TextUtils.isEmpty(AndroidUtilities.extractValidText(trim.toString()))) {
                    textField.setErrorText(".");
                    AndroidUtilities.shakeView(-6.0f, textField, null);
                    Vibration.ERROR.play();
                    AndroidUtilities.showKeyboard(textField);
                    return;
                }
                AndroidUtilities.hideKeyboard(textField);
                // A type 3 dialog is created and scheduled with a 250 ms delay; the EmptyPanel is
                // passed only when flag is false.
                org.telegram.ui.ActionBar.AlertDialogParams progressDialog = new org.telegram.ui.ActionBar.AlertDialogParams(3, context, !this.flag ? new sheets.EmptyPanel() : null);
                progressDialog.showDelayed(250L);
                // The ResultRunnable receives the progress dialog, the clicked dialog and the
                // field, so it can act on the outcome of the submit.
                privacyCallback.submit(trim, new chatui.ResultRunnable(progressDialog, alertDialogParams, textField, 6));
                return;
            }
        }
    }

    @Override
    public final void run(long chatId) {
        final composer.ChatInputHelper inputHelper = (composer.ChatInputHelper) this.first;
        org.telegram.ui.ActionBar.AlertDialogParams alertDialogParams = (org.telegram.ui.ActionBar.AlertDialogParams) this.second;
        String text = (String) this.third;
        inputHelper.getClass();
        alertDialogParams.dismiss();
        if (chatId == 0) {
            return;
        }
        inputHelper.dialogId = -chatId;
        inputHelper.chat = inputHelper.getMessagesController().getChat(chatId);
        inputHelper.submit(text, this.flag);
    }

    public TaggedCallbacks(Object first, Object second, boolean flag, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
    }

    public TaggedCallbacks(boolean flag, Object first, Object second, Object third, int type) {
        this.type = type;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
