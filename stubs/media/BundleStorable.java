// Stands in for exoplayer's Bundleable: a value that is stored in and rebuilt from a Bundle.
package media;

public interface BundleStorable {
}
