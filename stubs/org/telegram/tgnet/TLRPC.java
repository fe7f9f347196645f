// Stand-in for the base messenger's TL schema: the request and object classes the app's code uses.
package org.telegram.tgnet;

/**
 * Each class declares only some of the real schema's fields, and only Peer, Message, Document and
 * MessageEntity read or write bytes in this stub; the real classes each carry a constructor id and
 * their own serializing and reading code.
 */
public class TLRPC {
    public static class Chat extends TLObject {
        public int level;
        public int flags;
        public boolean verified;
        public int participants_count;
        public long bot_verification_icon;
        public TL_chatAdminRights admin_rights;
        public boolean left;
        public boolean kicked;
        public boolean deactivated;
        public boolean restricted;
        public long id;
        public long access_hash;
        public String title;
        public String username;
        public boolean broadcast;
        public boolean megagroup;
        public boolean creator;
        public boolean collapsed_in_dialogs;
        public boolean forum;
        public boolean join_request;
        /** Stars each message sent to the chat costs (0: free). */
        public long send_paid_messages_stars;
    }

    public static class TL_channel extends Chat {
    }

    public static class TL_chat extends Chat {
    }

    public static class Peer extends TLObject {
        public long user_id;
        public long chat_id;
        public long channel_id;

        /** Reads a peer: constructor 0 a user, 1 a chat, 2 a channel, followed by its id. */
        public static Peer TLdeserialize(org.telegram.tgnet.InputSerializedData stream, int constructor, boolean exception) {
            Peer peer;
            // Dispatches on the small numbers 0 to 2 that this stub defines, not on the 32-bit
            // constructor ids of the real schema; any other value throws when exception is set and
            // otherwise gives null before anything is read.
            switch (constructor) {
                case 0: peer = new TL_peerUser(); peer.user_id = stream.readInt64(exception); return peer;
                case 1: peer = new TL_peerChat(); peer.chat_id = stream.readInt64(exception); return peer;
                case 2: peer = new TL_peerChannel(); peer.channel_id = stream.readInt64(exception); return peer;
                default:
                    if (exception) {
                        throw new RuntimeException("can't parse magic " + constructor + " in Peer");
                    }
                    return null;
            }
        }
    }

    public static class TL_peerUser extends Peer {
    }

    public static class TL_peerChat extends Peer {
    }

    public static class TL_peerChannel extends Peer {
    }

    public static class Dialog extends TLObject {
        public long id;
    }

    public static class Message extends TLObject {
        public long grouped_id;
        public String attachPath;
        public boolean out;
        public Peer from_id;
        public long dialog_id;
        public int id;
        public MessageMedia media;
        public MessageAction action;
        public int date;
        public String message;
        public Peer peer_id;
        public int realId;
        public int send_state;
        public boolean unread;
        public boolean media_unread;

        /** The constructor this stand-in writes before a stored message (serializeToStream) and reads back. */
        public static final int STORED_CONSTRUCTOR = 1;

        /** Writes the message: the constructor, then id, date, dialog id, out flag, text and the peer's ids. */
        public void serializeToStream(SerializedData stream) {
            // Writes a fixed layout of nine values, not the real flags-driven layout, so media,
            // action, from_id, send_state and the unread flags are dropped and a message read back
            // by TLdeserialize has none of them.
            stream.writeInt32(STORED_CONSTRUCTOR);
            stream.writeInt32(id);
            stream.writeInt32(date);
            stream.writeInt64(dialog_id);
            stream.writeBool(out);
            stream.writeString(message);
            // A null peer_id is written as three zero ids, which TLdeserialize turns back into a
            // TL_peerUser with user id 0 rather than null.
            stream.writeInt64(peer_id == null ? 0 : peer_id.user_id);
            stream.writeInt64(peer_id == null ? 0 : peer_id.chat_id);
            stream.writeInt64(peer_id == null ? 0 : peer_id.channel_id);
        }

        /** Reads a message written by serializeToStream, after its constructor; null for another constructor. */
        public static Message TLdeserialize(SerializedData stream, int constructor, boolean exception) {
            // Only this stub's own constructor is accepted, where the real method chooses among
            // many message constructors; any other value throws when exception is set or gives
            // null.
            if (constructor != STORED_CONSTRUCTOR) {
                if (exception) {
                    throw new RuntimeException("can't parse magic " + constructor + " in Message");
                }
                return null;
            }
            // Always builds a TL_message, so a TL_messageService written with serializeToStream
            // comes back as a plain TL_message.
            Message message = new TL_message();
            message.id = stream.readInt32(exception);
            message.date = stream.readInt32(exception);
            message.dialog_id = stream.readInt64(exception);
            message.out = stream.readBool(exception);
            message.message = stream.readString(exception);
            long userId = stream.readInt64(exception);
            long chatId = stream.readInt64(exception);
            long channelId = stream.readInt64(exception);
            // The peer type is picked from the stored ids, channel before chat before user: ids
            // (user 0, chat 3, channel 9) give a TL_peerChannel that still keeps chat_id 3.
            Peer peer = channelId != 0 ? new TL_peerChannel() : chatId != 0 ? new TL_peerChat() : new TL_peerUser();
            peer.user_id = userId;
            peer.chat_id = chatId;
            peer.channel_id = channelId;
            message.peer_id = peer;
            return message;
        }

        /** Reads the local path of the message's media, stored after an outgoing message of the given user. */
        public void readAttachPath(SerializedData stream, long currentUserId) {
            // The real method also reads the path for a message to oneself (sender and peer both
            // currentUserId) and only when the message is unsent or has media; this stub ignores
            // currentUserId and reads for any outgoing message with bytes left.
            if (out && stream.hasRemaining()) {
                attachPath = stream.readString(false);
            }
        }
    }

    public static class TL_message extends Message {
    }

    public static class TL_messageService extends Message {
    }

    public static class messages_Messages extends TLObject {
        public java.util.ArrayList<Message> messages = new java.util.ArrayList<>();
        public int next_rate;
        public int count;
        public java.util.ArrayList<Chat> chats = new java.util.ArrayList<>();
        public java.util.ArrayList<User> users = new java.util.ArrayList<>();
    }

    public static class TL_inputPeerSelf extends InputPeer {
    }

    public static class TL_contacts_resolveUsername extends TLObject {
        public String username;
    }

    public static class TL_contacts_resolvedPeer extends TLObject {
        public Peer peer;
        public java.util.ArrayList<Chat> chats = new java.util.ArrayList<>();
        public java.util.ArrayList<User> users = new java.util.ArrayList<>();
    }

    public static class TL_messages_sendPaidReaction extends TLObject {
        public int flags;
        public InputPeer peer;
        public int msg_id;
        public int count;
        public long random_id;
        public org.telegram.tgnet.tl.TL_stars.PaidReactionPrivacy privacy;
    }
    public static class Document extends TLObject {
        public long id;
        public long size;
        public String file_name;
        public String mime_type;
        /** Path of the document's file on this device, once known. */
        public String localPath;
        public long access_hash;
        public java.util.ArrayList<PhotoSize> thumbs = new java.util.ArrayList<>();

        /** Writes the document's fields (id, access hash, size, file name, mime type). */
        public void serializeToStream(org.telegram.tgnet.SerializedData stream) {
            // Writes five fields with no constructor id or flags, unlike the real document layout;
            // thumbs and localPath are not written, and a null file_name or mime_type goes out as
            // an empty string.
            stream.writeInt64(id);
            stream.writeInt64(access_hash);
            stream.writeInt64(size);
            stream.writeString(file_name);
            stream.writeString(mime_type);
        }

        /** The byte length serializeToStream writes. */
        public int getObjectSize() {
            org.telegram.tgnet.SerializedData data = new org.telegram.tgnet.SerializedData();
            serializeToStream(data);
            return data.toByteArray().length;
        }
    }

    public static class TL_document extends Document {
    }

    public static class TL_textWithEntities extends TLObject {
        public String text;
    }

    public static class StickerSet extends TLObject {
        public long id;
        public boolean archived;
        public String short_name;
    }

    public static class TL_messages_stickerSet extends TLObject {
        public StickerSet set;
    }

    public static class TL_messages_translateText extends TLObject {
        public int flags;
        public java.util.ArrayList<TL_textWithEntities> text = new java.util.ArrayList<>();
        public String to_lang;
    }

    public static class TL_messages_translateResult extends TLObject {
        public java.util.ArrayList<TL_textWithEntities> result = new java.util.ArrayList<>();
    }

    public static class ChatTheme extends TLObject {
    }

    public static class TL_chatTheme extends ChatTheme {
        public String emoticon;
    }

    public static class TL_chatThemeUniqueGift extends ChatTheme {
        public org.telegram.tgnet.tl.TL_stars.StarGift gift;
    }

    public static class User extends TLObject {
        public boolean bot_can_edit;
        public String phone;
        public UserProfilePhoto photo;
        public UserStatus status;
        public boolean support;
        public boolean premium;
        public long bot_verification_icon;
        public EmojiStatus emoji_status;
        public boolean bot;
        public String username;
        public String first_name;
        public String last_name;
        public long id;
        public long access_hash;
        /** Stars each message sent to the user costs (0: free). */
        public long send_paid_messages_stars;
    }

    public static class InputPeer extends TLObject {
    }

    public static class TL_inputPeerUser extends InputPeer {
        public long user_id;
        public long access_hash;
    }

    public static class TL_inputPeerChannel extends InputPeer {
        public long channel_id;
        public long access_hash;
    }

    public static class InputUser extends TLObject {
    }

    public static class TL_inputUser extends InputUser {
        public long user_id;
        public long access_hash;
    }

    public static class TL_inputUserEmpty extends InputUser {
    }

    public static class Updates extends TLObject {
        public java.util.ArrayList<Chat> chats = new java.util.ArrayList<>();
        public java.util.ArrayList<User> users = new java.util.ArrayList<>();
        public java.util.ArrayList<Update> updates = new java.util.ArrayList<>();
    }

    public static class TL_chatInviteImporter extends TLObject {
        public long user_id;
        public int date;
    }

    public static class TL_messages_chatInviteImporters extends TLObject {
        public int count;
        public java.util.ArrayList<TL_chatInviteImporter> importers = new java.util.ArrayList<>();
        public java.util.ArrayList<User> users = new java.util.ArrayList<>();
    }

    public static class TL_messages_getChatInviteImporters extends TLObject {
        public boolean requested;
        public InputPeer peer;
        public int offset_date;
        public InputUser offset_user;
        public int limit;
    }

    public static class TL_messages_hideChatJoinRequest extends TLObject {
        public boolean approved;
        public InputPeer peer;
        public InputUser user_id;
    }

    public static class MessageMedia extends TLObject {
        public WebPage webpage;
    }

    public static class TL_messageMediaEmpty extends MessageMedia {
    }

    public static class TL_messageMediaWebPage extends MessageMedia {
    }

    public static class PhotoSize extends TLObject {
        public FileLocation location;
        public String type;
        public int w;
        public int h;
        public int size;
    }

    public static class Photo extends TLObject {
        public java.util.ArrayList<VideoSize> video_sizes = new java.util.ArrayList<>();
        public long id;
        public java.util.ArrayList<PhotoSize> sizes = new java.util.ArrayList<>();
    }

    public static class TL_messageMediaPhoto extends MessageMedia {
        public Photo photo;
    }

    public static class TL_messageMediaDocument extends MessageMedia {
        public Document document;
    }

    public static class MessageAction extends TLObject {
    }

    public static class TL_messageActionEmpty extends MessageAction {
    }

    public static class Update extends TLObject {
    }

    public static class TL_updates extends Updates {
    }

    public static class MessagesFilter extends TLObject {
    }

    public static class TL_inputMessagesFilterEmpty extends MessagesFilter {
    }

    public static class TL_inputMessagesFilterPinned extends MessagesFilter {
    }

    public static class InputChannel extends TLObject {
    }

    public static class TL_inputChannel extends InputChannel {
        public long channel_id;
        public long access_hash;
    }

    public static class TL_messages_sendMessage extends TLObject {
        public int flags;
        public boolean no_webpage;
        public boolean silent;
        public InputPeer peer;
        public String message;
        public long random_id;
        public int schedule_date;
    }

    public static class TL_messages_forwardMessages extends TLObject {
        public int flags;
        public boolean drop_author;
        public InputPeer from_peer;
        public java.util.ArrayList<Integer> id = new java.util.ArrayList<>();
        public java.util.ArrayList<Long> random_id = new java.util.ArrayList<>();
        public InputPeer to_peer;
        public int schedule_date;
    }

    public static class TL_messages_getMessages extends TLObject {
        public java.util.ArrayList<Integer> id = new java.util.ArrayList<>();
    }

    public static class TL_channels_getMessages extends TLObject {
        public InputChannel channel;
        public java.util.ArrayList<Integer> id = new java.util.ArrayList<>();
    }

    public static class TL_messages_getScheduledHistory extends TLObject {
        public InputPeer peer;
        public long hash;
    }

    public static class TL_messages_deleteScheduledMessages extends TLObject {
        public InputPeer peer;
        public java.util.ArrayList<Integer> id = new java.util.ArrayList<>();
    }

    public static class TL_messages_search extends TLObject {
        public int flags;
        public InputPeer peer;
        public String q;
        public MessagesFilter filter;
        public int min_date;
        public int max_date;
        public int offset_id;
        public int add_offset;
        public int limit;
        public int max_id;
        public int min_id;
        public long hash;
    }

    /** Asks the server to compose a rich message from a prompt. */
    public static class TL_messages_composeRichMessageWithAI extends TLObject {
        public org.telegram.tgnet.tl.TL_aicompose.InputAiComposeTone tone;
    }

    public static class TL_composedRichMessageWithAI extends TLObject {
        public org.telegram.tgnet.tl.TL_iv.RichMessage result;
    }

    public static class TL_chatAdminRights extends TLObject {
        public boolean invite_users;
        public boolean post_messages;
        public boolean edit_messages;
        public boolean delete_messages;
    }

    public static class TL_help_appUpdate extends TLObject {
        public int flags;
        public boolean can_not_skip;
        public int id;
        public String version;
        public String text;
        public String url;
    }

    public static class EmojiStatus extends TLObject {
    }

    public static class TL_emojiStatus extends EmojiStatus {
        public int flags;
        public long document_id;
        public int until;
    }

    /** Asks for the emoji statuses the account may set. */
    public static class TL_account_getDefaultEmojiStatuses extends TLObject {
    }

    public static class TL_account_emojiStatuses extends TLObject {
        public java.util.ArrayList<EmojiStatus> statuses = new java.util.ArrayList<>();
    }

    public static class UserStatus extends TLObject {
        public int expires;
    }

    public static class TL_userStatusOnline extends UserStatus {
    }

    public static class TL_userStatusOffline extends UserStatus {
        public int was_online;
    }

    public static class TL_userStatusRecently extends UserStatus {
    }

    public static class ChatParticipant extends TLObject {
        public long user_id;
        public long inviter_id;
        public int date;
    }

    public static class ChatParticipants extends TLObject {
        public long chat_id;
        public java.util.ArrayList<ChatParticipant> participants = new java.util.ArrayList<>();
    }

    public static class ChatFull extends TLObject {
        public ShareTheme share_theme;
        public long id;
        public String about;
        public ChatParticipants participants;
        public int participants_count;
        public int online_count;
        public int requests_pending;
    }

    public static class TL_chatFull extends ChatFull {
    }

    public static class TL_channelFull extends ChatFull {
    }

    public static class TL_messages_chatFull extends TLObject {
        public ChatFull full_chat;
        public java.util.ArrayList<Chat> chats = new java.util.ArrayList<>();
        public java.util.ArrayList<User> users = new java.util.ArrayList<>();
    }

    public static class TL_messages_getFullChat extends TLObject {
        public long chat_id;
    }

    public static class UserFull extends TLObject {
        public ShareTheme share_theme;
        public org.telegram.tgnet.tl.TL_wallet.card wallet_card;
        public Photo profile_photo;
        public long id;
        public String about;
    }

    public static class TL_userFull extends UserFull {
    }

    public static class TL_users_userFull extends TLObject {
        public UserFull full_user;
        public java.util.ArrayList<Chat> chats = new java.util.ArrayList<>();
        public java.util.ArrayList<User> users = new java.util.ArrayList<>();
    }

    public static class TL_users_getFullUser extends TLObject {
        public InputUser id;
    }

    public static class TL_messages_getHistory extends TLObject {
        public InputPeer peer;
        public int offset_id;
        public int offset_date;
        public int add_offset;
        public int limit;
        public int max_id;
        public int min_id;
        public long hash;
    }

    public static class TL_messages_messagesNotModified extends messages_Messages {
        public int count;
    }

    public static class TL_error extends TLObject {
        public int code;
        public String text;
    }

    public static class TL_dataJSON extends TLObject {
        public String data;
    }

    public static class TL_messageMediaWidget extends MessageMedia {
        public long widget_id;
        public int width;
        public int height;
        public byte[] payload;
        public boolean is_copy;
        public boolean can_query;
        public boolean background_query;
        public TL_dataJSON chat_data;
        public TL_dataJSON public_data;
        public long public_data_hash;
    }

    public static class TL_messages_searchGlobal extends TLObject {
        public String q;
        public int limit;
    }

    /** Joins a chat by its invite link hash. */
    public static class TL_messages_importChatInvite extends TLObject {
        public String hash;
    }

    /** What joining through an invite gave: the updates of the join, or a web page to open first. */
    public static class ChatInviteJoinResult extends TLObject {
    }

    public static class TL_chatInviteJoinResultOk extends ChatInviteJoinResult {
        public Updates updates;
    }

    public static class TL_chatInviteJoinResultWebView extends ChatInviteJoinResult {
        public java.util.ArrayList<User> users = new java.util.ArrayList<>();
        public long bot_id;
        public long query_id;

        public String url;
    }

    /** The payment form for buying a collectible gift with stars. */
    public static class TL_payments_paymentFormStarGift extends TLObject {
        public long form_id;
    }
    public static class TL_chatBannedRights extends TLObject {
        public boolean view_messages;
        public boolean send_messages;
        public int until_date;
    }
    public static class ChannelParticipant extends TLObject {
        public Peer peer;
        public TL_chatBannedRights banned_rights;
        public int date;
    }
    public static class TL_channelParticipantBanned extends ChannelParticipant {
    }
    public static class TL_chatInviteExported extends TLObject {
        public String link;
        public boolean revoked;
        public String title;
        public org.telegram.tgnet.tl.TL_stars.TL_starsSubscriptionPricing subscription_pricing;
    }
    public static class FileLocation extends TLObject {
        public long volume_id;
        public int local_id;
        public int dc_id;
    }
    public static class VideoSize extends TLObject {
        public String type;
        public FileLocation location;
        public int w;
        public int h;
        public int size;
    }
    public static class TL_photos_photo extends TLObject {
        public Photo photo;
        public java.util.ArrayList<User> users = new java.util.ArrayList<>();
    }
    public static class UserProfilePhoto extends TLObject {
        public long photo_id;
        public FileLocation photo_small;
        public FileLocation photo_big;
    }
    public static class TL_userProfilePhoto extends UserProfilePhoto {
    }
    public static class TL_channels_sponsoredMessageReportResultChooseOption extends TLObject {
        public String title;
        public java.util.ArrayList<Object> options = new java.util.ArrayList<>();
    }
    public static class InputGroupCall extends TLObject {
        public String slug;
        public long id;
        public long access_hash;
    }
    public static class TL_messageActionStarGift extends MessageAction {
    }
    public static class TL_messageActionStarGiftUnique extends MessageAction {
    }
    public static class WebPage extends TLObject {
        public long id;
        public String url;
        public String title;
        public org.telegram.tgnet.tl.TL_iv.Page cached_page;
    }
    public static class TL_webPage extends WebPage {
    }
    public static class TL_webPageEmpty extends WebPage {
    }
    public static class TL_webPagePending extends WebPage {
    }
    public static class TL_channels_joinChannel extends TLObject {
        public InputChannel channel;
    }
    public static class TL_messageActionChatAddUser extends MessageAction {
    }
    public static class TL_messages_composeMessageWithAI extends TLObject {
    }
    public static class TL_composedMessageWithAI extends TLObject {
        public TL_textWithEntities result_text;
        public TL_textWithEntities diff_text;
    }
    public static class TL_messages_webPage extends TLObject {
        public WebPage webpage;
        public java.util.ArrayList<User> users = new java.util.ArrayList<>();
        public java.util.ArrayList<Chat> chats = new java.util.ArrayList<>();
    }
    public static class TL_contacts_found extends TLObject {
        public java.util.ArrayList<Peer> my_results = new java.util.ArrayList<>();
        public java.util.ArrayList<Peer> results = new java.util.ArrayList<>();
        public java.util.ArrayList<User> users = new java.util.ArrayList<>();
        public java.util.ArrayList<Chat> chats = new java.util.ArrayList<>();
    }
    public static class GroupCall extends TLObject {
        public long id;
        public long access_hash;
        public boolean rtmp_stream;
        public int participants_count;
    }
    public static class GroupCallParticipant extends TLObject {
        public Peer peer;
        public GroupCallParticipantVideo video;
        public GroupCallParticipantVideo presentation;
        public int source;
        public boolean muted;
    }
    public static class GroupCallParticipantVideo extends TLObject {
        public String endpoint;
        public java.util.ArrayList<GroupCallParticipantVideoSourceGroup> source_groups = new java.util.ArrayList<>();
    }
    public static class GroupCallParticipantVideoSourceGroup extends TLObject {
        public String semantics;
        public java.util.ArrayList<Integer> sources = new java.util.ArrayList<>();
    }
    public static class TL_game extends TLObject {
        public long id;
        public String short_name;
        public String title;
        public boolean with_my_score;
    }
    public static class TL_inputGroupCallSlug extends InputGroupCall {
    }
    public static class TL_channels_channelParticipants extends TLObject {
        public int count;
        public java.util.ArrayList<ChannelParticipant> participants = new java.util.ArrayList<>();
        public java.util.ArrayList<User> users = new java.util.ArrayList<>();
        public java.util.ArrayList<Chat> chats = new java.util.ArrayList<>();
    }
    public static class TL_auth_authorization extends TLObject {
        public User user;
    }

    public static class BotInlineResult extends TLObject {
        public String id;
        public Document document;
    }

    public static class TL_inputStorePaymentStarsGift extends TLObject {
        public InputUser user_id;
        public long stars;
        public String currency;
        public long amount;
    }

    public static class TL_inputInvoiceStars extends TLObject {
        public TLObject purpose;
    }

    public static class TL_payments_getPaymentForm extends TLObject {
        public int flags;
        public TLObject invoice;
        public TL_dataJSON theme_params;
    }

    public static class InputFile extends TLObject {
        public long id;
        public int parts;
        public String name;
    }

    public static class WallPaperSettings extends TLObject {
        public int intensity;
    }

    public static class WallPaper extends TLObject {
        public long id;
        public WallPaperSettings settings;
    }

    public static class SuggestedPost extends TLObject {
        public int flags;
        public int schedule_date;
    }

    public static class TL_messages_sendQuickReplyMessages extends TLObject {
        public InputPeer peer;
        public int shortcut_id;
    }

    public static class TL_messages_editMessage extends TLObject {
        public InputPeer peer;
        public int id;
        public String message;
        public boolean no_webpage;
    }

    public static class TL_channels_updateUsername extends TLObject {
        public InputChannel channel;
        public String username;
    }

    public static class TL_channels_createChannel extends TLObject {
        public boolean broadcast;
        public boolean megagroup;
        public String title;
        public String about;
    }

    public static class TL_payments_applyGiftCode extends TLObject {
        public String slug;
    }

    public static class TL_messages_editExportedChatInvite extends TLObject {
        public InputPeer peer;
        public String link;
        public boolean revoked;
    }

    /** The look of a peer's QR code screen. */
    public static class ShareTheme extends TLObject {
    }

    public static class TL_shareThemeDefault extends ShareTheme {
    }

    /** The backdrops the QR code themes can use; hash is sent back to ask whether they changed. */
    public static class TL_shareThemeBackdrops extends TLObject {
        public java.util.ArrayList<Object> backdrops = new java.util.ArrayList<>();
        public long hash;
    }

    public static class TL_messages_getShareThemeBackdrops extends TLObject {
        public long hash;
    }

    /** One rule of a privacy setting. */
    public static class PrivacyRule extends TLObject {
    }

    public static class TL_privacyValueAllowAll extends PrivacyRule {
    }

    public static class TL_privacyValueDisallowAll extends PrivacyRule {
    }

    public static class TL_privacyValueAllowContacts extends PrivacyRule {
    }

    /** A temporary link to the own contact: its url and its expiry (Unix seconds). */
    public static class TL_exportedContactToken extends TLObject {
        public String url;
        public int expires;
    }

    public static class InputEncryptedFile extends TLObject {
    }

    public static class TL_messages_messages extends messages_Messages {
    }

    public static class ReactionCount extends TLObject {
    }

    public static class PollAnswer extends TLObject {
    }

    public static class TodoItem extends TLObject {
    }

    public static class MessageExtendedMedia extends TLObject {
    }

    /** Asks for the url of a bot's main web app, opened in a chat with the bot. */
    public static class TL_messages_requestMainWebView extends TLObject {
        public InputPeer peer;
        public InputUser bot;
        public String platform;
    }

    public static class TL_webViewResultUrl extends TLObject {
        public long query_id;
        public String url;
    }

    public static class TL_dialog extends Dialog {
        public int top_message;
        public int unread_count;
        public int last_message_date;
    }

    /** A chat folder as the server holds it. */
    public static class DialogFilter extends TLObject {
        public int flags;
        public int id;
        public String title;
        public final java.util.ArrayList<InputPeer> pinned_peers = new java.util.ArrayList<>();
        public final java.util.ArrayList<InputPeer> include_peers = new java.util.ArrayList<>();
        public final java.util.ArrayList<InputPeer> exclude_peers = new java.util.ArrayList<>();
    }

    public static class TL_dialogFilter extends DialogFilter {
    }

    /** Creates, changes (filter set) or deletes (no filter) a chat folder. */
    public static class TL_messages_updateDialogFilter extends TLObject {
        public int flags;
        public int id;
        public DialogFilter filter;
    }

    public static class Bool extends TLObject {
    }

    public static class TL_boolTrue extends Bool {
    }

    /** The proof of the two-step password (SRP) sent with a request that needs it. */
    public static class TL_inputCheckPasswordSRP extends TLObject {
        public long srp_id;
        public byte[] A;
        public byte[] M1;
    }

    /** One of the account's contacts: its user id and whether it is mutual. */
    public static class TL_contact extends TLObject {
        public long user_id;
        public boolean mutual;
    }

    public static class TL_messages_hideAllChatJoinRequests extends TLObject {
        public boolean approved;
        public InputPeer peer;
        public String link;
    }

    /** A chat's (negative peer id) or bot's request to join a community, sent by admin_id. */
    public static class TL_communityJoinRequest extends TLObject {
        public long peer_id;
        public long admin_id;
        public int date;
        public boolean unseen;
    }

    public static class TL_communities_getJoinRequests extends TLObject {
        public InputPeer community;
        public int offset_date;
        public int limit;
    }

    public static class TL_communities_joinRequests extends TLObject {
        public int count;
        public java.util.ArrayList<TL_communityJoinRequest> requests = new java.util.ArrayList<>();
        public java.util.ArrayList<Chat> chats = new java.util.ArrayList<>();
        public java.util.ArrayList<User> users = new java.util.ArrayList<>();
    }

    public static class TL_communities_hideAllJoinRequests extends TLObject {
        public InputPeer community;
        public boolean approved;
    }

    /** A styled range of a message's text. */
    public static class MessageEntity extends TLObject {
        public int offset;
        public int length;

        /** Reads an entity: constructor 0 bold, 1 italic, 2 spoiler, 3 strike, followed by offset and length. */
        public static MessageEntity TLdeserialize(org.telegram.tgnet.InputSerializedData stream, int constructor, boolean exception) {
            MessageEntity entity;
            // Cases 0 to 3 are this stub's own numbers, not real constructor ids, and only four
            // entity kinds are known; any other value throws when exception is set, or gives null
            // before offset and length are read.
            switch (constructor) {
                case 0: entity = new TL_messageEntityBold(); break;
                case 1: entity = new TL_messageEntityItalic(); break;
                case 2: entity = new TL_messageEntitySpoiler(); break;
                case 3: entity = new TL_messageEntityStrike(); break;
                default:
                    if (exception) {
                        throw new RuntimeException("can't parse magic " + constructor + " in MessageEntity");
                    }
                    return null;
            }
            entity.offset = stream.readInt32(exception);
            entity.length = stream.readInt32(exception);
            return entity;
        }
    }

    public static class TL_messageEntityBold extends MessageEntity {
    }

    public static class TL_messageEntityItalic extends MessageEntity {
    }

    public static class TL_messageEntitySpoiler extends MessageEntity {
    }

    public static class TL_messageEntityStrike extends MessageEntity {
    }

    /** A premium gift code option: users, months, price and the store product (null: none). */
    public static class TL_premiumGiftCodeOption extends TLObject {
        public int users;
        public int months;
        public String store_product;
        public int store_quantity;
        public String currency;
        public long amount;
    }

    /** Asks for a channel's participants. */
    public static class TL_channels_getParticipants extends TLObject {
        /**
         * The channel and filter fields are untyped Objects in this stub, where the real request
         * types them as InputChannel and ChannelParticipantsFilter.
         */
        public Object channel;
        public Object filter;
        public int offset;
        public int limit;
    }

    /** What a giveaway is for: a premium giveaway of a channel, its countries, who may win and its end. */
    public static class TL_inputStorePaymentPremiumGiveaway extends TLObject {
        public InputPeer boost_peer;
        public java.util.ArrayList<String> countries_iso2 = new java.util.ArrayList<>();
        public boolean only_new_subscribers;
        public int until_date;
        public long random_id;
    }

    /** Starts a prepaid giveaway of a peer. */
    public static class TL_payments_launchPrepaidGiveaway extends TLObject {
        public InputPeer peer;
        public long giveaway_id;
        public TL_inputStorePaymentPremiumGiveaway purpose;
    }

    /** The invoice for buying a collectible gift offered for resale (by slug) for a peer. */
    public static class TL_inputInvoiceStarGiftResale extends TLObject {
        public String slug;
        public InputPeer to_id;
    }

    /** No sponsored peers for a search. */
    public static class TL_contacts_sponsoredPeersEmpty extends TLObject {
    }

    /** Sponsored peers for a search, with their users and chats. */
    public static class TL_contacts_sponsoredPeers extends TLObject {
        public java.util.ArrayList<Object> peers = new java.util.ArrayList<>();
        public java.util.ArrayList<User> users = new java.util.ArrayList<>();
        public java.util.ArrayList<Chat> chats = new java.util.ArrayList<>();
    }

    /** Asks for the account's business quick replies. */
    public static class TL_messages_getQuickReplies extends TLObject {
        public long hash;
    }

    /** One business quick reply: its shortcut, id, top message and message count. */
    public static class TL_quickReply extends TLObject {
        public int shortcut_id;
        public String shortcut;
        public int top_message;
        public int count;
    }

    /** The account's business quick replies, with their top messages. */
    public static class TL_messages_quickReplies extends TLObject {
        public java.util.ArrayList<TL_quickReply> quick_replies = new java.util.ArrayList<>();
        public java.util.ArrayList<Message> messages = new java.util.ArrayList<>();
        public java.util.ArrayList<Chat> chats = new java.util.ArrayList<>();
        public java.util.ArrayList<User> users = new java.util.ArrayList<>();
    }

    /** A forum topic. */
    public static class TL_forumTopic extends TLObject {
        public int id;
        public String title;
    }

    /** Asks for the chats of a community. */
    public static class TL_communities_getChats extends TLObject {
        public InputPeer community;
    }

    /** The chats of a community. */
    public static class TL_communities_chats extends TLObject {
        public java.util.ArrayList<Chat> chats = new java.util.ArrayList<>();
        public java.util.ArrayList<User> users = new java.util.ArrayList<>();
    }

    /** Adds a chat (or bot) to a community, or takes it out. */
    public static class TL_communities_editChat extends TLObject {
        public InputPeer community;
        public InputPeer peer;
        public boolean add;
    }
}
