package core;

/** What a deferred chat task acts on: an account's controller or a chat's send helper. */
public interface Payload {
}
