/*
 * Packs the arguments of one of four deferred tasks into a single Runnable, and run() switches on
 * kind to cast the shared generic fields back to their types. Kind 0 hands a translation response
 * to VoiceTranslate, kind 1 merges a page of loaded messages into a cache and posts two
 * notifications, kind 2 puts a sticker set back into its list with archived cleared, and kind 3
 * runs a chain of checks before calling a callback. Each constructor fills the shared fields in
 * its own order, so run() must read them with the same mapping.
 */
package org.renrarix.utils;

import app.selnenex.c_2;

import java.util.ArrayList;
import java.util.HashMap;

import nb.s_2;

import org.telegram.messenger.MediaDataController;
import org.telegram.messenger.MessageObject;
import org.telegram.messenger.MessagesController;
import org.telegram.messenger.MessagesStorage;
import org.telegram.messenger.NotificationCenter;
import org.telegram.messenger.ka_2;
import org.telegram.messenger.la_2;
import org.telegram.messenger.ma_2;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

import u4.b1_2;
import u4.c0_2;
import u4.h1_2;
import u4.l1_2;
import u4.u_2;
import u4.z0_2;

public final class TaskRunnable
        implements Runnable {
    // Selects the task that run() performs; fixed by the constructor that was used.
    public final int kind;
    /**
     * Meaning depends on kind: for kind 0 it holds the error, for the others the object the task
     * works on.
     */
    public final Object first;
    public final Object second;
    public final int firstInt;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int secondInt;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // The error, stored in first by the kind-0 constructor, is passed last here.
                VoiceTranslate.handleTranslateResponse((String)this.second, this.firstInt, (VoiceTranslate.Callback)this.third, (CharSequence)this.fourth, this.secondInt, (TLObject)this.fifth, (TLRPC.TL_error)this.first);
                return;
            }
            case 1: {
                ma_2 accountInfo = (ma_2)this.first;
                int[] loadingIds = (int[])this.second;
                la_2 messageCache = (la_2)this.third;
                TLRPC.messages_Messages messagesResponse = (TLRPC.messages_Messages)this.fourth;
                ArrayList messageObjects = (ArrayList)this.fifth;
                int account = accountInfo.a;
                // A response is applied only while the id captured in loadingIds[0] still equals
                // the cache's d field; otherwise the whole page is ignored.
                if (loadingIds[0] != messageCache.d) {
                    return;
                }
                // Resetting d to -1 makes a further response carrying the same id fail the check
                // above.
                messageCache.d = -1;
                messageCache.f = false;
                messageCache.g = messagesResponse.next_rate;
                HashMap idsMap = messageCache.b;
                int size = messageObjects.size();
                int index = 0;
                while (index < size) {
                    Object item = messageObjects.get(index);
                    MessageObject messageObject = (MessageObject)item;
                    ++index;
                    // Each distinct key gets the next id from j, which counts downward (j = -1
                    // gives -1, then j becomes -2), and only then is the object added to list a; a
                    // repeated key reuses its stored id and adds nothing.
                    ka_2 messageKey = new ka_2(messageObject.messageOwner);
                    Integer generatedId = (Integer)idsMap.get(messageKey);
                    if (generatedId == null) {
                        generatedId = messageCache.j--;
                        idsMap.put(messageKey, generatedId);
                        messageCache.a.add(messageObject);
                    }
                    TLRPC.Message message = messageObject.messageOwner;
                    // The server id is kept in realId before id is overwritten with the generated
                    // one, for repeated keys too.
                    message.realId = message.id;
                    message.id = generatedId;
                }
                // On an empty page h and i keep their previous values.
                if (!messagesResponse.messages.isEmpty()) {
                    TLRPC.Message message = (TLRPC.Message)c_2.i(1, messagesResponse.messages);
                    messageCache.h = message.realId;
                    messageCache.i = message.peer_id;
                }
                // Users and chats are stored and registered with the controller before the
                // notifications are posted.
                MessagesStorage.getInstance(account).putUsersAndChats(messagesResponse.users, messagesResponse.chats, true, true);
                MessagesController.getInstance(account).putUsers(messagesResponse.users, false);
                MessagesController.getInstance(account).putChats(messagesResponse.chats, false);
                // n is true only when fewer than 21 messages arrived (20 gives true, 21 gives
                // false); m takes the larger of count and page size, so a count of 0 with 5
                // messages gives 5.
                messageCache.n = messagesResponse.messages.size() < 21;
                messageCache.m = Math.max(messagesResponse.count, messagesResponse.messages.size());
                // firstInt and secondInt from the constructor are forwarded unchanged in both
                // notifications.
                NotificationCenter.getInstance(account).postNotificationName(14, 0L, messageObjects.size(), messageObjects, Boolean.FALSE, 0, 0, 0, 0, 2, Boolean.TRUE, this.firstInt, this.secondInt, 0, 0, 7);
                NotificationCenter.getInstance(account).postNotificationName(71, this.firstInt, messageCache.m, messageCache.n, messageCache.b(), messageCache.l, 0);
                return;
            }
            case 2: {
                MediaDataController stickersManager = (MediaDataController)this.first;
                boolean[] handled = (boolean[])this.second;
                TLRPC.StickerSet stickerSet = (TLRPC.StickerSet)this.third;
                TLRPC.TL_messages_stickerSet messagesStickerSet = (TLRPC.TL_messages_stickerSet)this.fourth;
                Runnable runnable = (Runnable)this.fifth;
                long[] hashes = stickersManager.a0;
                ArrayList[] stickerSetLists = stickersManager.J;
                // The one-element array can be shared by several tasks, so the body runs at most
                // once for it; the flag is set before any other work.
                if (handled[0]) return;
                handled[0] = true;
                stickersManager.g1(stickerSet.id, false);
                stickerSet.archived = false;
                // firstInt indexes the per-type arrays and secondInt is the insert position, which
                // must lie between 0 and the list size or add throws IndexOutOfBoundsException.
                stickerSetLists[this.firstInt].add(this.secondInt, messagesStickerSet);
                stickersManager.L.o(messagesStickerSet, stickerSet.id);
                stickersManager.M.o(messagesStickerSet, stickerSet.id);
                // The short name is lower-cased before use as a key; sets without one are skipped.
                if (stickerSet.short_name != null) {
                    stickersManager.Q.put(stickerSet.short_name.toLowerCase(), messagesStickerSet);
                }
                stickersManager.W.p(stickerSet.id);
                // The hash is recomputed from the list as it is after the insert and is then
                // passed with that list to J1.
                hashes[this.firstInt] = MediaDataController.q(stickerSetLists[this.firstInt]);
                stickersManager.J1(this.firstInt, stickersManager.b0[this.firstInt], hashes[this.firstInt], stickerSetLists[this.firstInt]);
                // The optional runnable runs after the list is updated and before notification 60
                // is posted.
                if (runnable != null) {
                    runnable.run();
                }
                stickersManager.getNotificationCenter().postNotificationName(60, this.firstInt, true);
                return;
            }
            default:
                {
                    b1_2 chatGroupsHelper = (b1_2)this.first;
                    u_2 backgroundView = (u_2)this.second;
                    h1_2 groupFilter = (h1_2)this.third;
                    c0_2 chatRowFactory = (c0_2)this.fourth;
                    z0_2 chatRowCallback = (z0_2)this.fifth;
                    s_2 communityChatGroups = chatGroupsHelper.b;
                    // Nothing happens unless P accepts the second object; then T decides when
                    // groupFilter is present, otherwise S with secondInt decides. A false result
                    // goes to b1_2.O0 with an l1_2 built from -4, and a true result reaches
                    // chatRowCallback.h.
                    if (communityChatGroups.P(backgroundView)) {
                        if (groupFilter != null) {
                            if (!communityChatGroups.T(backgroundView, groupFilter)) {
                                b1_2.O0(chatRowFactory, backgroundView, this.firstInt, new l1_2(-4));
                                return;
                            }
                        } else if (!communityChatGroups.S(backgroundView, this.secondInt)) {
                            b1_2.O0(chatRowFactory, backgroundView, this.firstInt, new l1_2(-4));
                            return;
                        }
                        chatRowCallback.h(chatRowFactory, backgroundView, this.firstInt);
                        return;
                    }
                }
        }
    }

    /**
     * Kind 3; run() treats this value, like any value other than 0, 1 and 2, in its default
     * branch.
     */
    public TaskRunnable(b1_2 chatGroupsHelper, u_2 backgroundView, h1_2 groupFilter, c0_2 chatRowFactory, int firstInt, int secondInt, z0_2 chatRowCallback) {
        this.kind = 3;
        this.first = chatGroupsHelper;
        this.second = backgroundView;
        this.third = groupFilter;
        this.fourth = chatRowFactory;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.fifth = chatRowCallback;
    }

    public TaskRunnable(ma_2 accountInfo, int[] loadingIds, la_2 messageCache, TLRPC.messages_Messages messagesResponse, ArrayList messageObjects, int firstInt, int secondInt) {
        this.kind = 1;
        this.first = accountInfo;
        this.second = loadingIds;
        this.third = messageCache;
        this.fourth = messagesResponse;
        this.fifth = messageObjects;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    public TaskRunnable(MediaDataController stickersManager, boolean[] handled, TLRPC.StickerSet stickerSet, int firstInt, int secondInt, TLRPC.TL_messages_stickerSet messagesStickerSet, Runnable runnable) {
        this.kind = 2;
        this.first = stickersManager;
        this.second = handled;
        this.third = stickerSet;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.fourth = messagesStickerSet;
        this.fifth = runnable;
    }

    /**
     * Unlike the other constructors, this one keeps the error, not an owning object, in first.
     */
    public TaskRunnable(String value, int firstInt, VoiceTranslate.Callback callback, CharSequence text, int secondInt, TLObject response, TLRPC.TL_error error) {
        this.kind = 0;
        this.first = error;
        this.second = value;
        this.firstInt = firstInt;
        this.third = callback;
        this.fourth = text;
        this.fifth = response;
        this.secondInt = secondInt;
    }
}
