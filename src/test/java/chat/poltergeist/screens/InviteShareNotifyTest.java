/*
 * Drives LoggedInActivity under Robolectric through inviting, sharing the app, sharing text or an
 * image into a chat, and push notifications, using the server reached through helpers inherited
 * from AppHarness. Two shadow classes replace the show methods of the Facebook dialogs and keep
 * the content they were given in static fields. A test sets a field to null, clicks, then reads
 * it. Other helpers act as a second user over HTTP: post checks for a 2xx answer and parses it,
 * conversation creates a chat, and send gets a Layer session and posts a message with a push text.
 * Notifications are read from the shadow NotificationManager, and tap intents from the saved
 * PendingIntent.
 */
package chat.poltergeist.screens;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.share.model.AppInviteContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.AppInviteDialog;
import com.facebook.share.widget.ShareDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.util.List;

import chat.poltergeist.AppHarness;
import chat.poltergeist.R;
import chat.poltergeist.data.PgUser;
import chat.poltergeist.notifications.GsmType;
import chat.poltergeist.notifications.LayerPushReceiver;

/** Invite, share the app, share into a chat, notifications. */
@Config(shadows = { InviteShareNotifyTest.ShadowAppInviteDialog.class, InviteShareNotifyTest.ShadowShareDialog.class })
public class InviteShareNotifyTest extends AppHarness {

	/** Keeps what the Facebook stand-in's dialogs were given. */
	@Implements(AppInviteDialog.class)
	public static class ShadowAppInviteDialog {
		/**
		 * The field is static, so it can still hold content from an earlier click or test unless a
		 * test resets it to null first.
		 */
		static AppInviteContent shown;

		/**
		 * Replaces the static AppInviteDialog.show: nothing is displayed and the content is only
		 * recorded.
		 */
		@Implementation
		public static void show(Activity activity, AppInviteContent content) {
			shown = content;
		}
	}

	// ShareDialog.show is an instance method, so the shadow's show is one too, but the recorded
	// content stays static so a test can read it without the dialog object.
	@Implements(ShareDialog.class)
	public static class ShadowShareDialog {
		static ShareLinkContent shown;

		@Implementation
		public void show(ShareLinkContent content) {
			shown = content;
		}
	}

	/** A POST to the server stand-in as another device would make it; returns the JSON answer. */
	private static JsonObject post(String auth, String path, String json, String... form) throws Exception {
		String[] r = request(auth, "POST", path, json, form);
		// Any status starting with 2 passes; on failure the message carries the path and the
		// response body.
		assertTrue(path + ": " + r[1], r[0].startsWith("2"));
		// The answer must be a JSON object: a malformed body or a JSON array throws here.
		return new JsonParser().parse(r[1]).getAsJsonObject();
	}

	/** The app token of a user (password login of the other device). */
	private static String bearer(String name) throws Exception {
		// Logs in with the PASSWORD constant, so it only works for users whose password is that
		// constant.
		return "Bearer " + accessToken(name, PASSWORD);
	}

	/** The other user starts a conversation with the given user id; returns its Layer uri. */
	private static String conversation(String bearer, String withId) throws Exception {
		// The member id goes in as a form field, and the conversation id is read from data.id of
		// the answer.
		String id = post(bearer, "/v2/conversations", null, "conversation[user_ids][]", withId)
				.getAsJsonObject("data").get("id").getAsString();
		return "layer:///conversations/" + id;
	}

	/** The other user sends a text message with the push text through Layer. */
	private static void send(String bearer, String conversation, String text, String push) throws Exception {
		// The steps must run in this order because each needs the previous answer: a Layer nonce,
		// an identity token for that nonce from /v2/layer with the user's bearer, then a Layer
		// session for that identity token.
		String nonce = post(null, "/layer/nonces", "{}").get("nonce").getAsString();
		String identity = post(bearer, "/v2/layer", null, "nonce", nonce).get("token").getAsString();
		String session = post(null, "/layer/sessions", "{\"identity_token\":\"" + identity + "\"}")
				.get("session_token").getAsString();
		// The message part carries the text base64-encoded without line breaks, so hello becomes
		// aGVsbG8=.
		String body = Base64.encodeToString(text.getBytes("UTF-8"), Base64.NO_WRAP);
		// The session token goes in Layer's header form, and the path takes the conversation id as
		// the uri's last segment. The push text is placed into the JSON as it is, so callers pass
		// text without quotes.
		post("Layer session-token=\"" + session + "\"", "/layer/conversations/" + Uri.parse(conversation).getLastPathSegment() + "/messages",
				"{\"parts\":[{\"mime_type\":\"text/plain\",\"body\":\"" + body + "\"}],\"push\":{\"text\":\"" + push + "\"}}");
	}

	private List<Notification> notifications() {
		// Lists the notifications posted and not cancelled, as tracked by Robolectric's shadow of
		// the system service.
		return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
	}

	private static Intent tapIntent(Notification notification) {
		// Returns the Intent the notification's PendingIntent was built with, read without sending
		// it.
		return shadowOf(notification.contentIntent).getSavedIntent();
	}

	// Robolectric gives views no real layout, so the window is measured and laid out at 480 by 800
	// pixels. Without this pass, RecyclerView rows are not bound.
	private static void layout(Activity activity) {
		View root = activity.getWindow().getDecorView();
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 800);
	}

	private static void clickItem(int position) {
		// Uses the latest dialog, so this must be called right after the click that shows the
		// AlertDialog list.
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		ListView items = dialog.getListView();
		// performItemClick needs a view, so one is built from the adapter for that position, and
		// the position also serves as the row id.
		items.performItemClick(items.getAdapter().getView(position, null, items), position, position);
		// Runs the work the click posted, such as starting an activity or showing the next dialog.
		shadowOf(getMainLooper()).idle();
	}

	private LoggedInActivity tabs() throws Exception {
		// setup runs create, start, post-create, resume and visible. Idling then runs the posted
		// work before the layout pass.
		LoggedInActivity activity = Robolectric.buildActivity(LoggedInActivity.class).setup().get();
		shadowOf(getMainLooper()).idle();
		layout(activity);
		return activity;
	}

	/** Settings' invite: the e-mail chooser with the filled-in text, and the Facebook app invite. */
	@Test
	public void inviteByMailAndFacebook() throws Exception {
		String me = newUser("inviter");
		loginAs(me);
		// The invite text contains the user's name, so the user must be loaded before the menu
		// opens.
		waitFor("me", () -> dataManager.getMe() != null);
		LoggedInActivity activity = tabs();
		activity.findViewById(R.id.invite).performClick();
		// Item 0 is the e-mail invite and item 1 the Facebook one, as the assertions below check.
		clickItem(0);
		ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		// Only the low 16 bits are compared, because a start from a support fragment puts extra
		// bits above them.
		assertEquals(LoggedInActivity.NO_PIN_REQUEST_CODE, started.requestCode & 0xFFFF);
		Intent chooser = started.intent;
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("message/rfc822", mail.getType());
		String text = mail.getStringExtra(Intent.EXTRA_TEXT);
		// The name must appear, and both %me% and %icon% must have been replaced.
		assertTrue(text, text.contains(me) && !text.contains("%me%") && !text.contains("%icon%"));

		// Resets the field so the assertion cannot pass on content from an earlier click or test.
		ShadowAppInviteDialog.shown = null;
		activity.findViewById(R.id.invite).performClick();
		clickItem(1);
		assertEquals("https://fb.me/YOUR_APP_LINK_ID", ShadowAppInviteDialog.shown.getApplinkUrl());

		// no mail app: the message says so
		shadowOf(app).checkActivities(true);
		// checkActivities(true) makes a start with no matching app fail, so the chooser cannot
		// launch and the invite_error dialog shows.
		activity.findViewById(R.id.invite).performClick();
		clickItem(0);
		TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
		assertEquals(activity.getString(R.string.invite_error), message.getText().toString());
	}

	/** The Friends tab's Facebook entry shares the app's link (few friends). */
	@Test
	public void shareAppOnFacebook() throws Exception {
		loginAs(newUser("sharer"));
		LoggedInActivity activity = tabs();
		View share = activity.findViewById(R.id.shareFb);
		// A newly created user must see the Facebook share entry.
		assertEquals(View.VISIBLE, share.getVisibility());
		ShadowShareDialog.shown = null;
		share.performClick();
		assertEquals("https://www.messenger.example/Download", ShadowShareDialog.shown.getContentUrl().toString());
	}

	/** Text shared from another app: pick a chat, the text is in its composer; empty text opens the tabs. */
	@Test
	public void shareTextIntoChat() throws Exception {
		String me = newUser("receiver");
		String friend = newUser("friend");
		loginAs(me);
		// The friend starts a chat with this user, so the share list holds that chat.
		String uri = conversation(bearer(friend), pgService.getMe());
		Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Look at this");
		LoggedInActivity activity = Robolectric.buildActivity(LoggedInActivity.class, send).setup().get();
		// An ACTION_SEND intent with text opens the share picker instead of the tabs.
		assertTrue(activity.getActiveFragment() instanceof ShareFragment);
		RecyclerView list = activity.findViewById(R.id.list);
		// Layout is repeated inside the wait because rows only appear once the chats have loaded
		// and a layout pass binds them.
		waitFor("the chat in the list", () -> {
			layout(activity);
			return list.getChildCount() > 0;
		});
		// The first row is the chat created above.
		list.getChildAt(0).performClick();
		shadowOf(getMainLooper()).idle();
		ConversationFragment chat = (ConversationFragment) activity.getActiveFragment();
		assertEquals(uri, chat.getPgConversation().getConversation().getId().toString());
		// The shared text is placed in the composer field and is not sent.
		assertEquals("Look at this", ((TextView) chat.getView().findViewById(R.id.text)).getText().toString());

		// an image: picking the chat opens the send-image dialog with it
		Uri image = Uri.parse("content://gallery/picture.png");
		// A single read takes at most 4096 bytes of an emoji drawable, and length keeps how many
		// bytes were actually read.
		byte[] png = new byte[4096];
		int length = app.getResources().openRawResource(R.drawable.emoji_1f600).read(png);
		// The content resolver answers the image uri with those bytes, using a new stream for each
		// open.
		shadowOf(app.getContentResolver()).registerInputStreamSupplier(image, () -> new ByteArrayInputStream(png, 0, length));
		Intent sendImage = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, image);
		LoggedInActivity imageActivity = Robolectric.buildActivity(LoggedInActivity.class, sendImage).setup().get();
		RecyclerView imageList = imageActivity.findViewById(R.id.list);
		waitFor("the chat in the list", () -> {
			layout(imageActivity);
			return imageList.getChildCount() > 0;
		});
		imageList.getChildAt(0).performClick();
		shadowOf(getMainLooper()).idle();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// The send button identifies the dialog as the send-image one.
		assertNotNull(dialog.findViewById(R.id.send));

		// An empty text counts as nothing to share, so the tabs open instead of the picker.
		Intent empty = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "");
		LoggedInActivity other = Robolectric.buildActivity(LoggedInActivity.class, empty).setup().get();
		assertTrue(other.getActiveFragment() instanceof TabsFragment);
	}

	/** A message from another user while no screen runs: notification with the light colour; its tap opens the chat. */
	@Test
	public void newMessageNotificationOpensChat() throws Exception {
		String me = newUser("reader");
		String friend = newUser("writer");
		String friendBearer = bearer(friend);
		loginAs(me);
		// The colour is set before the message arrives so that the notification is built with it.
		dataManager.getPgOptions().setNotificationColor(Color.MAGENTA);
		String uri = conversation(friendBearer, pgService.getMe());
		// Waits until the app's Layer client knows the conversation before the friend writes in
		// it.
		waitFor("the chat at Layer", () -> dataManager.getPgLayerClient().getClient().getConversation(Uri.parse(uri)) != null);
		send(friendBearer, uri, "hello", "New message");
		// Exactly one notification is expected, showing the push text rather than the message
		// body.
		waitFor("the notification", () -> notifications().size() == 1);
		Notification notification = notifications().get(0);
		assertEquals("New message", shadowOf(notification).getContentText().toString());
		// ledARGB carries the colour configured above.
		assertEquals(Color.MAGENTA, notification.ledARGB);
		Intent tap = tapIntent(notification);
		assertEquals(LoggedInActivity.class.getName(), tap.getComponent().getClassName());

		// Starting the activity with the tap intent opens that chat and cancels its notification.
		LoggedInActivity activity = Robolectric.buildActivity(LoggedInActivity.class, tap).setup().get();
		shadowOf(getMainLooper()).idle();
		ConversationFragment chat = (ConversationFragment) activity.getActiveFragment();
		assertEquals(uri, chat.getPgConversation().getConversation().getId().toString());
		assertTrue("cleared when the chat opens", notifications().isEmpty());

		// a push while a screen runs: no notification; colour 0: no light
		new LayerPushReceiver().onReceive(app, new Intent("com.layer.sdk.PUSH").putExtra("layer-push-message", "x")
				.putExtra("layer-conversation-id", Uri.parse(uri)));
		// The chat's activity is resumed, so this push posts no notification.
		assertTrue(notifications().isEmpty());
		// After the pause no screen runs, so the pushes that follow do notify.
		activity.onPause();
		dataManager.getPgOptions().setNotificationColor(0);
		// A push with only a text extra is still shown, and with colour 0 the notification gets no
		// LED colour.
		new LayerPushReceiver().onReceive(app, new Intent("com.layer.sdk.PUSH").putExtra("text", "plain text"));
		assertEquals("plain text", shadowOf(notifications().get(0)).getContentText().toString());
		assertEquals(0, notifications().get(0).ledARGB);
		// Neither push names a conversation, so the second updates the same notification instead
		// of adding one.
		new LayerPushReceiver().onReceive(app, new Intent("com.layer.sdk.PUSH").putExtra("text", "second"));
		assertEquals("one chat, one notification", 1, notifications().size());
		assertEquals("second", shadowOf(notifications().get(0)).getContentText().toString());
	}

	/** A friend request push refreshes the requests and notifies; its tap opens Friends; marketing pushes notify too. */
	@Test
	public void friendAndMarketingPushes() throws Exception {
		String me = newUser("popular");
		String friend = newUser("asker");
		loginAs(me);
		// The friend asks for contact on the server first, so the refresh triggered by the push
		// finds the request.
		post(bearer(friend), "/v2/contacts", null, "contact[user_id]", pgService.getMe());
		// This is a GCM receive broadcast aimed at the app's own package: type selects the
		// handling and body holds the text.
		Intent gcm = new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory(app.getPackageName())
				.setPackage(app.getPackageName()).putExtra("type", "contact_requested").putExtra("body", friend + " wants to be friends");
		app.sendBroadcast(gcm);
		waitFor("the request in the list", () -> {
			for (PgUser user : dataManager.getContactRequests()) {
				if (friend.equals(user.getName())) return true;
			}
			return false;
		});
		waitFor("the notification", () -> notifications().size() == 1);
		// Kept to check that an older notification's intent still works after a newer one is
		// posted.
		Notification older = notifications().get(0);
		app.sendBroadcast(new Intent(gcm).putExtra("body", "a second request"));
		// A second request adds a notification rather than replacing the first.
		waitFor("the second notification", () -> notifications().size() == 2);
		// the older notification's tap still opens the app
		older.contentIntent.send();
		Intent tap = shadowOf(app).getNextStartedActivity();
		// The tap intent tells the activity which push type it came from.
		assertEquals(GsmType.contact_requested, tap.getSerializableExtra(LoggedInActivity.EXTRA_GSM_TYPE));
		LoggedInActivity activity = Robolectric.buildActivity(LoggedInActivity.class, tap).setup().get();
		shadowOf(getMainLooper()).idle();
		layout(activity);
		// Page 2 of the ViewPager is the Friends tab, selected because of the contact_requested
		// type.
		assertEquals(2, ((ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());
		assertTrue("cleared by the Friends tab", notifications().isEmpty());
		app.sendBroadcast(new Intent(gcm).putExtra("body", "a third request"));
		shadowOf(getMainLooper()).idle();
		assertTrue("Friends in front refreshes in place", notifications().isEmpty());
		// Pausing means later pushes are no longer handled in place by the Friends tab.
		activity.onPause();

		// marketing pushes (the same text twice: one notification); an unknown type shows nothing
		Intent mp = new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory(app.getPackageName())
				.setPackage(app.getPackageName()).putExtra("mp_message", "Try the Emoji-Cam " + me);
		// The same marketing text is sent twice, and the count below expects only one notification
		// from the pair.
		app.sendBroadcast(mp);
		app.sendBroadcast(mp);
		app.sendBroadcast(new Intent(gcm).putExtra("type", "contact_unknown"));
		shadowOf(getMainLooper()).idle();
		// One notification comes from the two equal marketing pushes, and none from the unknown
		// type.
		assertEquals(1, notifications().size());
		// The marketing notification's tap intent has no extras, so it carries no push type.
		assertNull(tapIntent(notifications().get(0)).getExtras());
		app.sendBroadcast(new Intent(mp).putExtra("mp_message", "Another news " + me));
		shadowOf(getMainLooper()).idle();
		// A different marketing text adds a second notification.
		assertEquals(2, notifications().size());
	}
}
