package core;

/** A queued message of a secret chat with the layer it was sent under; lower flags go first. */
public final class SecretLayerHolder {
    public final Layer layer;

    public SecretLayerHolder(int flag) {
        this.layer = new Layer(flag);
    }

    public static final class Layer {
        public final int flag;

        public Layer(int flag) {
            this.flag = flag;
        }
    }
}
