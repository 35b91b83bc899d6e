package whyYouAlwaysSoPoorGuardianRole;

/** A server answer about the account's sticker sets: the set itself or the result of installing one. */
public interface Ledger {
}
