package app.box;

/**
 * A box whose content starts with a version byte and 24 bits of flags.
 */
public abstract class FullBox extends Box {

    public FullBox(String type) {
        super(type);
    }
}
