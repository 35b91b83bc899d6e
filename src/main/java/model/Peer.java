package model;

/** A user or chat that reached the app with a notification, for the account to keep. */
public abstract class Peer {
}
