package app.peers;

/** A search hit: the entry found for a query. */
public class ResultHolder {
    public final Entry item;

    public ResultHolder(Entry item) {
        this.item = item;
    }
}
