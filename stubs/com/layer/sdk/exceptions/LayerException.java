/* Stand-in for the Layer messaging SDK (Layer is a hosted service whose SDK no registry here serves); it talks to the /layer/ protocol of the app's server stand-in. */
package com.layer.sdk.exceptions;

public class LayerException extends RuntimeException {
    public enum Type { CONVERSATION_DELETED, NOT_AUTHENTICATED, AUTHENTICATION_FAILED, NETWORK, INVALID_STATE }

    private final Type type;

    public LayerException(Type type, String message) { this(type, message, null); }

    public LayerException(Type type, String message, Throwable cause) {
        super(message, cause);
        this.type = type;
    }

    public Type getType() { return type; }
}
