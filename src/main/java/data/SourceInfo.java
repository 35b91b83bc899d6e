package data;

/**
 * Where a picked media item came from; the gallery entry holds one once it is known.
 */
public final class SourceInfo {
}
