package router;

/** Opens what an id names. */
public interface ActivityRouter {
    void open(long id);

    static void invoke(ActivityRouter router, long id) {
        router.open(id);
    }
}
