// Stands in for exoplayer's SequenceableLoader.Callback: told when a loader wants to load more.
package track;

public interface LoaderCallback {
    void onLoad(Loader loader);
}
