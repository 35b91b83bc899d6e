package guardian;

/** One result of a picker: a document (slot), or else a linked thumb (alt) or content (other). */
public final class Entry {
    public final Slot slot;
    public final Alt alt;
    public final Alt other;

    public Entry(Slot slot, Alt alt, Alt other) {
        this.slot = slot;
        this.alt = alt;
        this.other = other;
    }
}
