package economyhost;

/** What a list item does when its button is pressed. */
public interface ItemAction {
    void perform();
}
