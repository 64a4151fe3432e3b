/* Stand-in for the Layer messaging SDK (Layer is a hosted service whose SDK no registry here serves); it talks to the /layer/ protocol of the app's server stand-in. */
package com.layer.sdk.listeners;

import com.layer.sdk.LayerClient;
import com.layer.sdk.exceptions.LayerException;

public interface LayerAuthenticationListener {
    void onAuthenticated(LayerClient client, String userId);
    void onDeauthenticated(LayerClient client);
    void onAuthenticationChallenge(LayerClient client, String nonce);
    void onAuthenticationError(LayerClient client, LayerException e);
}
