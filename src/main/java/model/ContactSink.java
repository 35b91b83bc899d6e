package model;

/** Told that a chat's updates up to token were applied. */
public interface ContactSink {
    void onSynced(long chatId, int type, long token);
}
