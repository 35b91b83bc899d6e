// Stands in for Firebase platforminfo's GlobalLibraryVersionRegistrar: versions registered outside
// the component container.
package platforminfo;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class VersionRegistry {
    /**
     * Null until set, while Firebase's getInstance creates its shared registrar lazily.
     */
    public static volatile VersionRegistry instance;

    public final int kind;
    private final Set<LibraryVersion> versions = new HashSet<>();

    public VersionRegistry(int kind) {
        this.kind = kind;
    }

    public synchronized void register(LibraryVersion version) {
        versions.add(version);
    }

    public synchronized Set<LibraryVersion> getRegisteredVersions() {
        return Collections.unmodifiableSet(new HashSet<>(versions));
    }
}
