package model;

/** A link being opened; the launch fills in the dialog it resolves to. */
public class Holder {
    public long dialogId;
}
