package requests;

/** Holds the actions a screen offers; an ActionItem takes the reply of the request it sent. */
public final class ActionHolder {
    public static class ActionItem extends Reply {
    }
}
