// Stands in for Firebase platforminfo's LibraryVersion: one library's name and version.
package platforminfo;

public final class LibraryVersion {
    public final String name;
    public final String version;

    public LibraryVersion(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
