/*
 * Push message types; the incoming type extra must match one of these names exactly.
 */
package chat.poltergeist.notifications;

public enum GsmType {
	contact_accepted, contact_requested, contact_recommended;
}
