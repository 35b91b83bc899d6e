package app.data;

/** The outcome of the stories feed's last fetch, as handed to its consumer. */
public class FetchResult {
}
