/*
 * Plain holder for two boolean flags, available and valid, with no behavior.
 */
package chat.poltergeist.api;

public class CheckUserResponse {
	public boolean available;
	public boolean valid;
}
