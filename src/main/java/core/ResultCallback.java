package core;

/** Receives the reply a screen's request brought. */
public interface ResultCallback {
    void onResult(model.TLObject response);
}
