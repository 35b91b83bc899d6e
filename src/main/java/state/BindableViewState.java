package state;

import android.view.View;

import stickers.Payload;
import stickers.PendingRequest;

/** A canvas entity that takes a picked sticker: it shows the request's sticker as the payload says, inside host. */
public interface BindableViewState {
    void bind(View host, PendingRequest request, Payload payload);
}
