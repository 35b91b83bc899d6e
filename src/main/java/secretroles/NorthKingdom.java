package secretroles;

/** Opens what a link resolved to, or says it named nothing. */
public interface NorthKingdom {
    void open(RedCity link);

    void notFound(RedCity link);
}
