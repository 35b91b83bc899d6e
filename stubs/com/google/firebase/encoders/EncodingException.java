// Stands in for Firebase encoders' EncodingException: no encoder fits a value.
package com.google.firebase.encoders;

public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
