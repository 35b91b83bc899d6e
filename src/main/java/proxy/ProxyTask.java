package proxy;

/** Work that runs once a proxy tunnel is open. */
public interface ProxyTask {
    void run() throws Exception;
}
