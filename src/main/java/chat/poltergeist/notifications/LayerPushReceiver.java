/*
 * Turns push broadcasts into a status-bar notification, but only while no app activity is running
 * in front; boot-completed broadcasts are ignored. The message text and the optional conversation
 * Uri come from the intent extras and are handed to NotificationService.
 */
package chat.poltergeist.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import chat.poltergeist.R;
import chat.poltergeist.data.DataManager;
import chat.poltergeist.screens.PgActivity;
import chat.poltergeist.util.PgRes;

public class LayerPushReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (!Intent.ACTION_BOOT_COMPLETED.equals(action)) {
			PgActivity activity = DataManager.getInstance().getCurrentActivity();
			if (activity == null || !activity.isRunning()) {
				Bundle extras = intent.getExtras();
				String body = "";
				Uri conversationId = null;
				// layer-push-message takes precedence over text; with neither key present the body
				// stays empty.
				if (extras.containsKey("layer-push-message")) {
					body = extras.getString("layer-push-message");
				} else if (extras.containsKey("text")) {
					body = extras.getString("text");
				}
				if (extras.containsKey("layer-conversation-id")) {
					conversationId = extras.getParcelable("layer-conversation-id");
				}
				showNotification(context, body, conversationId);
			}
		}
	}

	private void showNotification(Context context, String body, Uri conversationId) {
		// String.valueOf turns a missing Uri into "null", so pushes without a conversation share
		// one category. With multiple false, each category reuses one notification id, so a newer
		// push replaces the older one.
		NotificationService.getInstance().showNotification(context, PgRes.getString(R.string.app_name), body, String.valueOf(conversationId), false,
				new NotificationService.ConfigureIntent() {
					@Override
					public void configure(Intent intent) {
						intent.putExtra("CONVERSATION", conversationId);
					}
				});
	}
}
