package app.realm;

/** Where a chosen item comes from: the app itself, an outside source, or inside a message. */
public enum Origin {
    Internal, External, InMessage
}
