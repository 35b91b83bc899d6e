package model;

/** The answer to an inline bot query, as the bot cache stores it. */
public abstract class BotInlineResults extends org.telegram.tgnet.TLObject {
}
