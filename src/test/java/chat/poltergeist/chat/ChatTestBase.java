/*
 * Base class for the chat tests: a friend acts over HTTP through the REST /v2 routes and the
 * /layer routes while the app under test runs in Robolectric. call sends every request and fails
 * the test on any status not in the 2xx range; the user, contact and conversation helpers are
 * built on it. chatFromFriend fills the shared fields me, other, otherBearer, otherSession and
 * convId, which layerSend, layerMessages and encoded need, and only returns once the app holds the
 * conversation. The UI helpers lay views out at a fixed 1080 by 1920 and dispatch real touch
 * events so that rows, locks and the send button respond as they would on a device.
 */
package chat.poltergeist.chat;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import chat.poltergeist.AppHarness;
import chat.poltergeist.R;
import chat.poltergeist.data.PgConversation;
import chat.poltergeist.screens.ConversationFragment;
import chat.poltergeist.screens.LoggedInActivity;

/** Chat tests: the friend acts over HTTP against the server stand-in (REST and /layer). */
public abstract class ChatTestBase extends AppHarness {
	/**
	 * State shared by one test: chatFromFriend fills all five fields, while tests that build the
	 * chat in the app set otherSession and convId themselves.
	 */
	protected String me, other, otherBearer, otherSession, convId;

	/** A request with a JSON body, or else a form of name, value pairs. */
	protected static JsonElement call(String auth, String method, String path, String json, String... form) throws Exception {
		// request gives back the status as r[0] and the body as r[1]; any status not starting with
		// "2" fails the test with both, and an empty body returns null.
		String[] r = request(auth, method, path, json, form);
		if (!r[0].startsWith("2")) throw new AssertionError(method + " " + path + ": " + r[0] + " " + r[1]);
		return r[1].isEmpty() ? null : new JsonParser().parse(r[1]);
	}

	private static String get(JsonElement e, String name) {
		// A missing member makes get(name) null, so getAsString fails with an exception rather
		// than returning a default.
		return e.getAsJsonObject().get(name).getAsString();
	}

	protected static String bearer(String name) throws Exception {
		return "Bearer " + accessToken(name, PASSWORD);
	}

	protected static String userId(String bearer) throws Exception {
		// The id is data.id of the /v2/users/me answer for that token.
		return get(call(bearer, "GET", "/v2/users/me", null).getAsJsonObject().get("data"), "id");
	}

	/** Makes a and b contacts: a asks, b accepts. */
	protected static void befriend(String a, String b) throws Exception {
		String ba = bearer(a);
		// b is sent as given in contact[user_id]; the accept is then made by b against a's id,
		// read from a's token.
		call(ba, "POST", "/v2/contacts", null, "contact[user_id]", b);
		call(bearer(b), "PUT", "/v2/contacts/" + userId(ba) + "/accept", null);
	}

	protected static String newChatOnServer(String bearer, String title, String userId, int version) throws Exception {
		// Creates the conversation as the bearer's user with one other user and a version, sent as
		// form fields, and returns data.id.
		return get(call(bearer, "POST", "/v2/conversations", null, "conversation[title]", title,
				"conversation[user_ids][]", userId, "conversation[version]", "" + version).getAsJsonObject().get("data"), "id");
	}

	protected static String layerSession(String bearer) throws Exception {
		// Three steps: take a nonce from /layer/nonces without auth, exchange it with the bearer
		// at /v2/layer for an identity token, then trade that token at /layer/sessions for the
		// session token.
		String token = get(call(bearer, "POST", "/v2/layer", null, "nonce", get(call(null, "POST", "/layer/nonces", "{}"), "nonce")), "token");
		return "Layer session-token=\"" + get(call(null, "POST", "/layer/sessions", "{\"identity_token\":\"" + token + "\"}"), "session_token") + "\"";
	}

	/** Posts a message with parts given as mime type, body pairs. */
	protected void layerSend(String... parts) throws Exception {
		StringBuilder json = new StringBuilder();
		// parts must have an even length; an odd one makes parts[i + 1] go past the end of the
		// array. Each body is UTF-8 and Base64, and a comma goes before every part except the
		// first.
		for (int i = 0; i < parts.length; i += 2) {
			json.append(i == 0 ? "" : ",").append("{\"mime_type\":\"").append(parts[i]).append("\",\"body\":\"")
					.append(Base64.getEncoder().encodeToString(parts[i + 1].getBytes(StandardCharsets.UTF_8))).append("\"}");
		}
		call(otherSession, "POST", "/layer/conversations/" + convId + "/messages", "{\"parts\":[" + json + "]}");
	}

	protected JsonArray layerMessages() throws Exception {
		return call(otherSession, "GET", "/layer/conversations/" + convId + "/messages", null).getAsJsonArray();
	}

	protected static String partText(JsonElement message, String mime) {
		for (JsonElement p : message.getAsJsonObject().getAsJsonArray("parts")) {
			// Returns the first part whose mime type matches, decoded from Base64 as UTF-8, or
			// null if no part matches.
			if (get(p, "mime_type").equals(mime)) return new String(Base64.getDecoder().decode(get(p, "body")), StandardCharsets.UTF_8);
		}
		return null;
	}

	/** Me and a friend, who starts a chat "title" with me over HTTP; me logged in in the app. */
	protected void chatFromFriend(String title) throws Exception {
		me = newUser("cme");
		other = newUser("cfr");
		befriend(me, other);
		loginAs(me);
		otherBearer = bearer(other);
		otherSession = layerSession(otherBearer);
		convId = newChatOnServer(otherBearer, title, pgService.getMe(), 1);
		// The wait makes sure the app has the conversation before the caller opens it or encodes
		// text for it.
		waitFor("the chat in the app", () -> dataManager.getConversation(convId).getConversation() != null);
	}

	/** Text encoded with the chat's dictionary. */
	protected String encoded(String text) throws Exception {
		PgConversation conv = dataManager.getConversation(convId);
		// Encryption waits until the app's dictionary for convId exists and passes check().
		waitFor("the dictionary", () -> conv.getDictionary() != null && conv.getDictionary().check());
		return conv.getDictionary().encrypt(text);
	}

	/** The logged-in app on its tabs. */
	protected LoggedInActivity startApp() {
		// setup() runs the activity up to resumed; the idle then runs the work it posted.
		LoggedInActivity activity = Robolectric.buildActivity(LoggedInActivity.class).setup().get();
		idle();
		return activity;
	}

	protected static void idle() {
		// Runs everything queued on the main looper now, without advancing the clock.
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	/** The Chats tab's pen. */
	protected static ConversationFragment newChat(LoggedInActivity activity) {
		((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(1);
		// The pen only belongs to the Chats page, so the pager is moved to page 1 before it is
		// clicked.
		activity.findViewById(R.id.fab).performClick();
		idle();
		return (ConversationFragment) shown(activity);
	}

	protected static ConversationFragment open(LoggedInActivity activity, PgConversation conv) {
		// Opens a given conversation directly by swapping in a fragment instead of tapping a row.
		ConversationFragment chat = new ConversationFragment();
		chat.setConversation(conv);
		activity.setFragment(chat);
		idle();
		return chat;
	}

	protected static Fragment shown(LoggedInActivity activity) {
		// The visible screen is whichever fragment sits in the container at that moment.
		return activity.getSupportFragmentManager().findFragmentById(R.id.container);
	}

	protected static void layout(View v) {
		// The size is packed into an EXACTLY MeasureSpec; without this pass Robolectric lays
		// nothing out, and list views create no children.
		v.measure(1080 | View.MeasureSpec.EXACTLY, 1920 | View.MeasureSpec.EXACTLY);
		v.layout(0, 0, 1080, 1920);
	}

	protected static RecyclerView.ViewHolder row(RecyclerView list, int pos) {
		// The root is laid out again on each call so that new items get bound; the result is still
		// null while position pos has no view.
		layout(list.getRootView());
		return list.findViewHolderForAdapterPosition(pos);
	}

	/** One finger DOWN or UP on the middle of v, dispatched to root. */
	protected static void touch(View root, View v, int action) {
		// The point is v's centre in root's coordinates: with root at (0, 100) and v at (40, 300)
		// sized 100 by 50, x = 40 + 50 = 90 and y = 200 + 25 = 225.
		int[] r = new int[2], l = new int[2];
		root.getLocationInWindow(r);
		v.getLocationInWindow(l);
		root.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action,
				l[0] - r[0] + v.getWidth() / 2f, l[1] - r[1] + v.getHeight() / 2f, 0));
	}

	/** Holds (or lets go of) the lock of message pos. */
	protected static void lock(RecyclerView list, int pos, boolean down) {
		// The touch goes to the list, not the lock view, so the list's own touch handling sees the
		// press too.
		touch(list, row(list, pos).itemView.findViewById(R.id.decrypt), down ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP);
	}

	protected static void type(ConversationFragment chat, String text) {
		((TextView) chat.getView().findViewById(R.id.text)).setText(text);
	}

	/** Presses send for holdMs; over 1 s makes it a time bomb. */
	protected static void pressSend(View send, long holdMs) {
		// DOWN and UP go to the button itself, with the clock moved on by holdMs between them; the
		// final idle runs whatever the release posted.
		touch(send, send, MotionEvent.ACTION_DOWN);
		idleFor(holdMs);
		touch(send, send, MotionEvent.ACTION_UP);
		idle();
	}
}
