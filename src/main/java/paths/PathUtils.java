package paths;

/** File path helpers. */
public final class PathUtils {
    private PathUtils() {
    }

    /** The path with its extension from changed to to; a path not ending in from keeps its own. */
    public static String replaceExtension(String path, String from, String to) {
        if (path.regionMatches(true, path.length() - from.length(), from, 0, from.length())) {
            return path.substring(0, path.length() - from.length()) + to;
        }
        return path;
    }
}
