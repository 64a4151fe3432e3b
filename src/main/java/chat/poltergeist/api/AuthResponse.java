/*
 * Holds the token fields returned by the login, signup and refresh calls in PgApi.
 */
package chat.poltergeist.api;

public class AuthResponse extends AbstractResponse {
	public String access_token;
	public String refresh_token;
	public String token_type;
	public String expires_at;
	public int expires_in;
}
