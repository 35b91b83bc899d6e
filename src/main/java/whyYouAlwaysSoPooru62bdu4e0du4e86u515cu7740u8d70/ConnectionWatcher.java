/*
 * On a failed connection, marks the builder behind the marker as disconnected and, if a request
 * was waiting, clears that flag and processes the request; a stopped builder is left as it is.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

public final class ConnectionWatcher implements ConnectionClient.ConnectionListener {
    public final EmptyMarker marker;

    public ConnectionWatcher(EmptyMarker marker) {
        this.marker = marker;
    }

    @Override
    public final void onConnectionFailed(ConnectionStatus.Message authKey) {
        AbstractBuilderBase unitHolder = (AbstractBuilderBase) this.marker;
        if (!unitHolder.stopped) {
            unitHolder.connected = false;
            if (unitHolder.pendingRequest) {
                // The flag is cleared first, so a later failure does not process the same request
                // again.
                unitHolder.pendingRequest = false;
                unitHolder.processPendingRequest();
            }
        }
    }
}
