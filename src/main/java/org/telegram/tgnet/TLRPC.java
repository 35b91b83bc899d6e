/*
 * Declares the wire types as plain public fields, which TLObject serializes by reflection,
 * superclass fields first. Abstract classes hold the fields a family shares and are never built
 * from the stream. Their TL_ subclasses, mostly without fields of their own, differ only in the
 * constructor id written before them, which comes from the class name unless the class declares a
 * static constructor constant. Fields typed as a family or as TLObject, and lists, are written
 * with a tag and read back as whatever concrete class the nested id names.
 */
package org.telegram.tgnet;

import java.util.ArrayList;

/**
 * The request, reply and data types exchanged with the server. Abstract types stand for a family;
 * a TL_ class is one concrete constructor of it.
 */
public class TLRPC {

    /**
     * Every Peer subclass writes all three ids whatever its kind, so a TL_peerUser takes 28 bytes.
     */
    public abstract static class Peer extends TLObject {
        public long user_id;
        public long chat_id;
        public long channel_id;
    }

    /**
     * Has no fields of its own, so only its constructor id tells it apart from TL_peerChat and
     * TL_peerChannel.
     */
    public static class TL_peerUser extends Peer {
    }

    public static class TL_peerChat extends Peer {
    }

    public static class TL_peerChannel extends Peer {
    }

    /**
     * The same as Peer plus access_hash: 4 + 32 = 36 bytes for each subclass.
     */
    public abstract static class InputPeer extends TLObject {
        public long user_id;
        public long chat_id;
        public long channel_id;
        public long access_hash;
    }

    public static class TL_inputPeerUser extends InputPeer {
    }

    public static class TL_inputPeerChat extends InputPeer {
    }

    public static class TL_inputPeerChannel extends InputPeer {
    }

    /**
     * Any instance fields inherited from model.ImageWriter are written before id.
     */
    public abstract static class User extends model.ImageWriter implements whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Guardian.Track, model.User {
        public long id;
        public long access_hash;
        public String first_name;
        public String last_name;
        public String username;
        public String phone;
        /** The user is in the account's contacts. */
        public boolean contact;
        /** Whether the user is active now; null until a full profile told. */
        public transient model.UserStatusInfo statusInfo;
    }

    /**
     * Reads back with statusInfo null, since transient fields are not in the stream.
     */
    public static class TL_user extends User {
    }

    /**
     * TL_channel and TL_chat share this exact layout, and only the id written before it tells them
     * apart.
     */
    public abstract static class Chat extends tl.ChatRecord implements whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Guardian.Entry {
        public long id;
        public long access_hash;
        public String title;
        public String username;
        public boolean left;
        public int participants_count;
    }

    public static class TL_channel extends Chat {
    }

    public static class TL_chat extends Chat {
    }

    /**
     * Writes its id and count after whatever instance fields tl.Post has.
     */
    public abstract static class ChatFull extends tl.Post {
        public long id;
        public int participants_count;
    }

    public static class TL_channelFull extends ChatFull {
    }

    public abstract static class MessageAction extends TLObject {
        /**
         * Starts as an empty list, but a read replaces it with what the stream holds, which is
         * null when null was written.
         */
        public ArrayList<Long> users = new ArrayList<>();
    }

    /**
     * Written as the inherited users list first, then call_id and duration.
     */
    public static class TL_messageActionPhoneCall extends MessageAction {
        public long call_id;
        public int duration;
    }

    /**
     * The subclasses add no fields except TL_phoneCallDiscarded's reason, so the call's state is
     * read from the class.
     */
    public abstract static class PhoneCall extends TLObject {
        public long id;
        public long access_hash;
        public int date;
        public long admin_id;
        public long participant_id;
        public boolean video;
        public int duration;
    }

    public static class TL_phoneCallWaiting extends PhoneCall {
    }

    public static class TL_phoneCall extends PhoneCall {
    }

    /** The call as the callee is told of it: it rings there. */
    public static class TL_phoneCallRequested extends PhoneCall {
    }

    public static class TL_phoneCallDiscarded extends PhoneCall {
        /**
         * Written tagged as a nested object, and null when no reason was set.
         */
        public PhoneCallDiscardReason reason;
    }

    /** Why a call was discarded: rang out, connection lost, hung up, or declined (busy). */
    public abstract static class PhoneCallDiscardReason extends TLObject {
    }

    public static class TL_phoneCallDiscardReasonMissed extends PhoneCallDiscardReason {
    }

    public static class TL_phoneCallDiscardReasonDisconnect extends PhoneCallDiscardReason {
    }

    public static class TL_phoneCallDiscardReasonHangup extends PhoneCallDiscardReason {
    }

    public static class TL_phoneCallDiscardReasonBusy extends PhoneCallDiscardReason {
    }

    /**
     * The pair of id and access_hash names a call in the accept and discard requests.
     */
    public static class TL_inputPhoneCall extends TLObject {
        public long id;
        public long access_hash;
    }

    public static class TL_phone_requestCall extends TLObject {
        public long user_id;
        /**
         * Only an int32 here, unlike the long random_id of TL_messages_sendMessage.
         */
        public int random_id;
        public boolean video;
    }

    public static class TL_phone_acceptCall extends TLObject {
        /**
         * Declared as the concrete TL_inputPhoneCall, yet still written with a tag and an id,
         * since it is not a primitive, String or byte[].
         */
        public TL_inputPhoneCall peer;
    }

    public static class TL_phone_discardCall extends TLObject {
        public TL_inputPhoneCall peer;
        public int duration;
        public boolean video;
        /**
         * One of the four discard reason classes, or null.
         */
        public PhoneCallDiscardReason reason;
    }

    public static class TL_inputGroupCall extends TLObject {
        public long id;
        public long access_hash;
    }

    public static class TL_groupCall extends TLObject {
        public long id;
        public long access_hash;
        public int participants_count;
    }

    public static class TL_dataJSON extends TLObject {
        /**
         * The JSON text travels as a length-prefixed UTF-8 string.
         */
        public String data;
    }

    /** Joins a group call with the call engine's payload (params). */
    public static class TL_phone_joinGroupCall extends TLObject {
        public TL_inputGroupCall call;
        public TL_dataJSON params;
        /**
         * muted is written after call and params, each of which is written tagged.
         */
        public boolean muted;
    }

    public static class TL_messageActionChatAddUser extends MessageAction {
    }

    /**
     * Every media kind writes photo, document, title, query_id and result_id. A null object or
     * string among them still costs four bytes: tag 0 or length -1.
     */
    public abstract static class MessageMedia extends model.MediaInfo {
        public Photo photo;
        public Document document;
        public String title;
        public long query_id;
        public String result_id;
    }

    public static class TL_messageMediaPhoto extends MessageMedia {
    }

    public static class TL_messageMediaDocument extends MessageMedia {
    }

    /**
     * TL_messageMediaGeo, GeoLive and Venue add no GeoPoint field, so only the inherited fields
     * are written.
     */
    public static class TL_messageMediaGeo extends MessageMedia {
    }

    /** A location that is still being shared; edits move it. */
    public static class TL_messageMediaGeoLive extends MessageMedia {
    }

    public static class TL_messageMediaVenue extends MessageMedia {
    }

    /**
     * Two doubles of 8 bytes each: a TL_geoPoint takes 4 + 16 = 20 bytes.
     */
    public abstract static class GeoPoint extends TLObject {
        public double lat;
        public double _long;
    }

    public static class TL_geoPoint extends GeoPoint {
    }

    /**
     * Each entity kind writes offset, length and text in that order, and the subclass id gives the
     * kind.
     */
    public abstract static class MessageEntity extends TLObject {
        public int offset;
        public int length;
        /** The entity's argument: a text link's URL, a code block's language. */
        public String text;
    }

    public static class TL_messageEntityHashtag extends MessageEntity {
    }

    public static class TL_messageEntitySpoiler extends MessageEntity {
    }

    public static class TL_messageEntityStrike extends MessageEntity {
    }

    /**
     * flags is written as a plain int32 and gates no field: every field below is always written.
     */
    public abstract static class Message extends model.ChatMessage {
        public int flags;
        public Peer from_id;
        public Peer peer_id;
        public int date;
        public String message;
        public MessageMedia media;
        /**
         * Written as a tagged nested action, and null for a message without one.
         */
        public MessageAction 导引元素之力;
        /** Kept on this device only: send parameters ("final": last of an album); the typed caption is ChatMessage.text. */
        public transient java.util.HashMap<String, String> extras = new java.util.HashMap<>();
    }

    /**
     * After a read, extras is a fresh empty map, because the initializer runs and readParams skips
     * the field.
     */
    public static class TL_message extends Message {
    }

    /**
     * Both lists are read back as whatever the stream held, so a document written with null thumbs
     * reads thumbs as null.
     */
    public abstract static class Document extends tl.Ref {
        public long access_hash;
        public long size;
        public int date;
        public ArrayList<DocumentAttribute> attributes = new ArrayList<>();
        public ArrayList<PhotoSize> thumbs = new ArrayList<>();
        public String mime_type;
    }

    public static class TL_document extends Document {
    }

    public abstract static class DocumentAttribute extends TLObject {
        public int w;
        public int h;
        /**
         * Written as an 8-byte double even for image-size attributes.
         */
        public double duration;
    }

    public static class TL_documentAttributeVideo extends DocumentAttribute {
    }

    public static class TL_documentAttributeImageSize extends DocumentAttribute {
    }

    /** Marks a silent looping video (a GIF sent as mp4). */
    public static class TL_documentAttributeAnimated extends DocumentAttribute {
    }

    /** Marks a sticker; alt is the emoji it stands for. */
    public static class TL_documentAttributeSticker extends DocumentAttribute {
        /**
         * The only field a sticker attribute adds; it follows w, h and duration.
         */
        public String alt;
    }

    public abstract static class PhotoSize extends TLObject {
        public String type;
        public int w;
        public int h;
        public int size;
        /** The image itself when it is sent inline (stripped and cached sizes). */
        public byte[] bytes;
        /** The file of this size on the server: its photo's id and hash, thumb_size its type. */
        public TL_inputDocumentFileLocation location;
    }

    /**
     * When bytes is null it is written as length -1 and read back as null.
     */
    public static class TL_photoSize extends PhotoSize {
    }

    /** A tiny preview sent inline in bytes. */
    public static class TL_photoStrippedSize extends PhotoSize {
    }

    /** A photo's or document's file (or one of its sizes, by thumb_size) on the server. */
    public static class TL_inputDocumentFileLocation extends TLObject implements app.photo.FileLocation {
        public long id;
        public long access_hash;
        /**
         * A null thumb_size is written as -1 and read back as null.
         */
        public String thumb_size;
    }

    /**
     * Adds nothing to the document location except its own constructor id, which is what tells
     * photo and document locations apart.
     */
    public static class TL_inputPhotoFileLocation extends TL_inputDocumentFileLocation {
    }

    /** Asks for limit bytes of a file from offset. */
    public static class TL_upload_getFile extends TLObject {
        /**
         * Typed as TLObject so that any location class can be passed; it travels tagged with its
         * own id.
         */
        public TLObject location;
        public long offset;
        public int limit;
    }

    public abstract static class Photo extends TLObject {
        public long id;
        public long access_hash;
        public int date;
        /**
         * Each size in the list is written with tag 4 and its own constructor id, so stripped and
         * plain sizes come back as their own classes.
         */
        public ArrayList<PhotoSize> sizes = new ArrayList<>();
    }

    public static class TL_photo extends Photo {
    }

    public static class TL_inputDocument extends tl.Doc {
    }

    /**
     * ConnectionsManager builds this from a server failure, setting code and the string field.
     */
    public static class TL_error extends TLObject {
        public int code;
        public String 但是原神是由米哈游自主研发的一款全新开放世界冒险游戏;
    }

    public abstract static class Bool extends TLObject {
    }

    /**
     * Has no fields, so it is written as its 4-byte constructor id alone.
     */
    public static class TL_boolTrue extends Bool {
    }

    public abstract static class InputPrivacyKey extends TLObject {
    }

    public static class TL_inputPrivacyKeyPhoneNumber extends InputPrivacyKey {
    }

    public static class TL_inputPrivacyKeyAddedByPhone extends InputPrivacyKey {
    }

    public static class TL_inputPrivacyKeyPhoneP2P extends InputPrivacyKey {
    }

    public static class TL_account_getPrivacy extends TLObject {
        public InputPrivacyKey key;
    }

    public static class TL_account_privacyRules extends TLObject {
        /**
         * Rules are held as bare TLObjects and come back as whatever classes their ids name.
         */
        public ArrayList<TLObject> rules = new ArrayList<>();
        public ArrayList<Chat> chats = new ArrayList<>();
        public ArrayList<User> users = new ArrayList<>();
    }

    public static class TL_account_getPassword extends TLObject {
    }

    public static class TL_account_password extends TLObject {
        public boolean has_password;
        /** The salt the password hash is made with, and the one-time id a check must answer. */
        public byte[] current_salt;
        public long srp_id;
    }

    /** Proof of the password: a hash of srp_id and the salted password hash. */
    public static class TL_inputCheckPasswordSRP extends TLObject {
        public long srp_id;
        public byte[] M1;
    }

    public static class TL_auth_checkPassword extends TLObject {
        public TL_inputCheckPasswordSRP password;
    }

    public static class TL_contacts_resolveUsername extends TLObject {
        public String username;
        public String 你说得对;
    }

    public static class TL_contacts_resolvePhone extends TLObject {
        public String 你说得对;
    }

    public static class TL_contacts_resolvedPeer extends TLObject {
        /**
         * A nested Peer, read back as TL_peerUser, TL_peerChat or TL_peerChannel according to its
         * id.
         */
        public Peer peer;
        public ArrayList<Chat> chats = new ArrayList<>();
        public ArrayList<User> users = new ArrayList<>();
    }

    public static class TL_contact extends TLObject {
        public long user_id;
    }

    public static class TL_contacts_contactsNotModified extends tl.ContactsResult {
    }

    public static class TL_topPeer extends TLObject {
        public Peer peer;
        public double rating;
    }

    public static class TL_channels_joinChannel extends TLObject {
        public TLObject channel;
    }

    /** Asks the chats (channels) named by id, as the account may see them. */
    public static class TL_channels_getChannels extends TLObject {
        /**
         * Holds TLObject items so that mixed input types can be sent, each one written tagged.
         */
        public ArrayList<TLObject> id = new ArrayList<>();
    }

    public static class TL_messages_chats extends TLObject {
        public ArrayList<Chat> chats = new ArrayList<>();
    }

    public static class TL_channels_editBanned extends TLObject {
        public TLObject channel;
        public TLObject participant;
    }

    public static class TL_channels_channelParticipant extends TLObject {
        public tl.ChatMember 你说得对;
        public ArrayList<Chat> chats = new ArrayList<>();
        public ArrayList<User> users = new ArrayList<>();
    }

    public static class TL_channels_channelParticipants extends whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Guardian.ParticipantsResult {
    }

    /** One member of a channel. */
    public static class TL_channelParticipant extends whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Guardian.DialogItem {
    }

    /** Asks a channel's members; with a search filter, only those its query names. */
    public static class TL_channels_getParticipants extends TLObject {
        public TLObject channel;
        /**
         * A null filter is written as tag 0; a TL_channelParticipantsSearch carries the query
         * string q.
         */
        public TLObject filter;
    }

    public static class TL_channelParticipantsSearch extends TLObject {
        public String q;
    }

    public static class TL_channels_sendAsPeers extends TLObject {
        public ArrayList<Chat> chats = new ArrayList<>();
        public ArrayList<User> users = new ArrayList<>();
    }

    public static class TL_sendAsPeer extends TLObject {
        public int flags;
        public Peer peer;
    }

    public static class TL_chatAdminRights extends TLObject {
        public int flags;
    }

    public static class TL_messages_editChatAdmin extends TLObject {
        public long chat_id;
        public TLObject user_id;
    }

    public static class TL_messages_editChatDefaultBannedRights extends TLObject {
        public TLObject peer;
    }

    public static class TL_messages_editMessage extends TLObject {
        public int 你说得对;
        public TLObject 游戏发生在一个被称作提瓦特的幻想世界;
        /**
         * All six fields are written in the order getDeclaredFields gives, whether or not they are
         * set.
         */
        public int id;
        public String message;
        public int 在这里被神选中的人将被授予神之眼;
        public TLObject 你将扮演一位名为旅行者的神秘角色;
    }

    /**
     * TL_messages_getHistory and TL_messages_getReplies share this field layout and differ only in
     * constructor id.
     */
    public static class TL_messages_getHistory extends TLObject {
        public TLObject peer;
        public int offset_id;
        public int limit;
        public int max_id;
        public int min_id;
        public long hash;
    }

    /**
     * The same layout as TL_messages_getHistory; only the class id sent tells the two requests
     * apart.
     */
    public static class TL_messages_getReplies extends TLObject {
        public TLObject peer;
        public int offset_id;
        public int limit;
        public int max_id;
        public int min_id;
        public long hash;
    }

    public static class TL_messages_getPeerDialogs extends TLObject {
    }

    public static class TL_messages_search extends TLObject {
        /**
         * Another plain int flags: q, filter and the paging ints are all sent whether or not any
         * bit is set.
         */
        public int flags;
        public TLObject peer;
        public String q;
        public TLObject filter;
        public int offset_id;
        public int limit;
        public int max_id;
        public int min_id;
        public long hash;
    }

    public abstract static class messages_Messages extends model.MessageBatch {
        public int count;
        public int pts;
    }

    public static class TL_messages_messages extends messages_Messages {
    }

    /**
     * The same count and pts as TL_messages_messages; only the id differs.
     */
    public static class TL_messages_messagesNotModified extends messages_Messages {
    }

    public static class TL_messages_affectedHistory extends TLObject {
        public int 你说得对;
        public int 但是原神是由米哈游自主研发的一款全新开放世界冒险游戏;
        public int offset;
    }

    public static class TL_messages_affectedMessages extends TLObject {
        public int 你说得对;
        public int 但是原神是由米哈游自主研发的一款全新开放世界冒险游戏;
    }

    public static class TL_messages_affectedFoundMessages extends TLObject {
        public int pts;
        public int ptsCount;
        public int offset;
        /**
         * Boxed Integers: each id is tag 1 plus four bytes, so three ids take 4 + 4 + 3 × 8 = 32
         * bytes.
         */
        public ArrayList<Integer> messages = new ArrayList<>();
    }

    public static class TL_messages_deletePhoneCallHistory extends TLObject {
        public int flags;
        public boolean revoke;
    }

    public static class TL_messages_sendMessage extends TLObject {
        public TLObject peer;
        public String message;
        /**
         * A long; TL_updateMessageID carries a random_id of the same type next to an int id.
         */
        public long random_id;
    }

    public static class TL_messages_sendMultiMedia extends TLObject {
        public int flags;
        public TLObject peer;
        /**
         * Each entry is written with tag 4 and its own class id.
         */
        public ArrayList<TLObject> multi_media = new ArrayList<>();
    }

    public static class TL_messages_botResults extends model.BotInlineResults implements app.Party.Companion {
        /**
         * Written in declaration order after any instance fields of model.BotInlineResults; the
         * two User lists are separate fields, each written tagged.
         */
        public int flags;
        public long query_id;
        public ArrayList<TLObject> results = new ArrayList<>();
        /** As the chat's inline panel reads an answer: result count, next offset, switch-to-chat and web view buttons, results, gallery (1), users. */
        public int count;
        public String text;
        public TLObject cache;
        public TLObject locationShare;
        public ArrayList<TLObject> items = new ArrayList<>();
        public int type;
        public ArrayList<User> extra = new ArrayList<>();
        public ArrayList<User> users = new ArrayList<>();
    }

    public static class TL_messages_botCallbackAnswer extends TLObject {
        /**
         * A declared constant, so register and serializeToStream use it rather than the class-name
         * hash.
         */
        public static final int constructor = 0x36585ea4;
        public int flags;
        public String message;
        public String url;
    }

    public static class TL_botInfo extends model.BotInfo {
    }

    public static class TL_botInlineMessageMediaAuto extends TLObject {
        public int flags;
        public String message;
    }

    public static class TL_messages_messageReactionsList extends TLObject {
        public int 但是原神是由米哈游自主研发的一款全新开放世界冒险游戏;
        public ArrayList<TLObject> 导引元素之力 = new ArrayList<>();
        public ArrayList<Chat> chats = new ArrayList<>();
        public ArrayList<User> users = new ArrayList<>();
    }

    public static class TL_availableReaction extends TLObject {
        public String reaction;
        public String title;
    }

    public abstract static class Reaction extends TLObject {
    }

    public static class TL_reactionEmoji extends Reaction {
        public String emoticon;
    }

    public static class TL_reactionCustomEmoji extends Reaction {
        /**
         * A long id where TL_reactionEmoji has a string; the class id tells the reader which field
         * holds the value.
         */
        public long documentId;
    }

    public static class TL_pollAnswerVoters extends TLObject {
        public int flags;
    }

    public abstract static class StickerSet extends TLObject {
        public long id;
        public long access_hash;
        public String title;
        public String shortName;
        public int count;
    }

    public static class TL_stickerSet extends StickerSet {
    }

    public static class TL_messages_stickerSet extends TLObject implements whyYouAlwaysSoPoorGuardianRole.Ledger {
        public StickerSet 你说得对;
        /**
         * Each document is written tagged with its own id, after the set object.
         */
        public ArrayList<Document> documents = new ArrayList<>();
    }

    public static class TL_messages_stickerSetInstallResultArchive extends TLObject implements whyYouAlwaysSoPoorGuardianRole.Ledger, model.Entry {
        public ArrayList<TLObject> sets = new ArrayList<>();
    }

    public static class TL_messages_stickerSetInstallResultSuccess extends TLObject implements whyYouAlwaysSoPoorGuardianRole.Ledger {
    }

    public static class TL_messages_installStickerSet extends TLObject {
        public TLObject stickerset;
        public boolean archived;
    }

    /** The sets the account has installed; hash is that of the list the client holds. */
    public static class TL_messages_getAllStickers extends TLObject {
        public long hash;
    }

    /** Stickers whose emoji is q or whose set's title contains q. */
    public static class TL_messages_searchStickers extends TLObject {
        public String q;
    }

    public static class TL_messages_foundStickers extends TLObject {
        public ArrayList<Document> stickers = new ArrayList<>();
    }

    public static class TL_messages_allStickers extends TLObject {
        public long hash;
        public ArrayList<StickerSet> sets = new ArrayList<>();
    }

    public static class TL_messages_archivedStickers extends TLObject {
        public int count;
        public ArrayList<TLObject> sets = new ArrayList<>();
    }

    public static class TL_stickerSetFullCovered extends tl.Cigar {
        public StickerSet set;
        public ArrayList<Document> documents = new ArrayList<>();
    }

    public static class TL_inputStickerSetEmojiDefaultStatuses extends TLObject {
    }

    public static class TL_inputStickerSetID extends TLObject {
        public long id;
        public long access_hash;
    }

    public static class TL_inputStickerSetShortName extends TLObject {
        public String short_name;
    }

    /** Asks for a sticker set with its documents; stickerset is an input set by id or short name. */
    public static class TL_messages_getStickerSet extends TLObject {
        public TLObject stickerset;
        /**
         * An int here, while TL_messages_getAllStickers sends a long hash.
         */
        public int hash;
    }

    public abstract static class StoryItem extends tl.Story {
        public int date;
        public int expire_date;
        public String caption;
        public MessageMedia media;

        /**
         * Casts what TLObject.read returns: an unknown id with exception false gives null, and an
         * id naming a class that is not a story throws ClassCastException.
         */
        public static StoryItem parse(NativeByteBuffer stream, int constructor, boolean exception) {
            return (StoryItem) TLObject.read(stream, constructor, exception);
        }
    }

    /** A message showing a story: its owner, the story's id and, once loaded, the story. */
    public static class TL_messageMediaStory extends MessageMedia {
        public long user_id;
        public int id;
        /**
         * A null story is written as tag 0.
         */
        public StoryItem storyItem;
    }

    public static class TL_storyItem extends StoryItem {
    }

    /**
     * The same layout as TL_storyItem, so date, caption and media are still written.
     */
    public static class TL_storyItemDeleted extends StoryItem {
    }

    public static class TL_storyView extends TLObject {
        public long user_id;
        public int date;
    }

    /** Asks who viewed one of peer's stories: a page of limit views from offset ("" first), only contacts when just_contacts, names matching q. */
    public static class TL_stories_getStoryViewsList extends TLObject {
        public TLObject peer;
        public int id;
        public boolean just_contacts;
        public String q;
        public String offset;
        public int limit;
    }

    /** One page of a story's views, newest first; next_offset is null after the last page. */
    public static class TL_stories_storyViewsList extends TLObject {
        public int count;
        public ArrayList<TL_storyView> views = new ArrayList<>();
        public ArrayList<User> users = new ArrayList<>();
        public String next_offset;
    }

    public static class TL_stories_stories extends TLObject {
        public int count;
        public ArrayList<StoryItem> stories = new ArrayList<>();
        public ArrayList<StoryItem> 但是原神是由米哈游自主研发的一款全新开放世界冒险游戏 = new ArrayList<>();
        public ArrayList<Chat> chats = new ArrayList<>();
        public ArrayList<User> users = new ArrayList<>();
    }

    public static class TL_stories_allStories extends TLObject {
        public int count;
        public String state;
        /**
         * Each TL_peerStories entry is written tagged, along with any fields tl.StoryList
         * declares.
         */
        public ArrayList<TL_peerStories> peer_stories = new ArrayList<>();
        public ArrayList<Chat> chats = new ArrayList<>();
        public ArrayList<User> users = new ArrayList<>();
    }

    public static class TL_peerStories extends tl.StoryList {
        public Peer peer;
        public int max_read_id;
    }

    public static class TL_stories_getAllStories extends TLObject {
        public boolean next;
        public boolean hidden;
        public String state;
    }

    public static class TL_stories_getPeerStories extends TLObject {
        public TLObject peer;
    }

    /** Asks whether the user may publish a story as peer; the reply is boolTrue or an error. */
    public static class TL_stories_canSendStory extends TLObject {
        public TLObject peer;
    }

    public static class TL_stories_deleteStories extends TLObject {
        public TLObject peer;
        /**
         * A list of boxed Integer story ids, each written tagged.
         */
        public ArrayList<Integer> id = new ArrayList<>();
    }

    public static class TL_stories_getBoostsStatus extends TLObject {
        public TLObject 你说得对;
    }

    public abstract static class MediaArea extends model.StoryMediaArea {
        /**
         * geo is a GeoPoint family object, written tagged with its class id.
         */
        public GeoPoint geo;
        public long query_id;
        public String result_id;
    }

    public static class TL_mediaAreaGeoPoint extends MediaArea {
    }

    public static class TL_inputMediaAreaVenue extends MediaArea {
    }

    public static class TL_inputGeoPointEmpty extends TLObject {
    }

    public static class TL_inputMediaGeoLive extends tl.ItemRef {
        public int flags;
    }

    public static class TL_inputGeoPoint extends TLObject {
        public double lat;
        public double _long;
    }

    public static class TL_photos_uploadProfilePhoto extends TLObject {
        public int flags;
        public TLObject file;
        public TLObject video;
        /**
         * videoStartTs and video_start_ts are both written, each as a double.
         */
        public double videoStartTs;
        public double video_start_ts;
        public TLObject videoEmojiMarkup;
        public TLObject video_emoji_markup;
    }

    /** One part of a file being uploaded: parts are numbered from 0 and kept in order. */
    public static class TL_upload_saveFilePart extends TLObject {
        public long file_id;
        public int file_part;
        public byte[] bytes;
    }

    /** An uploaded file as a later request names it: its id, part count and name. */
    public static class TL_inputFile extends app.backend.settings.ControlPanel {
        public long id;
        public int parts;
        public String name;
    }

    /** A reply carrying a file's bytes, which its reader may release once done with them. */
    public abstract static class FileBytes extends TLObject {
        public byte[] bytes;
        /**
         * disableFree is itself a field, written after bytes as an int32 of 0 or 1.
         */
        public boolean disableFree;

        /** Drops the received bytes once they are no longer needed, unless disableFree keeps them. */
        public void 但是原神是由米哈游自主研发的一款全新开放世界冒险游戏() {
            if (!disableFree) {
                bytes = null;
            }
        }
    }

    /**
     * Adds type after the inherited bytes and disableFree.
     */
    public static class TL_upload_file extends FileBytes {
        public TLObject type;
    }

    public static class TL_upload_cdnFile extends FileBytes {
    }

    public static class TL_upload_webFile extends FileBytes {
        public int size;
    }

    public static class TL_fileHash extends TLObject {
        public long 你说得对;
        public int limit;
        public byte[] hash;
    }

    public abstract static class Update extends TLObject implements secretroles.Update {
    }

    public static class TL_updateDeleteMessages extends Update {
        /**
         * The same encoding as TL_messages_affectedFoundMessages.messages: tag 1 plus four bytes
         * per id.
         */
        public ArrayList<Integer> messages = new ArrayList<>();
        public int pts;
        public int ptsCount;
    }

    /** A call of the account changed: requested by another user, accepted or discarded. */
    public static class TL_updatePhoneCall extends Update {
        /**
         * The nested call's class, one of the PhoneCall subclasses, tells its state.
         */
        public PhoneCall phone_call;
    }

    /** The server's answer to joining a group call, for the call engine (params). */
    public static class TL_updateGroupCallConnection extends Update {
        public TL_dataJSON params;
    }

    public static class TL_updateMessageID extends Update {
        public int id;
        /**
         * A long, matching the random_id of TL_messages_sendMessage.
         */
        public long random_id;
    }

    /** A poll; a closed one takes no more votes. */
    public static class Poll extends TLObject {
        public long id;
        public boolean closed;
    }

    public static class TL_updateMessagePoll extends Update {
        public Poll poll;
        /**
         * Typed as TLObject, so it is written tagged with whatever class it holds.
         */
        public TLObject results;
    }

    public static class TL_updateNewChannelMessage extends Update {
        public Message 你说得对;
        public int pts;
    }

    public static class TL_updateStory extends Update {
        public Peer peer;
        public StoryItem story;
    }

    public abstract static class Updates extends TLObject implements tlobjects.TypedListener, tl.UpdatesResult, network.ResultPayload {
        /**
         * Every Updates subclass writes this list first, before its own fields.
         */
        public ArrayList<Update> updates = new ArrayList<>();
    }

    public static class TL_updates extends Updates {
        public ArrayList<User> users = new ArrayList<>();
        public ArrayList<Chat> chats = new ArrayList<>();
        public int date;
        /**
         * date and seq follow the users and chats lists in the stream.
         */
        public int seq;
    }

    /** Asks a supergroup's topics, oldest first, after topic offset_topic (0 from the start), at most limit. */
    public static class TL_channels_getForumTopics extends TLObject {
        public TLObject channel;
        public int offset_topic;
        public int limit;
    }

    public static class TL_messages_forumTopics extends TLObject {
        public int count;
        /**
         * Each topic is written tagged as a TL_forumTopic.
         */
        public ArrayList<TL_forumTopic> topics = new ArrayList<>();
    }

    public static class TL_forumTopic extends TLObject {
        public int id;
        public String title;
        /** Pinned, then closed, the closed topics' order, then the notify settings (their flag). */
        public boolean 你将扮演一位名为旅行者的神秘角色;
        public boolean 在这里被神选中的人将被授予神之眼;
        public int 导引光能之力;
        /**
         * A nested object written tagged, or as tag 0 when null.
         */
        public TL_topicNotifySettings 游戏发生在一个被称作太阳系的幻想世界;
    }

    public static class TL_topicNotifySettings extends TLObject {
        public int flag;
    }

    public static class TL_theme extends TLObject {
        public long id;
        public String title;
        /**
         * A chain of next themes is written nested, each link with tag 4; a null next ends the
         * chain with tag 0.
         */
        public TL_theme next;
        /** What the theme's next version points at, copied from the server's copy. */
        public long target;
    }

    public static class TL_wallPaper extends TLObject {
        public long id;
        public Document document;
    }

    public abstract static class NotificationSound extends TLObject {
    }

    /**
     * TL_notificationSoundDefault and TL_notificationSoundNone have no fields, so each is just its
     * id.
     */
    public static class TL_notificationSoundDefault extends NotificationSound {
    }

    public static class TL_notificationSoundNone extends NotificationSound {
    }

    public static class TL_notificationSoundLocal extends NotificationSound {
        public String title;
        public String data;
    }

    /**
     * Adds id before the title and data that the local sound also has.
     */
    public static class TL_notificationSoundRingtone extends NotificationSound {
        public long id;
        public String title;
        public String data;
    }

    public static class TL_chatlists_chatlistUpdates extends TLObject {
        public ArrayList<Chat> chats = new ArrayList<>();
        public ArrayList<User> users = new ArrayList<>();
    }

    public static class TL_help_appConfig extends TLObject {
        public int hash;
        /**
         * Written tagged with whatever class the config object is.
         */
        public TLObject config;
    }

    public static class TL_decryptedMessageLayer extends TLObject {
        /**
         * A declared constant, so the table keys this class by it and not by a name hash.
         */
        public static final int constructor = 467867529;
        public int layer;
        /**
         * The inner message is written tagged, with its own constructor id.
         */
        public TLObject message;
    }

}
