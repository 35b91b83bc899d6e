package encoding;

/** Where an encoder writes the fields of the value it encodes. */
public interface EncoderContext {
}
