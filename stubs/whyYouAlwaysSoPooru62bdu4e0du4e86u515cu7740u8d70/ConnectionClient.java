// Stands in for the Play services API client interface that reports a failed connection
// (GoogleApiClient.OnConnectionFailedListener); called members only.
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

public interface ConnectionClient {

    interface ConnectionListener {
        void onConnectionFailed(ConnectionStatus.Message result);
    }
}
