// Stands in for ML Kit's common exception (com.google.mlkit.common.MlKitException): a failure
// raised while running an ML Kit task, with its message and cause.
package com.google.mlkit.common;

public class MlKitException extends Exception {
    public MlKitException(String message, Throwable cause) {
        super(message, cause);
    }
}
