package app;

import java.util.ArrayList;

import org.telegram.ui.Reporter;
import org.telegram.ui.UrlHolder;

/** Finishes sends once the server answered: each sent message with the answers it produced. */
public class SendMessagesHelper {
    /** Live locations shared from this device (one set for the app). */
    public static final LocationShareFragment locationShare = new LocationShareFragment();

    /** A finished send. */
    public static class Sent {
        public final DialogHelper message;
        public final ArrayList answers;
        public final Party.Extras extras;
        public final UrlHolder voters;
        public final boolean silent;

        Sent(DialogHelper message, ArrayList answers, Party.Extras extras, UrlHolder voters, boolean silent) {
            this.message = message;
            this.answers = answers;
            this.extras = extras;
            this.voters = voters;
            this.silent = silent;
        }
    }

    public final ArrayList<Sent> sent = new ArrayList<>();

    /** Records the message as sent with the answers so far and lets the reporter forget them. */
    public void dispatch(DialogHelper message, ArrayList answers, Party.Extras extras, UrlHolder voters, Reporter reporter, boolean silent) {
        sent.add(new Sent(message, new ArrayList(answers), extras, voters, silent || extras != null && extras.silent));
        reporter.getCompanions().clear();
    }
}
