// Stands in for Firebase encoders' ObjectEncoder as the protobuf encoder takes it: writes an object's
// fields through a protobuf context.
package encoders;

import app.config.GameCallback;

public interface MessageEncoder<T> extends Encoder<T, GameCallback> {
}
