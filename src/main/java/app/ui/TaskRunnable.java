/*
 * Packs one of six deferred jobs into a Runnable. Each constructor fixes type and fills the
 * generic arg and int fields, and run casts them back to that constructor's types before doing the
 * job. The jobs are: collapsing an editor selection, finishing a folder-filter request, handling a
 * finished download, searching contacts for mentions, opening the photo viewer from an attach
 * layout, and dispatching a group action. The jobs share no state; each run reads only its own
 * captured arguments.
 */
package app.ui;

import android.text.Editable;

import java.io.File;
import java.util.ArrayList;

import dispatch.DispatchRunnable;
import app.folders.FolderIcons;
import app.query.StringUtils;
import callbacks.ResultCallback2;
import util.MathUtils;
import community.CommunityChatGroups;
import groups.GroupDispatcher;
import groups.GroupEntry;
import groups.GroupError;
import groups.GroupHandler;
import groups.GroupRunnable;
import groups.GroupState;
import strings.Interpolator;
import v4.EditorHolder;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.DialogFilterManager;
import org.telegram.messenger.DownloadHost;
import org.telegram.messenger.DownloadManager;
import org.telegram.messenger.DownloadTask;
import org.telegram.messenger.FileLoader;
import org.telegram.messenger.FolderFilter;
import org.telegram.messenger.LocaleController;
import org.telegram.messenger.MediaInfo;
import org.telegram.messenger.MediaUploader;
import org.telegram.messenger.MessageWrapper;
import org.telegram.messenger.MessagesStorage;
import org.telegram.messenger.NameUtils;
import org.telegram.messenger.NotificationCenter;
import org.telegram.messenger.PermissionUtils;
import org.telegram.messenger.SearchResultItem;
import org.telegram.messenger.StorageTask;
import org.telegram.messenger.UserObject;
import org.telegram.messenger.support.LongSparseIntArray;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.ChatActivity;
import org.telegram.ui.Cells.TextSelectionHelper;
import org.telegram.ui.Components.ChatAttachAlertPhotoLayout;
import org.telegram.ui.Components.MentionSearcher;
import org.telegram.ui.PhotoViewer;

public final class TaskRunnable implements Runnable {
    /**
     * Job selector set by the constructor: 0 to 4 have their own branch, and 5 reaches the default
     * branch.
     */
    public final int type;
    /**
     * What each arg field holds depends on type; the constructor that sets that type shows it.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * The two int fields also change meaning per job, for example an instance index, a position, a
     * mode or an action code.
     */
    public final int intArg1;
    public final Object arg5;
    public final int intArg2;

    /**
     * Builds the download job (type 2). intArg1 selects the instance used for chat lookup, upload
     * and notifications, and arg5 is the object whose media info is read.
     */
    public TaskRunnable(DownloadHost arg1, File arg2, String arg3, int intArg1, Object arg5, int intArg2) {
        this.type = 2;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.intArg1 = intArg1;
        this.arg5 = arg5;
        this.intArg2 = intArg2;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                EditorHolder editorHolder = (EditorHolder) this.arg1;
                EditTextField field = (EditTextField) this.arg2;
                TextSelectionHelper selectionHelper = (TextSelectionHelper) this.arg3;
                EditorContext editorContext = (EditorContext) this.arg5;
                PageCaptionView caption = (PageCaptionView) editorHolder.captionView;
                // All three must hold. The field must have at least intArg1 characters, so
                // setSelection(intArg1) stays in range. A non-empty selection must exist.
                // selectRange must report success for 0, intArg2 and intArg1.
                if (field.length() >= this.intArg1 && field.getSelectionStart() != field.getSelectionEnd()
                        && selectionHelper.selectRange(editorContext.getSelectionTarget(), 0, this.intArg2, this.intArg1)) {
                    // visible is true only while setSelection runs, so anything reacting to the
                    // selection change during that call sees it set; the selection then collapses
                    // to a caret at intArg1.
                    caption.visible = true;
                    field.setSelection(this.intArg1);
                    caption.visible = false;
                }
                break;
            }
            case 1: {
                TLRPC.TL_error error = (TLRPC.TL_error) this.arg1;
                DialogFilterManager filterManager = (DialogFilterManager) this.arg2;
                FolderFilter filter = (FolderFilter) this.arg3;
                ResultCallback2 callback = (ResultCallback2) this.arg5;
                // A null error means success. The filter is added, a storage task for it is posted
                // on the storage queue, the folder icon for intArg2 is set to 0, and the callback
                // gets true.
                if (error == null) {
                    filterManager.addFilter(filter);
                    MessagesStorage storage = MessagesStorage.getInstance(this.intArg1);
                    storage.queue.post(new StorageTask(3, storage, filter));
                    FolderIcons.setFolderIcon(this.intArg2, 0);
                    callback.invoke(true);
                } else {
                    // On failure a message is built from intArg2 and the error text, the filter is
                    // not added, and the callback gets false.
                    StringBuilder message = MathUtils.format(this.intArg2, "Chitgram folders: delete of filter ", " failed: ");
                    StringUtils.appendText(error.text, message);
                    callback.invoke(false);
                }
                break;
            }
            case 2: {
                DownloadHost host = (DownloadHost) this.arg1;
                File file = (File) this.arg2;
                String fileName = (String) this.arg3;
                // Only a non-null file whose name ends in .mp4 or .jpg is offered for upload;
                // fileName must be non-null for this check.
                if (file != null && (fileName.endsWith(".mp4") || fileName.endsWith(".jpg"))) {
                    MediaInfo media = FileLoader.getMediaInfo(this.arg5);
                    if (media != null) {
                        MessageWrapper msg = this.arg5 instanceof MessageWrapper ? (MessageWrapper) this.arg5 : null;
                        long dialogId = media.id;
                        // A non-negative id gives 1. A negative id is looked up as chat -id and
                        // gives 4 if public, else 2. Example: id -100 looks up chat 100, and if
                        // that chat is public the result is 4.
                        int saveTo = dialogId >= 0L ? 1
                                : PermissionUtils.isPublic(DialogFilterManager.getInstance(this.intArg1).getChat(Long.valueOf(-dialogId))) ? 4 : 2;
                        if (MediaUploader.upload(saveTo, media, msg, this.intArg1)) {
                            // The file goes to the media scanner only when the upload call returns
                            // true.
                            AndroidUtilities.scanFile(file.toString());
                        }
                    }
                }

                // The next steps run for every download, whatever the checks above decided: a
                // notification carrying the name and file, then a DownloadTask posted on the
                // manager's executor.
                NotificationCenter.getInstance(this.intArg1).postNotificationName(142, new Object[]{fileName, file});
                DownloadManager manager = host.downloadManager;
                manager.executor.post(new DownloadTask(manager, fileName, this.intArg2, file, 5));
                break;
            }
            case 3: {
                MentionSearcher thisMent = (MentionSearcher) this.arg1;
                String queryName = (String) this.arg2;
                ArrayList<SearchResultItem> contactsArray = (ArrayList) this.arg3;
                ArrayList<TLRPC.TL_contact> globalSearch = (ArrayList) this.arg5;
                // The query is trimmed and lower-cased. An empty query skips matching and posts
                // two empty lists, with -1 passed in place of intArg2.
                String query2 = queryName.trim().toLowerCase();
                if (query2.length() == 0) {
                    thisMent.selectedIndex = -1;
                    ArrayList participants2 = new ArrayList<>();
                    ArrayList searchResultSuggestions2 = new ArrayList<>();
                    int cnt2 = thisMent.selectedIndex;
                    AndroidUtilities.runOnUiThread(new DispatchRunnable(thisMent, cnt2, participants2, searchResultSuggestions2, 14));
                } else {
                    // The transliterated form is searched too, unless it is empty or identical to
                    // the query, so search2 holds one or two queries.
                    String search3 = LocaleController.getInstance().translit(query2, true, false);
                    if (query2.equals(search3) || (search3.length() == 0)) {
                        search3 = null;
                    }
                    String search2[] = new String[(search3 != null ? 2 : 1)];
                    search2[0] = query2;
                    if (search3 != null) {
                        search2[1] = search3;
                    }
                    ArrayList resultArray = new ArrayList<>();
                    ArrayList resultArrayNames = new ArrayList<>();
                    // Records users already matched among contacts, so the global pass below skips
                    // them.
                    LongSparseIntArray ids = new LongSparseIntArray();
                    for (int a = 0; a < contactsArray.size(); a++) {
                        SearchResultItem data = contactsArray.get(a);
                        String name = NameUtils.formatName(0, data.firstName, data.lastName).toLowerCase();
                        String nameTranslit = LocaleController.getInstance().translit(name, true, false);
                        TLRPC.User user = data.user;
                        String userName;
                        String userTranslit;
                        if (user != null) {
                            userName = NameUtils.formatName(0, user.first_name, user.last_name).toLowerCase();
                            userTranslit = LocaleController.getInstance().translit(userName, true, false);
                        } else {
                            userName = null;
                            userTranslit = null;
                        }

                        // Set to null when transliteration changes nothing, so the same text is
                        // not compared twice.
                        if (name.equals(nameTranslit)) {
                            nameTranslit = null;
                        }

                        int found = 0;
                        // Match kinds in order: the linked user's name (1), then the public
                        // username prefix (2), then the contact's own name (3). A name match is a
                        // prefix of the whole name or an Interpolator.containsAfter hit with a
                        // space.
                        for (int b = 0; b < search2.length; b++) {
                            String query = search2[b];
                            if (userName != null && (userName.startsWith(query) || Interpolator.containsAfter(" ", query, userName))
                                    || userTranslit != null && (userTranslit.startsWith(query) || Interpolator.containsAfter(" ", query, userTranslit))) {
                                found = 1;
                            } else {
                                String username;
                                if (data.user != null && (username = UserObject.getPublicUsername(data.user)) != null
                                        && username.startsWith(query)) {
                                    found = 2;
                                } else if (name.startsWith(query) || Interpolator.containsAfter(" ", query, name)
                                        || nameTranslit != null && (nameTranslit.startsWith(query) || Interpolator.containsAfter(" ", query, nameTranslit))) {
                                    found = 3;
                                }
                            }

                            // A contact with neither tags nor notes never enters the results, even
                            // when it matches; the next query is tried instead.
                            if (found == 0 || data.tags.isEmpty() && data.notes.isEmpty()) {
                                continue;
                            }

                            // The highlight follows the match kind: contact name for 3, user name
                            // for 1, and @username against @query for 2.
                            if (found == 3) {
                                resultArrayNames.add(AndroidUtilities.buildSearchSpan(data.firstName, data.lastName, query));
                            } else if (found == 1) {
                                resultArrayNames.add(AndroidUtilities.buildSearchSpan(data.user.first_name, data.user.last_name, query));
                            } else {
                                resultArrayNames.add(AndroidUtilities.buildSearchSpan("@" + UserObject.getPublicUsername(data.user), null, "@" + query));
                            }

                            if (data.user != null) {
                                ids.put(data.user.id, 1);
                            }

                            resultArray.add(data);
                            // Only the first matching query for each contact adds a result.
                            break;
                        }
                    }

                    for (int a = 0; a < globalSearch.size(); a++) {
                        TLRPC.TL_contact contact = globalSearch.get(a);
                        // Only users not already added from contacts are considered, and a user is
                        // added only if it has a phone number.
                        if (ids.indexOfKey(contact.user_id) < 0) {
                            TLRPC.User user = DialogFilterManager.getInstance(this.intArg1).getUser(contact.user_id);
                            String username = NameUtils.formatName(0, user.first_name, user.last_name).toLowerCase();
                            String nameTrans = LocaleController.getInstance().translit(username, true, false);
                            if (username.equals(nameTrans)) {
                                nameTrans = null;
                            }

                            int found = 0;

                            // Follows the same order as above but has no contact-name level: 1 for
                            // the user name, 2 for a public username prefix.
                            for (String q : search2) {
                                if (!username.startsWith(q) && !Interpolator.containsAfter(" ", q, username)
                                        && (nameTrans == null || !nameTrans.startsWith(q) && !Interpolator.containsAfter(" ", q, nameTrans))) {
                                    String publicUsername = UserObject.getPublicUsername(user);
                                    if (publicUsername != null && publicUsername.startsWith(q)) {
                                        found = 2;
                                    }
                                } else {
                                    found = 1;
                                }

                                if (found != 0 && user.phone != null) {
                                    if (found == 1) {
                                        resultArrayNames.add(AndroidUtilities.buildSearchSpan(user.first_name, user.last_name, q));
                                    } else {
                                        resultArrayNames.add(AndroidUtilities.buildSearchSpan("@" + UserObject.getPublicUsername(user), null, "@" + q));
                                    }

                                    resultArray.add(user);
                                    break;
                                }
                            }
                        }
                    }

                    // Every add to resultArrayNames is paired with one to resultArray, contacts
                    // first, so resultArrayNames at index i labels resultArray at index i.
                    AndroidUtilities.runOnUiThread(new DispatchRunnable(thisMent, this.intArg2, resultArray, resultArrayNames, 14));
                }
                break;
            }
            case 4: {
                ChatAttachAlertPhotoLayout photoLayout = (ChatAttachAlertPhotoLayout) this.arg1;
                BaseFragment fragment = (BaseFragment) this.arg2;
                ArrayList photos = (ArrayList) this.arg3;
                ChatActivity chatActivity = (ChatActivity) this.arg5;

                int selectType = this.intArg1;
                // Photo mode outside camera mode resets the viewer's selection state and uses
                // select type 3 instead of intArg1.
                if (photoLayout.parentAlert.isPhotoMode && !photoLayout.parentAlert.isCameraMode) {
                    PhotoViewer.getInstance().setParentFragment(null, fragment, null);
                    PhotoViewer viewer = PhotoViewer.getInstance();
                    viewer.selectedMode = 0;
                    viewer.keepSelection = false;
                    selectType = 3;
                }

                // Round mode overrides the open type with 13 and opens without a chat target.
                int openType = photoLayout.parentAlert.isRoundMode ? 13 : selectType;
                ChatActivity target = photoLayout.parentAlert.isRoundMode ? null : chatActivity;

                PhotoViewer.getInstance().openPhotoForSelect(photos, this.intArg2, openType, false, photoLayout.photoProvider, target);
                PhotoViewer.getInstance().setMuted(photoLayout.parentAlert.isMuted);
                // Caption mode is turned off in non-camera photo mode, turned on when a pending
                // mode is set, and otherwise left as the viewer had it.
                if (photoLayout.parentAlert.isPhotoMode && !photoLayout.parentAlert.isCameraMode) {
                    PhotoViewer.getInstance().captionModeEnabled = false;
                } else if (photoLayout.parentAlert.pendingMode != 0) {
                    PhotoViewer.getInstance().captionModeEnabled = true;
                    PhotoViewer.getInstance().hasPendingCaption = photoLayout.parentAlert.pendingCaption != null;
                }

                if (photoLayout.parentAlert.isCameraMode) {
                    PhotoViewer.getInstance().prepareCamera(null, null, false, photoLayout.parentAlert.cameraPosition);
                }

                // When captions are synced, the text of the alert's edit field becomes the
                // viewer's caption, marked as synced, then refreshed.
                if (ChatAttachAlertPhotoLayout.shouldSyncCaption()) {
                    PhotoViewer viewer = PhotoViewer.getInstance();
                    Editable caption = photoLayout.parentAlert.getEditText().getText();
                    viewer.captionSynced = true;
                    viewer.syncedCaption = caption;
                    viewer.setCaption(null, caption, false, false);
                    viewer.updateCaption(null);
                }
                break;
            }
            default: {
                GroupDispatcher dispatcher = (GroupDispatcher) this.arg1;
                GroupEntry entry = (GroupEntry) this.arg2;
                GroupState state = (GroupState) this.arg3;
                GroupHandler handler = (GroupHandler) this.arg5;
                CommunityChatGroups chatGroups = dispatcher.chatGroups;
                // A disallowed action fails at once with a GroupError of -4, and begin is never
                // called.
                if (!chatGroups.isAllowed(entry, this.intArg1)) {
                    GroupDispatcher.fail(state, entry, this.intArg2, new GroupError(-4));
                } else {
                    // begin comes before either handler call, so the state is started before the
                    // handler runs.
                    state.begin(entry);
                    // Action code 27 runs the handler at once and schedules a new GroupRunnable;
                    // any other code defers the handler until the scheduled task runs.
                    if (this.intArg1 == 27) {
                        handler.onReady(state, entry, this.intArg2);
                        chatGroups.schedule(entry, this.intArg1, new GroupRunnable());
                    } else {
                        chatGroups.schedule(entry, this.intArg1, () -> handler.onReady(state, entry, this.intArg2));
                    }
                }
            }
        }

    }

    /**
     * Folder-filter result job (type 1); unlike the other constructors, intArg2 comes before the
     * callback here.
     */
    public TaskRunnable(TLRPC.TL_error arg1, DialogFilterManager arg2, FolderFilter arg3, int intArg1, int intArg2, ResultCallback2 arg5) {
        this.type = 1;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.intArg1 = intArg1;
        this.intArg2 = intArg2;
        this.arg5 = arg5;
    }

    /**
     * Mention search job (type 3). arg3 holds the contact items and arg5 the global search
     * contacts. intArg1 selects the instance for user lookups, and intArg2 is passed along with
     * the posted results.
     */
    public TaskRunnable(MentionSearcher arg1, String arg2, ArrayList arg3, ArrayList arg5, int intArg1, int intArg2) {
        this.type = 3;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg5 = arg5;
        this.intArg1 = intArg1;
        this.intArg2 = intArg2;
    }

    /**
     * Photo viewer job (type 4); intArg1 is the select type used unless photo mode overrides it.
     */
    public TaskRunnable(ChatAttachAlertPhotoLayout arg1, int intArg1, BaseFragment arg2, ArrayList arg3, int intArg2, ChatActivity arg5) {
        this.type = 4;
        this.arg1 = arg1;
        this.intArg1 = intArg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.intArg2 = intArg2;
        this.arg5 = arg5;
    }

    /**
     * Group action job (type 5, handled by the default branch); intArg1 is the action code checked
     * by isAllowed.
     */
    public TaskRunnable(GroupDispatcher arg1, GroupEntry arg2, int intArg1, GroupState arg3, int intArg2, GroupHandler arg5) {
        this.type = 5;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.intArg1 = intArg1;
        this.arg3 = arg3;
        this.intArg2 = intArg2;
        this.arg5 = arg5;
    }

    /**
     * Editor selection job (type 0); intArg1 is both the minimum field length and the caret
     * position that gets set.
     */
    public TaskRunnable(EditorHolder arg1, EditTextField arg2, int intArg1, TextSelectionHelper arg3, EditorContext arg5, int intArg2) {
        this.type = 0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.intArg1 = intArg1;
        this.arg3 = arg3;
        this.arg5 = arg5;
        this.intArg2 = intArg2;
    }
}
