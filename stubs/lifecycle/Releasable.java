// Stands in for a library's releasable resource.
package lifecycle;

public interface Releasable {
    void release();
}
