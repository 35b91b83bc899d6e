// Stands in for exoplayer's SequenceableLoader: a media period that loads in steps.
package track;

public interface Loader {
    /** Whether the loader has more to load. */
    boolean isLoading();
}
