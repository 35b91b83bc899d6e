// Stands in for the Play services connection result (ConnectionResult); called members only.
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

public final class ConnectionStatus {

    public static final class Message {
        public final int errorCode;

        public Message(int errorCode) {
            this.errorCode = errorCode;
        }
    }
}
