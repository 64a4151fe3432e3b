/*
 * Posts and dismisses status-bar notifications grouped by a category string. Two in-memory maps
 * track, per category, the notification ids issued and, for categories shown with multiple set,
 * the texts already shown, so repeated texts are dropped. Ids come from a counter kept in shared
 * preferences, so they keep advancing across process restarts. dismissAll cancels a category's ids
 * and forgets its texts.
 */
package chat.poltergeist.notifications;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.NotificationCompat;

import chat.poltergeist.R;
import chat.poltergeist.data.DataManager;
import chat.poltergeist.screens.LoggedInActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class NotificationService {
	public interface ConfigureIntent {
		public void configure(Intent intent);
	}

	public static final String PREF = "notifications";
	public static final String PREF_ID = "id";
	public static NotificationService INSTANCE = new NotificationService();
	/**
	 * Ids per category; when multiple is false, only the first entry is ever used.
	 */
	private final HashMap<String, ArrayList<Integer>> categoryIds = new HashMap<String, ArrayList<Integer>>();
	private final HashMap<String, HashSet<String>> messages = new HashMap<String, HashSet<String>>();

	public static NotificationService getInstance() {
		return INSTANCE;
	}

	@SuppressLint("CommitPrefEdits")
	public void showNotification(Context context, String title, String text, String category, boolean multiple, ConfigureIntent configureIntent) {
		if (multiple) {
			HashSet<String> msgs = messages.get(category);
			if (msgs == null) {
				msgs = new HashSet<String>();
				messages.put(category, msgs);
			}
			// The same text in the same category is shown once, until dismissAll clears the set.
			if (msgs.contains(text)) {
				return;
			}
			msgs.add(text);
		}

		ArrayList<Integer> ids = categoryIds.get(category);
		if (ids == null) {
			ids = new ArrayList<Integer>();
			categoryIds.put(category, ids);
		}
		int id;
		// A new id is taken for each message when multiple is true, or the first time a category
		// is seen. Otherwise the category's first id is reused, and notify replaces that
		// notification.
		if (multiple || ids.size() == 0) {
			SharedPreferences pref = context.getSharedPreferences(PREF, Context.MODE_PRIVATE);
			// Wraps to 0 after 999999: a stored 999999 yields (999999 + 1) % 1000000 = 0.
			id = (pref.getInt(PREF_ID, 0) + 1) % 1000000;
			// commit writes synchronously, so the next call reads the new value.
			pref.edit().putInt(PREF_ID, id).commit();

			ids.add(id);
		} else {
			id = ids.get(0);
		}

		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
				.setSmallIcon(R.mipmap.ic_notification)
				.setContentTitle(title)
				.setContentText(text)
				.setAutoCancel(true)
				.setPriority(Notification.PRIORITY_DEFAULT)
				.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);

		int notificationColor = DataManager.getInstance().getPgOptions().getNotificationColor();
		// A color of 0 means no LED; otherwise the light blinks 300 ms on and 2000 ms off.
		if (notificationColor != 0) {
			mBuilder.setLights(notificationColor, 300, 2000);
		}

		// Creates an explicit intent for an Activity in your app
		Intent resultIntent = new Intent(context, LoggedInActivity.class);
		resultIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		// Callers add their extras here, before the pending intent captures the intent.
		configureIntent.configure(resultIntent);
		// The notification's id is the request code, so each notification keeps its own pending
		// intent; FLAG_CANCEL_CURRENT replaces only the extras of the one it updates.
		PendingIntent resultPendingIntent =
				PendingIntent.getActivity(context,
						id,
						resultIntent,
						PendingIntent.FLAG_CANCEL_CURRENT);
		mBuilder.setContentIntent(resultPendingIntent);
		NotificationManager mNotifyMgr =
				(NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Builds the notification and issues it.
		mNotifyMgr.notify(id, mBuilder.build());
	}

	public void dismissAll(Context context, String category) {
		ArrayList<Integer> ids = categoryIds.get(category);
		if (ids != null) {
			NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			for (Integer id : ids) {
				mNotifyMgr.cancel(id);
			}

			ids.clear();
		}
		HashSet<String> msgs = messages.get(category);
		if (msgs != null) {
			msgs.clear();
		}
	}

}
