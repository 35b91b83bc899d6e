package model;

import org.telegram.tgnet.TLRPC;

/**
 * A user's full profile: the user, its photo, notify settings, bot info, whether we blocked it,
 * and (when flags has 2048 / 16384) the folder and message ttl of the chat with it.
 */
public class UserFull {
    public long id;
    public TLRPC.User user;
    public TLRPC.Photo profile;
    public NotifySettings notifySettings;
    public BotInfo botInfo;
    public boolean blocked;
    public int flags;
    public int folder_id;
    public int ttl_period;
}
