package StatusFlags;

/** Scratch data a state holder carries beside its buffer. */
public final class GameData {
}
