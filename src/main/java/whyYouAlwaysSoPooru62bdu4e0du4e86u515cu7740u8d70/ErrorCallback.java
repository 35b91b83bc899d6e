package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import org.telegram.tgnet.TLRPC;

/** Told, on the UI thread, that a request it asked for failed. */
public interface ErrorCallback {
    void onError(TLRPC.TL_error error);
}
