package model;

/** What a bot's full profile tells about it; userId is the bot's user id. */
public abstract class BotInfo extends org.telegram.tgnet.TLObject {
    public long userId;
}
