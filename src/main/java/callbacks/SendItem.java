package callbacks;

/** What a picker sends to the chosen chat: its text. */
public class SendItem {
    public final String text;

    public SendItem(String text) {
        this.text = text;
    }
}
