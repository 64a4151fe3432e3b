/*
 * Holds the token string that getLayerToken returns for a nonce.
 */
package chat.poltergeist.api;

public class LayerTokenResponse extends AbstractResponse {
    public String token;
}
