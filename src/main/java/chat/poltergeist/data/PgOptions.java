/*
 * Keeps three user settings in the private preferences file "pg_options". The constructor only
 * sets defaults; load must be called to read stored values, and each setter writes all three back
 * at once through one shared editor with a synchronous commit.
 */
package chat.poltergeist.data;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

@SuppressWarnings("FieldCanBeLocal")
public class PgOptions {
	private static final String KEY_SHAKE_TO_DECRYPT_ALL = "shakeToDecryptAll";
	private static final String KEY_NOTIFICATION_COLOR = "notificationColor";
	private static final String KEY_PIN = "pin";

	private final SharedPreferences preference;
	private final SharedPreferences.Editor editor;

	/**
	 * Stored as a float, 1 for on and 0 for off, and read back as on when above 0.5.
	 */
	float shakeToDecryptAll;
	int notificationColor;
	String pin;

	@SuppressLint("CommitPrefEdits")
	public PgOptions(Application app) {
		preference = app.getSharedPreferences("pg_options", Context.MODE_PRIVATE);
		editor = preference.edit();
		setToDefaultValues();
	}

	public void load() {
		// Missing keys keep the current values, so load must run before any setter, or the
		// setter's save overwrites stored settings with defaults.
		shakeToDecryptAll = preference.getFloat(KEY_SHAKE_TO_DECRYPT_ALL, shakeToDecryptAll);
		notificationColor = preference.getInt(KEY_NOTIFICATION_COLOR, notificationColor);
		pin = preference.getString(KEY_PIN, "");
	}

	private void setToDefaultValues() {
		shakeToDecryptAll = 1;
		notificationColor = Color.GREEN;
		pin = "";
	}

	/**
	 * Restores defaults and persists them at once.
	 */
	public void reset() {
		setToDefaultValues();
		save();
	}

	public void save() {
		editor.putFloat(KEY_SHAKE_TO_DECRYPT_ALL, shakeToDecryptAll);
		editor.putInt(KEY_NOTIFICATION_COLOR, notificationColor);
		editor.putString(KEY_PIN, pin);

		editor.commit();
	}

	public boolean isShakeToDecryptAll() {
		return shakeToDecryptAll > 0.5f;
	}

	public void setShakeToDecryptAll(boolean shakeToDecryptAll) {
		this.shakeToDecryptAll = shakeToDecryptAll ? 1 : 0;
		save();
	}

	public int getNotificationColor() {
		return notificationColor;
	}

	public void setNotificationColor(int notificationColor) {
		this.notificationColor = notificationColor;
		save();
	}

	public String getPin() {
		return pin;
	}

	public void setPin(String pin) {
		this.pin = pin;
		save();
	}
}
