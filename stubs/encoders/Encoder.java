// Stands in for Firebase encoders' Encoder: writes a value through an encoding context.
package encoders;

import java.io.IOException;

public interface Encoder<T, C> {
    void encode(T value, C context) throws IOException;
}
