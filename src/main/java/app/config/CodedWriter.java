package app.config;

import session.ChatSession;

/** A logging session wrapped for encoding: the encoders write the session's fields. */
public final class CodedWriter {
    public final ChatSession session;

    public CodedWriter(ChatSession session) {
        this.session = session;
    }
}
