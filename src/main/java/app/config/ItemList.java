package app.config;

import com.google.firebase.encoders.EncodingException;

import encoders.MessageEncoder;

/** The protobuf encoder used for a class with none registered: it fails, naming the class. */
public final class ItemList implements MessageEncoder<Object> {
    @Override
    public void encode(Object value, GameCallback context) {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
