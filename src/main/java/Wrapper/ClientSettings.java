package Wrapper;

/** An event a settings callback receives; kind 0 means the settings were applied. */
public class ClientSettings {
    public final int kind;

    public ClientSettings(int kind) {
        this.kind = kind;
    }
}
