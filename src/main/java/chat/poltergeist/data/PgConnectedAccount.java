/*
 * A connected account data object whose type key, "connected_accounts", also names one of the
 * preference files migrated into the database; read takes account_type from the JSON attributes
 * object after the base class reads the rest.
 */
package chat.poltergeist.data;

import android.support.annotation.NonNull;

import com.google.gson.JsonObject;

public class PgConnectedAccount extends DataObject<PgConnectedAccount> {

	public static final String TYPE = "connected_accounts";
	private String account_type;

	public PgConnectedAccount(String id) {
		super(id);
	}

	@Override
	public String getType() {
		return TYPE;
	}

	public String getAccountType() {
		return account_type;
	}

	@Override
	public void read(JsonObject json, boolean store) {
		super.read(json, store);
		JsonObject attr = json.getAsJsonObject("attributes");
		account_type = getAsString(attr, "account_type", "");
	}

	@Override
	public String toString() {
		return "{" + id + ": " + account_type + "}";
	}

	@Override
	public int compareTo(@NonNull PgConnectedAccount another) {
		// Always 0, so every pair of accounts compares equal.
		return 0;
	}
}
