package panels;

/** What the account knows of a peer's stories; flag: some of them are not seen yet. */
public class ImageWriter {
    public boolean flag;
}
