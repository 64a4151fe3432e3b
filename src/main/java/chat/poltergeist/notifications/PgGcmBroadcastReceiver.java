/*
 * Handles incoming GCM broadcasts that may carry a typed contact message, an mp_message text, or
 * both. A typed message first triggers a contact refresh. If the logged-in screen is in front
 * showing the contacts list, that list is told to update instead of a notification being posted.
 * Otherwise each message becomes a notification through NotificationService, categorised by type
 * name or under "mixpanel".
 */
package chat.poltergeist.notifications;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.WakefulBroadcastReceiver;

import chat.poltergeist.R;
import chat.poltergeist.data.DataManager;
import chat.poltergeist.screens.ContactsFragment;
import chat.poltergeist.screens.LoggedInActivity;
import chat.poltergeist.screens.PgActivity;
import chat.poltergeist.util.PgRes;

public class PgGcmBroadcastReceiver extends WakefulBroadcastReceiver {
	public static int id = 1000;

	@Override
	public void onReceive(Context context, final Intent intent) {
		Bundle extras = intent.getExtras();
		final String body = extras.getString("body");
		final String gsmTypeString = extras.getString("type");
		if (body != null && gsmTypeString != null) {
			try {
				// valueOf throws for a type string that matches no constant, and the catch only
				// logs it.
				final GsmType gsmType = GsmType.valueOf(gsmTypeString);
				showNotification(context, gsmType, body);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// Checked independently of the typed message, so one broadcast can yield two
		// notifications.
		if (extras.containsKey("mp_message")) {
			try {
				showMpNotification(context, intent.getExtras().getString("mp_message"));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private void showMpNotification(Context context, final String mp_message) {
		NotificationService.getInstance().showNotification(context, PgRes.getString(R.string.app_name), mp_message, "mixpanel", true,
				new NotificationService.ConfigureIntent() {
					@Override
					public void configure(Intent intent) {
					}
				});
	}

	private void showNotification(Context context, final GsmType gsmType, final String body) {
		PgActivity activity = DataManager.getInstance().getCurrentActivity();
		DataManager.getInstance().updateContacts();
		if (activity instanceof LoggedInActivity && activity.isRunning()) {
			LoggedInActivity loggedInActivity = (LoggedInActivity) activity;
			Object fragment = loggedInActivity.getFrontFragment();
			// Covers all three GsmType constants.
			if (gsmType == GsmType.contact_accepted || gsmType == GsmType.contact_requested || gsmType == GsmType.contact_recommended) {
				if (fragment instanceof ContactsFragment) {
					((ContactsFragment) fragment).requestUpdate();
					return;
				}
			}
		}

		// multiple is true, so each distinct body gets its own notification, and repeats of the
		// same body within one type are dropped.
		NotificationService.getInstance().showNotification(context, PgRes.getString(R.string.app_name), body, gsmType.name(), true,
				new NotificationService.ConfigureIntent() {
					@Override
					public void configure(Intent intent) {
						intent.putExtra("GSM_TYPE", gsmType);
					}
				});
	}
}
