package StatusFlags;

/** Makes a new text entity (spoiler, strike, ...) for a formatting action. */
public interface EntityFactory {
    Object createEntity(Object obj);
}
