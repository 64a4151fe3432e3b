/*
 * Gives the friends and stream tests two sides: a second user that calls the backend over HTTP
 * with its own bearer token, and helpers that open the app and then read and tap views by their
 * visible text rather than by id. All the view helpers rest on textViews, a depth-first walk that
 * collects visible TextViews; texts, find, rows, hasRow, tapRow and tapText build on it. send
 * checks for a 2xx status and parses the body, and Other wraps send with its own token.
 */
package chat.poltergeist.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import chat.poltergeist.AppHarness;

/**
 * Helpers of the friends and stream tests: another user acting over HTTP, the app
 * opened on its tabs, and finding and tapping what a screen shows by its text.
 */
public abstract class SocialJobsHarness extends AppHarness {

	/**
	 * An account made by newUser and logged in once with the password grant. Its id and token come
	 * from that token answer and are reused for all of its later calls.
	 */
	protected static final class Other {
		final String name, id, token;

		Other(String prefix) throws Exception {
			name = newUser(prefix);
			JsonObject auth = send(null, "POST", "/v2/oauth/token", "grant_type", "password", "username", name,
					"password", PASSWORD, "client_id", "poltergeist-android", "client_secret", "poltergeist-secret");
			id = auth.get("user_id").getAsString();
			token = auth.get("access_token").getAsString();
		}

		JsonObject call(String method, String path, String... form) throws Exception {
			return send(token, method, path, form);
		}

		/**
		 * Looks for text anywhere in the serialized JSON answer, keys included.
		 */
		boolean sees(String path, String text) throws Exception {
			return call("GET", path).toString().contains(text);
		}

		/**
		 * Sends a contact request from this user to userId with the fixed message "be my friend",
		 * which SocialRulesTest later finds in the request dialog.
		 */
		void ask(String userId) throws Exception {
			call("POST", "/v2/contacts", "contact[user_id]", userId, "contact[message]", "be my friend");
		}
	}

	/**
	 * A null token sends no Authorization header, and any status not starting with 2 fails the
	 * test, naming method, path, status and body. A body that is empty or does not start with {
	 * gives an empty JsonObject.
	 */
	protected static JsonObject send(String token, String method, String path, String... form) throws Exception {
		String[] r = request(token == null ? null : "Bearer " + token, method, path, null, form);
		assertTrue(method + " " + path + ": " + r[0] + " " + r[1], r[0].startsWith("2"));
		return r[1].isEmpty() || !r[1].startsWith("{") ? new JsonObject() : new JsonParser().parse(r[1]).getAsJsonObject();
	}

	/**
	 * Logs in a new user and builds the logged-in activity, then waits until the global stream
	 * fragment has a view.
	 */
	protected LoggedInActivity openApp(String prefix) throws Exception {
		loginAs(newUser(prefix));
		LoggedInActivity activity = Robolectric.buildActivity(LoggedInActivity.class).setup().get();
		waitFor("the tabs", () -> page(activity, GlobalStreamFragment.class) != null);
		return activity;
	}

	@SuppressWarnings("unchecked")
	protected static <T extends Fragment> T page(LoggedInActivity activity, Class<T> type) {
		for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
			if (type.isInstance(f) && f.getView() != null) return (T) f;
		}
		return null;
	}

	protected static <T extends Fragment> T shown(LoggedInActivity activity, Class<T> type) throws Exception {
		waitFor(type.getSimpleName(), () -> type.isInstance(activity.getActiveFragment())
				&& ((Fragment) activity.getActiveFragment()).getView() != null);
		return type.cast(activity.getActiveFragment());
	}

	/**
	 * Only each view's own visibility is checked, not its parents', so text inside a hidden group
	 * is still collected.
	 */
	protected static List<TextView> textViews(View view) {
		List<TextView> out = new ArrayList<>();
		if (view instanceof TextView && view.getVisibility() == View.VISIBLE) out.add((TextView) view);
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			out.addAll(textViews(((ViewGroup) view).getChildAt(i)));
		}
		return out;
	}

	protected static List<String> texts(View view) {
		List<String> out = new ArrayList<>();
		for (TextView t : textViews(view)) out.add(t.getText().toString());
		return out;
	}

	protected static View find(View view, String text) {
		for (TextView t : textViews(view)) if (text.equals(t.getText().toString())) return t;
		return null;
	}

	/**
	 * Each row is built fresh through getView without a recycled view, and its texts are joined
	 * with |. A missing adapter gives an empty list.
	 */
	protected static List<String> rows(AdapterView<?> list) {
		List<String> out = new ArrayList<>();
		Adapter a = list.getAdapter();
		for (int i = 0; a != null && i < a.getCount(); i++) out.add(String.join("|", texts(a.getView(i, null, list))));
		return out;
	}

	protected static boolean hasRow(AdapterView<?> list, String text) {
		// Rows are joined with newlines, so a match can span the | between fields of one row but
		// not two rows, unless text itself holds a newline.
		return String.join("\n", rows(list)).contains(text);
	}

	/**
	 * Clicks the first row whose joined texts contain text, tapping the first view with a click
	 * listener inside it, depth-first. The row is a new view from getView, not the one on screen.
	 */
	protected static void tapRow(AdapterView<?> list, String text) {
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			if (String.join("|", texts(row)).contains(text)) {
				assertTrue("row " + text + " has a click", tap(row));
				return;
			}
		}
		throw new AssertionError("no row " + text + " in " + rows(list));
	}

	protected static void tapText(View root, String text) {
		View v = find(root, text);
		assertNotNull("no " + text + " in " + texts(root), v);
		while (!v.hasOnClickListeners() && v.getParent() instanceof View && v != root) v = (View) v.getParent();
		v.performClick();
	}

	private static boolean tap(View v) {
		if (v.hasOnClickListeners()) return v.performClick();
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (tap(((ViewGroup) v).getChildAt(i))) return true;
		}
		return false;
	}

	/**
	 * Polls for a showing dialog that contains the text of res, then dismisses it so a later
	 * expectMessage cannot match the same dialog.
	 */
	protected void expectMessage(int res) throws Exception {
		String text = app.getString(res);
		waitFor("message " + text, () -> {
			Dialog d = ShadowDialog.getLatestDialog();
			return d != null && d.isShowing() && find(d.getWindow().getDecorView(), text) != null;
		});
		ShadowDialog.getLatestDialog().dismiss();
	}

	protected static void type(View root, int id, String text) {
		((TextView) root.findViewById(id)).setText(text);
	}

	protected static void assertShows(View root, String text) {
		assertNotNull("no " + text + " in " + texts(root), find(root, text));
	}

	protected static void click(View root, int id) throws Exception {
		View v = root.findViewById(id);
		assertNotNull(v);
		// The looper is drained before the click so pending work settles, and after it so the
		// click's posted work runs. performClick must return true, meaning a listener handled the
		// click.
		shadowOf(Looper.getMainLooper()).idle();
		enableClicks();
		assertEquals(true, v.performClick());
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected static void clickInDialog(int id) throws Exception {
		click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), id);
	}

	/** The three checks a post or a request makes: empty, over 142 characters, too many lines. */
	protected void checkLimits(View v, int field, int button, int empty, int tooLong, int tooManyLines, String lines) throws Exception {
		click(v, button);
		expectMessage(empty);
		// new char[143] starts as NUL characters that replace turns into x, giving 143 characters,
		// one over the limit of 142.
		type(v, field, new String(new char[143]).replace('\0', 'x'));
		click(v, button);
		expectMessage(tooLong);
		type(v, field, lines);
		click(v, button);
		expectMessage(tooManyLines);
	}

	/**
	 * Each part is searched for from one past the previous match's start, and a missing part gives
	 * -1, which never passes. Example: inOrder("abc", "a", "c") finds a at 0, then c at 2.
	 */
	protected static void inOrder(String all, String... parts) {
		int at = -1;
		for (String part : parts) {
			assertTrue(part + " after " + at + " in " + all, all.indexOf(part, at + 1) > at);
			at = all.indexOf(part, at + 1);
		}
	}

	protected String s(int res) {
		return app.getString(res);
	}
}
