// Stands in for Firebase platforminfo's DefaultUserAgentPublisher: "name/version" of every known
// library, space separated.
package platforminfo;

import java.util.Set;

public final class UserAgentProvider {
    private final Set versions;
    private final VersionRegistry registry;

    public UserAgentProvider(Set versions, VersionRegistry registry) {
        this.versions = versions;
        this.registry = registry;
    }

    /**
     * Both sets are joined anew on each call, while Firebase's publisher joins the container's set
     * once, when it is built.
     */
    public String getUserAgent() {
        StringBuilder sb = new StringBuilder();
        for (Object o : versions) {
            append(sb, (LibraryVersion) o);
        }
        for (LibraryVersion v : registry.getRegisteredVersions()) {
            append(sb, v);
        }
        return sb.toString();
    }

    private static void append(StringBuilder sb, LibraryVersion v) {
        if (sb.length() > 0) {
            sb.append(' ');
        }
        sb.append(v.name).append('/').append(v.version);
    }
}
