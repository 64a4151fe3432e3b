/* Stand-in for the Layer messaging SDK (Layer is a hosted service whose SDK no registry here serves); it talks to the /layer/ protocol of the app's server stand-in. */
package com.layer.sdk.messaging;

public class Actor {
    private final String userId;

    public Actor(String userId) { this.userId = userId; }
    public String getUserId() { return userId; }
}
