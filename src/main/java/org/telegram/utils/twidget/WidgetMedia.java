/*
 * Holds the state of one widget media item. Final identity and capability fields are fixed in the
 * constructor from a `TL_messageMediaWidget`, next to mutable runtime fields such as images,
 * state, loading and paging counters. The constructor clamps the size, disables copy and query
 * abilities for previews, and works out a peer type string. `cacheKey` derives a lookup key from
 * account, bot and peer.
 */
package org.telegram.utils.twidget;

import java.util.ArrayList;

import org.telegram.messenger.dq;
import org.telegram.messenger.m5_2;
import org.telegram.messenger.u3_2;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.Components.ok0;

public final class WidgetMedia {
	public final String name;
	public final int accountId;
	public final long peerId;
	public final int botId;
	public final long randomId;
	public final int width;
	public final int height;
	public final byte[] payload;
	public final boolean isPreview;
	public final boolean isCopy;
	public final boolean canQuery;
	public final boolean backgroundQuery;
	public final long widgetId;
	public final String peerType;
	public TLRPC.TL_messageMediaWidget mediaWidget;
	public String publicData;
	public long publicDataHash;
	public String chatData;
	public final ArrayList listeners = new ArrayList();
	public final WidgetListener callback = new WidgetListener(this, 0);
	public ok0 primaryImage;
	public ok0 secondaryImage;
	public WidgetState state;
	public String text;
	public boolean loading;
	public int retryCount;
	public boolean pending;
	public long lastUpdate;
	public boolean visible;
	public boolean expanded;
	public int pageIndex;
	public int count;
	public int lineCount;

	public WidgetMedia(String name, int accountId, long peerId, int botId, long randomId, TLRPC.TL_messageMediaWidget mediaWidget, boolean preview) {
		this.name = name;
		this.accountId = accountId;
		this.peerId = peerId;
		this.botId = botId;
		this.randomId = randomId;
		// Negative sizes from the media are clamped to 0.
		width = Math.max(0, mediaWidget.width);
		height = Math.max(0, mediaWidget.height);
		payload = mediaWidget.payload;
		isPreview = preview;
		// Previews never count as copies and can never query. Both query flags also need a
		// positive `botId`.
		isCopy = !preview && mediaWidget.is_copy;
		canQuery = !preview && mediaWidget.can_query && botId > 0;
		backgroundQuery = !preview && mediaWidget.background_query && botId > 0;
		widgetId = mediaWidget.widget_id;
		String type = null;
		// The peer type is left null for previews and copies, and also when the chat lookup
		// returns null.
		if (!preview && !isCopy) {
			if (m5_2.E(peerId)) {
				type = "private";
			} else {
				TLRPC.Chat chat = dq.t1(accountId).N0(-peerId);
				if (chat != null) {
					// When `u3_2.T(chat)` is false the type is "group"; otherwise the `megagroup`
					// flag picks "supergroup" over "channel".
					type = !u3_2.T(chat) ? "group" : chat.megagroup ? "supergroup" : "channel";
				}
			}
		}
		peerType = type;
		this.mediaWidget = mediaWidget;
		// The data strings and hash are kept in non-final fields beside `mediaWidget`, so they can
		// be replaced after construction.
		chatData = WidgetDataUtils.toDataString(mediaWidget.chat_data);
		publicData = WidgetDataUtils.toDataString(mediaWidget.public_data);
		publicDataHash = mediaWidget.public_data_hash;
	}

	/**
	 * The key depends only on account, bot and peer, so widgets from the same bot in the same chat
	 * and account share it.
	 */
	public String cacheKey() {
		return WidgetDataUtils.buildCacheKey(accountId, botId, peerId);
	}
}
