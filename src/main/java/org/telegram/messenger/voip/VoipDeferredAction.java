/*
 * Bundles one of five deferred actions into a single Runnable whose constructor fixes `type` and
 * decides which of six untyped slots holds which argument. run() switches on `type` and casts each
 * slot back to the type its constructor stored there. Type 0 forwards a chain-blocks reply to
 * ConferenceCall, type 1 closes a dialog and opens a subscription sheet, type 2 labels and wires a
 * ban button, and type 3 opens a sponsored-message report dialog. Every other type falls to the
 * profile-photo path: it updates the current user's photo, moves locally held files and cache
 * entries to the server-assigned names, persists the user, and shows a bulletin.
 */
package org.telegram.messenger.voip;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;

import com.chatgram.messenger.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.query.StringUtils;
import app.premium2.AvatarChangeListener;
import app.report.ReportResultListener;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.DialogFilterManager;
import org.telegram.messenger.FileCache;
import org.telegram.messenger.ProfileAvatarHelper;
import org.telegram.messenger.LocaleController;
import org.telegram.messenger.MessageWrapper;
import org.telegram.messenger.FileLoader;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;
import org.telegram.tgnet.tl.TL_phone;
import org.telegram.ui.ActionBar.ActionButton;
import org.telegram.ui.ActionBar.Theme;
import org.telegram.ui.ActionBar.AlertDialogParams;
import org.telegram.ui.Components.BannedParticipantsView;
import org.telegram.ui.Components.BulletinFactory;
import org.telegram.ui.Components.BanClickListener;
import org.telegram.ui.Components.BannedRightsHolder;
import org.telegram.ui.Components.InviteLinkDialog;
import org.telegram.ui.ChatActivity;
import org.telegram.ui.SponsoredReportDialog;

// org.telegram.messenger.voip.VoipDeferredAction extends Object implements Runnable
public final class VoipDeferredAction implements Runnable {
    // Selects which of the merged actions run() executes.
    public final int type;
    /**
     * Slots first through sixth hold different objects for each type, so run() must cast a slot
     * exactly as its constructor filled it, or a ClassCastException follows.
     */
    public final Object first;
    public final Object second;
    /**
     * Used as a dialog id in type 3, negated before use in type 1, passed on unchanged in types 0
     * and 2, and read as the user id for getUserFull in type 4.
     */
    public final long id;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Type 3: the server result goes in third and the option bytes in fourth; run() casts the
     * result to the choose-option report result, so only that reply type may be passed.
     */
    public VoipDeferredAction(TLObject result, Activity activity, Theme theme, long id, byte[] optionData, ChatActivity chatActivity, MessageWrapper messageWrapper) {
        this.type = 3;
        this.third = result;
        this.first = activity;
        this.second = theme;
        this.id = id;
        this.fourth = optionData;
        this.fifth = chatActivity;
        this.sixth = messageWrapper;
    }

    /**
     * Type 1: the invite dialog, its alert params and the context fill the first three slots, and
     * the invite, importer and participant fill the last three.
     */
    public VoipDeferredAction(InviteLinkDialog inviteDialog, AlertDialogParams alertDialogParams, Context context, long id, TLRPC.TL_chatInviteExported invite, TLRPC.TL_chatInviteImporter importer, TLRPC.ChannelParticipant channelParticipant) {
        this.type = 1;
        this.first = inviteDialog;
        this.second = alertDialogParams;
        this.third = context;
        this.id = id;
        this.fourth = invite;
        this.fifth = importer;
        this.sixth = channelParticipant;
    }

    /**
     * Type 4: the small and big location arrays go in second and sixth, and run() reads only
     * element 0 of each; a null error marks the upload reply as usable.
     */
    public VoipDeferredAction(TLRPC.TL_error error, ChatActivity chatActivity, TLObject result, TLRPC.FileLocation[] smallLocations, String videoPath, TLRPC.FileLocation[] bigLocations, long id) {
        this.type = 4;
        this.fourth = error;
        this.first = chatActivity;
        this.third = result;
        this.second = smallLocations;
        this.fifth = videoPath;
        this.sixth = bigLocations;
        this.id = id;
    }

    /**
     * Type 2: the participant's banned state decides the button label and the flag handed to the
     * click listener.
     */
    public VoipDeferredAction(BannedParticipantsView bannedParticipantsView, TLRPC.ChannelParticipant channelParticipant, ActionButton actionButton, BannedRightsHolder bannedRightsHolder, long id, TLRPC.User user, TLRPC.Chat chat) {
        this.type = 2;
        this.first = bannedParticipantsView;
        this.second = channelParticipant;
        this.third = actionButton;
        this.fourth = bannedRightsHolder;
        this.id = id;
        this.fifth = user;
        this.sixth = chat;
    }

    /**
     * Type 0: every argument is passed through unchanged to ConferenceCall.onChainBlocksResponse,
     * including the shared AtomicBoolean and AtomicInteger.
     */
    public VoipDeferredAction(long id, AtomicBoolean atomicBoolean, AtomicInteger atomicInteger, ConferenceCall conferenceCall, TLObject result, TLRPC.TL_error error, TL_phone.getGroupCallChainBlocks getGroupCallChainBlocks) {
        this.type = 0;
        this.first = conferenceCall;
        this.second = getGroupCallChainBlocks;
        this.id = id;
        this.third = result;
        this.fourth = error;
        this.fifth = atomicBoolean;
        this.sixth = atomicInteger;
    }

    @Override
    public final void run() {
        // Cases 0 to 3 return; any other type drops past the switch into the profile-photo code
        // below.
        switch (this.type) {
            case 0:
                ConferenceCall.onChainBlocksResponse(this.id, (AtomicBoolean) this.fifth, (AtomicInteger) this.sixth, (ConferenceCall) this.first, (TLObject) this.third, (TLRPC.TL_error) this.fourth, (TL_phone.getGroupCallChainBlocks) this.second);
                return;
            case 1: {
                InviteLinkDialog inviteDialog = (InviteLinkDialog) this.first;
                AlertDialogParams alertDialogParams = (AlertDialogParams) this.second;
                Context context = (Context) this.third;
                TLRPC.TL_chatInviteExported invite = (TLRPC.TL_chatInviteExported) this.fourth;
                TLRPC.TL_chatInviteImporter importer = (TLRPC.TL_chatInviteImporter) this.fifth;
                TLRPC.ChannelParticipant channelParticipant = (TLRPC.ChannelParticipant) this.sixth;
                // The current alert is asked to dismiss after 400 ms, and the subscription sheet
                // is then opened from the same context.
                alertDialogParams.dismissDelayed(400L);
                // The stored id is negated here, so an id of 123 reaches showSubscription as -123.
                InviteLinkDialog.showSubscription(context, inviteDialog.currentAccount, -this.id, invite.subscription_pricing, importer, channelParticipant, inviteDialog.resourcesProvider);
                return;
            }
            case 2:
                BannedParticipantsView bannedParticipantsView = (BannedParticipantsView) this.first;
                TLRPC.ChannelParticipant channelParticipant = (TLRPC.ChannelParticipant) this.second;
                ActionButton actionButton = (ActionButton) this.third;
                BannedRightsHolder bannedRightsHolder = (BannedRightsHolder) this.fourth;
                TLRPC.User user = (TLRPC.User) this.fifth;
                TLRPC.Chat chat = (TLRPC.Chat) this.sixth;
                TLRPC.TL_chatBannedRights bannedRights;
                // True only for a TL_channelParticipantBanned whose banned_rights is present and
                // has view_messages set; a missing banned_rights yields false rather than a null
                // dereference.
                boolean banned = channelParticipant instanceof TLRPC.TL_channelParticipantBanned
                        && (bannedRights = channelParticipant.banned_rights) != null && bannedRights.view_messages;
                // 0 is View.VISIBLE, so the button is shown before its label and listener are set.
                actionButton.setVisibility(0);
                if (banned) {
                    actionButton.setText(LocaleController.getString(2131743865));
                } else {
                    actionButton.setText(LocaleController.getString(2131753721));
                }
                // The listener gets the same banned flag that chose the label, so the click action
                // matches the text shown.
                actionButton.setOnClickListener(new BanClickListener(bannedParticipantsView, bannedRightsHolder, banned, this.id, user, chat));
                return;
            case 3:
                TLObject result = (TLObject) this.third;
                Activity activity = (Activity) this.first;
                Theme theme = (Theme) this.second;
                long dialogId = this.id;
                byte[] optionData = (byte[]) this.fourth;
                ChatActivity chatActivity = (ChatActivity) this.fifth;
                MessageWrapper messageWrapper = (MessageWrapper) this.sixth;
                // This cast assumes the reply is the choose-option result.
                TLRPC.TL_channels_sponsoredMessageReportResultChooseOption chooseOption = (TLRPC.TL_channels_sponsoredMessageReportResultChooseOption) result;
                SponsoredReportDialog sponsoredReportDialog = new SponsoredReportDialog(activity, theme, dialogId, optionData);
                sponsoredReportDialog.setOption(chooseOption);
                // The result listener is attached before show() so that any outcome of the dialog
                // reaches it.
                sponsoredReportDialog.reportListener = new ReportResultListener(chatActivity, activity, theme, messageWrapper);
                sponsoredReportDialog.show();
                return;
            default:
                break;
        }
        // Reached for type 4; when error is non-null nothing below runs and the action does
        // nothing.
        TLRPC.TL_error error = (TLRPC.TL_error) this.fourth;
        ChatActivity fragment = (ChatActivity) this.first;
        TLObject response = (TLObject) this.third;
        String videoPath = (String) this.fifth;
        TLRPC.FileLocation[] smallLocations = (TLRPC.FileLocation[]) this.second;
        TLRPC.FileLocation[] bigLocations = (TLRPC.FileLocation[]) this.sixth;
        if (error == null) {
            TLRPC.User currentUser = fragment.getMessagesController().getUser(fragment.getUserConfig().getClientUserId());
            TLRPC.TL_photos_photo photosPhoto = (TLRPC.TL_photos_photo) response;
            ArrayList<TLRPC.PhotoSize> sizes = photosPhoto.photo.sizes;
            // The 150 and 800 targets pick the small and big variants; getClosestPhotoSize may
            // return null, and each use below is guarded for that.
            TLRPC.PhotoSize smallSize = FileLoader.getClosestPhotoSize(sizes, 150, false, null, false);
            TLRPC.PhotoSize bigSize = FileLoader.getClosestPhotoSize(sizes, 800, false, null, false);
            // The empty check keeps getClosestVideoSize from running on an empty list; the target
            // 1000 picks the video variant.
            TLRPC.VideoSize videoSize = photosPhoto.photo.video_sizes.isEmpty() ? null : FileLoader.getClosestVideoSize(1000, photosPhoto.photo.video_sizes);
            TLRPC.UserProfilePhoto profilePhoto = new TLRPC.TL_userProfilePhoto();
            // The new photo object is attached to the cached user first and then filled in, so the
            // user already points at it while fields are set.
            currentUser.photo = profilePhoto;
            profilePhoto.photo_id = photosPhoto.photo.id;
            if (smallSize != null) {
                profilePhoto.photo_small = smallSize.location;
            }
            if (bigSize != null) {
                profilePhoto.photo_big = bigSize.location;
            }
            // The file already held under the old small location is renamed to the path for the
            // server-assigned size, so it is found there without a new download.
            if (smallSize != null && smallLocations[0] != null) {
                FileLoader.getInstance(fragment.getCurrentAccount());
                File smallFile = FileLoader.getPathToAttach(smallSize, null, true, true);
                FileLoader.getInstance(fragment.getCurrentAccount());
                FileLoader.getPathToAttach(smallLocations[0], null, true, true).renameTo(smallFile);
                // Old and new cache keys are built the same way from volume_id, an underscore,
                // local_id and the "@50_50" marker, so the cache entry can move from one key to
                // the other.
                StringBuilder oldKeyBuilder = new StringBuilder().append(smallLocations[0].volume_id).append("_");
                String oldKey = StringUtils.concat(smallLocations[0].local_id, "@50_50", oldKeyBuilder);
                StringBuilder newKeyBuilder = new StringBuilder().append(smallSize.location.volume_id).append("_");
                String newKey = StringUtils.concat(smallSize.location.local_id, "@50_50", newKeyBuilder);
                FileCache.getInstance().replaceImageInCache(oldKey, newKey, ProfileAvatarHelper.forUser(fragment.getCurrentAccount(), currentUser, 1));
            }
            // A video takes priority: when both a video size and a local video path exist, the
            // video file is moved and the big photo rename is skipped.
            if (videoSize != null && videoPath != null) {
                FileLoader.getInstance(fragment.getCurrentAccount());
                File videoFile = FileLoader.getPathToAttach(videoSize, "mp4", true, true);
                new File(videoPath).renameTo(videoFile);
            } else if (bigSize != null && bigLocations[0] != null) {
                FileLoader.getInstance(fragment.getCurrentAccount());
                File bigFile = FileLoader.getPathToAttach(bigSize, null, true, true);
                FileLoader.getInstance(fragment.getCurrentAccount());
                FileLoader.getPathToAttach(bigLocations[0], null, true, true).renameTo(bigFile);
            }
            // The user is invalidated in memory and then written to storage with the new photo.
            fragment.getMessagesController().invalidateUser(currentUser.id);
            ArrayList users = new ArrayList();
            users.add(currentUser);
            fragment.getMessagesStorage().putUsersAndChats(users, null, false, true);
            DialogFilterManager messagesController = fragment.getMessagesController();
            long userId = this.id;
            TLRPC.UserFull userFull = messagesController.getUserFull(userId);
            // The full-user record gets the whole new photo object and is saved, so the full
            // profile matches the updated user.
            userFull.profile_photo = photosPhoto.photo;
            fragment.getMessagesStorage().updateUserInfo(userFull, false);
            SpannableStringBuilder title = AndroidUtilities.toSpannable(LocaleController.formatString(R.string.ApplyAvatarHintTitle, null));
            // The hint text is made into a link whose click goes to an AvatarChangeListener for
            // this user id and fragment.
            SpannableStringBuilder hint = AndroidUtilities.toLinkSpannable(LocaleController.formatString(R.string.ApplyAvatarHint, null), new AvatarChangeListener(userId, fragment));
            BulletinFactory.of(fragment).createUsersBulletin(Collections.singletonList(currentUser), title, hint, null).show();
        }
    }
}
