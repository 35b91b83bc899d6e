package reactions;

/**
 * What a reaction panel shows: the link it belongs to, its title and the reaction key.
 */
public final class PanelHolder {

    private final String url;
    private final String title;
    private final String key;

    public PanelHolder(String url, String title, String key) {
        this.url = url;
        this.title = title;
        this.key = key;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getKey() {
        return key;
    }
}
