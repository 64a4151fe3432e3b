package chat.poltergeist.screens;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import chat.poltergeist.AppHarness;
import chat.poltergeist.R;
import chat.poltergeist.data.DataManager;
import chat.poltergeist.util.ViewUtil;

/** Helpers of the session and settings tests. */
public abstract class SessionJobsBase extends AppHarness {

	/** Each test is a new process: the welcome screen's wait starts again with this test's clock. */
	@Before
	public void resetWelcomeWait() throws Exception {
		// 0 is the value of the static field in a freshly loaded class, before any StartActivity
		// was created.
		java.lang.reflect.Field creationTime = StartActivity.class.getDeclaredField("creationTime");
		creationTime.setAccessible(true);
		creationTime.setLong(null, 0);
	}

	/** Waits until an activity of the type was started, then creates, starts and resumes it. */
	protected static <T extends Activity> T next(Class<T> type) throws Exception {
		AtomicReference<Intent> found = new AtomicReference<>();
		waitFor(type.getSimpleName(), () -> {
			// Before each look, the app's posted and delayed work gets 200 ms to run.
			idleFor(200);
			Intent i;
			// duplicates of the found start (StartActivity may start the tabs twice) are dropped
			while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
				// Only the first match is kept. The whole queue is drained each round, so starts
				// from this round are not seen by a later call.
				if (found.get() == null && type.getName().equals(i.getComponent().getClassName())) found.set(i);
			}
			return found.get() != null;
		});
		// Built from the found intent, so the activity gets the same action, data and extras.
		return Robolectric.buildActivity(type, found.get()).setup().get();
	}

	/** Logs the user in and opens the chat tabs. */
	protected LoggedInActivity openApp(String name) throws Exception {
		loginAs(name);
		LoggedInActivity activity = Robolectric.buildActivity(LoggedInActivity.class).setup().get();
		idleFor(100);
		return activity;
	}

	/** Selects the Settings tab and returns its fragment. */
	protected static SettingsFragment openSettings(LoggedInActivity activity) throws Exception {
		activity.getTabsFragment().showSettings();
		AtomicReference<SettingsFragment> settings = new AtomicReference<>();
		waitFor("settings", () -> {
			for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
				// Only a resumed fragment that has a view can take clicks.
				if (f instanceof SettingsFragment && f.isResumed() && f.getView() != null) settings.set((SettingsFragment) f);
			}
			return settings.get() != null;
		});
		return settings.get();
	}

	/** The process restarts: a new application state built from what was stored. */
	protected void restart() throws Exception {
		endProcess();
		app.onCreate();
		// The fields are read again, because onCreate builds new instances from what was stored.
		dataManager = DataManager.getInstance();
		pgService = dataManager.getPgService();
	}

	protected static void click(View root, int id) {
		enableClicks();
		root.findViewById(id).performClick();
		idleFor(50);
	}

	protected static void type(View root, int id, String text) {
		((TextView) root.findViewById(id)).setText(text);
	}

	protected static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/** The message of the latest dialog, once one with a message shows (progress aside); closes it. */
	protected static String dialogMessage() throws Exception {
		AtomicReference<String> msg = new AtomicReference<>();
		waitFor("a message", () -> {
			Dialog d = ShadowDialog.getLatestDialog();
			// Progress dialogs are skipped. A shown dialog with an empty message is not filled
			// yet, so the wait goes on.
			TextView m = d == null || !d.isShowing() || d instanceof ProgressDialog ? null : d.findViewById(android.R.id.message);
			if (m != null && m.length() > 0) {
				msg.set(m.getText().toString());
				// Dismissed so the next call does not read the same message again.
				d.dismiss();
			}
			return msg.get() != null;
		});
		return msg.get();
	}

	/** Presses a button of the latest (support) alert dialog. */
	protected static void pressDialogButton(int which) {
		((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
		idleFor(50);
	}

	/** Taps the first emoji of the open EmojiChooseDialog. */
	protected static void chooseFirstEmoji() {
		RecyclerView rv = ShadowDialog.getLatestDialog().findViewById(R.id.recycler);
		// The recycler creates its item views only after a measure and layout; 1000x1000 leaves
		// room for the first row.
		rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
		rv.layout(0, 0, 1000, 1000);
		rv.getChildAt(0).findViewById(R.id.emoji1).performClick();
		idleFor(50);
	}

	/** Taps the PIN keys of the digits (key i enters digit i). */
	protected static void enterPin(Dialog pin, String digits) {
		List<View> keys = ViewUtil.findAllViewsWithId(pin.getWindow().getDecorView(), R.id.pin_key);
		// Key views come in layout order, with index equal to the digit. Any character other than
		// '0' to '9' gives an index out of range.
		for (char c : digits.toCharArray()) keys.get(c - '0').performClick();
		idleFor(50);
	}

	protected static String str(int res) {
		return RuntimeEnvironment.getApplication().getString(res);
	}

	/** Calls the server stand-in over HTTP as another client would; returns code and body. */
	protected static String[] call(String method, String path, String bearer, String... form) throws Exception {
		// A null bearer passes no token, as an anonymous client would.
		return request(bearer == null ? null : "Bearer " + bearer, method, path, null, form);
	}

	/** Runs the action, which has the server mail a login link; returns the link it printed. */
	protected static String printedLink(Callable<?> action) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// The server prints the mailed link on System.out, so output is captured only while the
		// action runs. The finally block restores the stream even if the action throws.
		System.setOut(new PrintStream(printed, true));
		try {
			action.call();
		} finally {
			System.setOut(out);
		}
		// The login link is the custom-scheme authorize uri followed by a code of word characters.
		Matcher link = Pattern.compile("(poltergeist://authorize/\\w+)").matcher(printed.toString());
		assertTrue(printed.toString(), link.find());
		return link.group(1);
	}

	/** The server's id of the user, read over HTTP. */
	protected static String userId(String name) throws Exception {
		// Takes the first "id" value in the body. For example {"data":{"id":"42"}} gives 42. If
		// there is no id, the whole body comes back unchanged.
		return call("GET", "/v2/users/me", token(name, PASSWORD))[1].replaceAll("(?s).*?\"id\":\"([^\"]+)\".*", "$1");
	}

	/** A password login over HTTP; returns the access token. */
	protected static String token(String name, String password) throws Exception {
		return accessToken(name, password);
	}
}
