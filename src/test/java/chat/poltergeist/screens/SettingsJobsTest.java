/*
 * Drives registration, the profile-details form and the settings screen under Robolectric against
 * a backend, then checks each result in the views, in the stored options or through direct API
 * reads. Each test starts from its own user, either registered through the UI or made by newUser.
 * The base-class helpers tap views, type text and poll with waitFor, because saves finish
 * asynchronously. The private helpers edit and save form the path for every field change: edit
 * waits for the tabs, taps a settings row and waits for the edit screen, and save then fires that
 * screen's first toolbar item.
 */
package chat.poltergeist.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.view.Menu;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import chat.poltergeist.R;
import chat.poltergeist.data.PgOptions;

import java.util.Calendar;

/** Registration with ASL, and the Settings tab (PIN, options, profile, Facebook, feedback, pages). */
public class SettingsJobsTest extends SessionJobsBase {

	/** Register (errors first, then with a promoter code), then set sex, birthday and country. */
	@Test
	public void registerThenSetAsl() throws Exception {
		// nanoTime gives each run a name that has not been used before.
		String name = "reg" + System.nanoTime();
		StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
		click(start.getWindow().getDecorView(), R.id.register);
		View form = next(RegisterActivity.class).getWindow().getDecorView();
		// The first submit leaves the name empty, uses an address without an @ and a two-character
		// password, so all three field errors show together.
		type(form, R.id.email, "no-mail");
		type(form, R.id.password, "ab");
		click(form, R.id.register);
		assertEquals(str(R.string.register_error_name_short), text(form, R.id.usernameDesc));
		assertEquals(str(R.string.register_error_email_invalid), text(form, R.id.emailDesc));
		assertEquals(str(R.string.register_error_password_short), text(form, R.id.passwordDesc));

		type(form, R.id.username, name);
		click(form, R.id.emoji);
		chooseFirstEmoji();
		type(form, R.id.email, name + "@mail.example");
		type(form, R.id.password, PASSWORD);
		// The second submit fills every field validly and adds a promoter code, which the server
		// read below expects to find on the user.
		type(form, R.id.promoter, "PROMO7");
		click(form, R.id.register);
		LoggedInActivity activity = next(LoggedInActivity.class);
		View v = ((AslFragment) activity.getActiveFragment()).getView();

		// Item 1 of the gender list must be the female choice, as the wait that follows requires.
		click(v, R.id.gender);
		((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
		// The label only changes once the choice has been applied, so the test polls instead of
		// asserting at once.
		waitFor("gender", () -> text(v, R.id.gender).equals(str(R.string.settings_asl_gender_female)));
		click(v, R.id.age);
		DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// Calendar months are zero-based, so MAY is 4 and gives the 1990-05-17 that the server
		// read expects.
		date.updateDate(1990, Calendar.MAY, 17);
		date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The age label is checked only for having left its not-set text, not for an exact value.
		waitFor("birthday", () -> !text(v, R.id.age).equals(str(R.string.asl_not_set)));
		click(v, R.id.country);
		ListView countries = ShadowDialog.getLatestDialog().findViewById(R.id.list);
		// The adapter items are Locales, and the loop stops at the first one with country code DE;
		// that index is the position clicked.
		int de = 0;
		while (!"DE".equals(((java.util.Locale) countries.getAdapter().getItem(de)).getCountry())) de++;
		countries.performItemClick(null, de, de);
		// The label shows the display name of the country in the default locale, not its code.
		waitFor("country", () -> text(v, R.id.country).equals(java.util.Locale.GERMANY.getDisplayCountry()));

		// A direct read of the user confirms that every choice reached the server. The birthday is
		// matched only as a prefix, so anything after the date still passes.
		String me = call("GET", "/v2/users/me", token(name, PASSWORD))[1];
		assertTrue(me, me.contains("\"promoter\":\"PROMO7\"") && me.contains("\"gender\":\"female\"")
				&& me.contains("\"country\":\"DE\"") && me.contains("\"birthday\":\"1990-05-17"));
		// The form's button leaves it for the tab screen.
		click(v, R.id.btn);
		assertTrue(activity.getActiveFragment() instanceof TabsFragment);
	}

	/** Set the PIN (a mismatch on repeating starts over), then remove it; the shake switch; the LED colour. */
	@Test
	public void pinShakeAndLedColour() throws Exception {
		LoggedInActivity activity = openApp(newUser("pino"));
		SettingsFragment settings = openSettings(activity);
		View v = settings.getView();
		// options is the stored settings object, and the asserts read it directly rather than
		// through the views.
		PgOptions options = dataManager.getPgOptions();
		CompoundButton pinSwitch = v.findViewById(R.id.pin);

		click(v, R.id.pin);
		Dialog pin = ShadowDialog.getLatestDialog();
		enterPin(pin, "1234");
		// Each idleFor lets the dialog's delayed step change run before the next entry arrives.
		idleFor(600);
		// 9999 does not match 1234, so the status shows the mismatch text, and the next pair of
		// entries runs the setup again from its first step.
		enterPin(pin, "9999");
		View status = pin.findViewById(R.id.status);
		assertEquals(str(R.string.pin_repeat_wrong), text(status, R.id.status));
		enterPin(pin, "1234");
		idleFor(600);
		enterPin(pin, "1234");
		assertEquals(str(R.string.pin_defined), text(status, R.id.status));
		// After the confirmation text the dialog closes by itself, and 2100 ms of idle time lets
		// that delayed close run.
		idleFor(2100);
		assertFalse(pin.isShowing());
		assertEquals("1234", options.getPin());
		assertTrue(pinSwitch.isChecked());

		// With a PIN set, the same row opens a dialog that removes the PIN after one correct
		// entry. The stored PIN becomes the empty string and the switch turns off.
		click(v, R.id.pin);
		pin = ShadowDialog.getLatestDialog();
		enterPin(pin, "1234");
		idleFor(500);
		assertFalse(pin.isShowing());
		assertEquals("", options.getPin());
		assertFalse(pinSwitch.isChecked());

		click(v, R.id.shakeToDecryptAll);
		assertFalse(options.isShakeToDecryptAll());

		// The neutral button resets the LED colour to 0, and the positive button stores the picked
		// colour, which must then be non-zero.
		click(v, R.id.ledColor);
		pressDialogButton(DialogInterface.BUTTON_NEUTRAL);
		assertEquals(0, options.getNotificationColor());
		click(v, R.id.ledColor);
		pressDialogButton(DialogInterface.BUTTON_POSITIVE);
		assertNotEquals(0, options.getNotificationColor());
	}

	/** Change e-mail (a mismatch is refused), password (a short one is refused) and emoji avatar. */
	@Test
	public void editEmailPasswordAndEmoji() throws Exception {
		String name = newUser("ed");
		LoggedInActivity activity = openApp(name);
		View editScreen = edit(activity, R.id.email);
		// On the e-mail screen the repeat field text2 uses the e-mail address input type.
		assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, ((TextView) editScreen.findViewById(R.id.text2)).getInputType());
		type(editScreen, R.id.text, name + "@new.example");
		// Both saves run with only the first field filled, so each one fails the equality check
		// and the mismatch text appears under text2.
		save(activity);
		save(activity);
		assertEquals(str(R.string.register_error_email_not_equal), text(editScreen, R.id.text2desc));
		// an edit clears the error, though it was shown twice
		type(editScreen, R.id.text2, name + "@new.example");
		assertEquals(str(R.string.register_email2), text(editScreen, R.id.text2desc));
		save(activity);
		// Settings is opened again and polled, because the save returns to the tabs and reaches
		// the server asynchronously.
		View settings = openSettings(activity).getView();
		waitFor("new e-mail", () -> text(settings, R.id.email).equals(name + "@new.example"));

		editScreen = edit(activity, R.id.password);
		// Matching two-character passwords are refused with the same short-password text that
		// registration uses.
		type(editScreen, R.id.text, "ab");
		type(editScreen, R.id.text2, "ab");
		save(activity);
		assertEquals(str(R.string.register_error_password_short), text(editScreen, R.id.text2desc));
		type(editScreen, R.id.text, "newpass");
		type(editScreen, R.id.text2, "newpass");
		save(activity);
		// The change is proven by getting a token with the new password.
		waitFor("new password", () -> token(name, "newpass") != null);

		editScreen = edit(activity, R.id.emoji);
		click(editScreen, R.id.emoji);
		chooseFirstEmoji();
		// The chosen emoji is read before saving, so it can be compared with the settings row and
		// with the server's user record.
		String chosen = text(editScreen, R.id.emoji);
		save(activity);
		View after = openSettings(activity).getView();
		waitFor("new emoji", () -> text(after, R.id.emoji).equals(chosen));
		assertTrue(call("GET", "/v2/users/me", token(name, "newpass"))[1].contains(chosen));
	}

	/**
	 * Returns the root view of the edit screen for one settings row. The returned view belongs to
	 * the fragment that is active at return time, so callers type into it and then call save.
	 */
	private static View edit(LoggedInActivity activity, int row) throws Exception {
		// a save closes its screen from its own thread once it returns: the next tap waits for that
		waitFor("the tabs", () -> activity.getActiveFragment() instanceof TabsFragment);
		click(openSettings(activity).getView(), row);
		waitFor("the edit screen", () -> activity.getActiveFragment() instanceof EditFieldFragment);
		return ((EditFieldFragment) activity.getActiveFragment()).getView();
	}

	/**
	 * Fires the first toolbar menu item of the active fragment, which must be an EditFieldFragment
	 * or the cast fails. It then idles 50 ms so the save starts; callers still have to wait for
	 * any results.
	 */
	private static void save(LoggedInActivity activity) {
		Menu menu = ((EditFieldFragment) activity.getActiveFragment()).toolbar.getMenu();
		menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
		idleFor(50);
	}

	/** A cancelled or refused Facebook login leaves the switch off; connect, then disconnect. */
	@Test
	public void connectAndDisconnectFacebook() throws Exception {
		String name = newUser("fabi");
		LoggedInActivity activity = openApp(name);
		View v = openSettings(activity).getView();
		CompoundButton facebook = v.findViewById(R.id.facebook);
		// The first tap starts a login before the token property is set, and the pause and resume
		// that follow end it without a connection.
		click(v, R.id.facebook);
		// the app resumes when Facebook's login screen returns
		activity.onPause();
		activity.onResume();
		idleFor(50);
		waitFor("cancelled login", () -> !facebook.isChecked());
		// A second user first claims the token fb- plus its own name on the server, so offering
		// that same token for the main user is refused.
		String other = newUser("fabo");
		call("POST", "/v2/connected_accounts", token(other, PASSWORD),
				"connected_account[type]", "facebook", "connected_account[access_token]", "fb-" + other);
		// The token is passed through a system property only for the duration of the try, and
		// finally clears it so later tests do not see it.
		try {
			System.setProperty("poltergeist.facebook_access_token", "fb-" + other);
			click(v, R.id.facebook);
			assertEquals(str(R.string.generel_error), dialogMessage());
			waitFor("refused account", () -> !facebook.isChecked());
			System.setProperty("poltergeist.facebook_access_token", "fb-" + name);
			click(v, R.id.facebook);
			// The connection only counts once both the local account record and the switch show
			// it.
			waitFor("connected", () -> dataManager.getConnectedAccountByType("facebook") != null && facebook.isChecked());
		} finally {
			System.clearProperty("poltergeist.facebook_access_token");
		}
		assertTrue(call("GET", "/v2/connected_accounts", token(name, PASSWORD))[1].contains("facebook"));

		// Tapping the switch while connected disconnects the account, which the dialog text and
		// the server's account list both confirm.
		click(v, R.id.facebook);
		assertEquals(str(R.string.settings_account_disconnected), dialogMessage());
		assertFalse(facebook.isChecked());
		assertFalse(call("GET", "/v2/connected_accounts", token(name, PASSWORD))[1].contains("facebook"));
	}

	/** Feedback needs a text, then is sent; the privacy page, terms and version. */
	@Test
	public void feedbackPrivacyTermsVersion() throws Exception {
		LoggedInActivity activity = openApp(newUser("fee"));
		View v = openSettings(activity).getView();
		// Only the prefix of the version row is checked, not the number.
		assertTrue(text(v, R.id.version).startsWith("Version "));

		click(v, R.id.feedback);
		ReportFragment report = (ReportFragment) activity.getActiveFragment();
		// Sending before any text has been typed is refused with its own message.
		click(report.getView(), R.id.send);
		assertEquals(str(R.string.report_error_no_text), dialogMessage());
		type(report.getView(), R.id.text, "Great app");
		click(report.getView(), R.id.send);
		assertEquals(str(R.string.report_sent_feedback), dialogMessage());

		// Settings is opened again because the report screen had replaced it as the active
		// fragment.
		v = openSettings(activity).getView();
		click(v, R.id.privacy);
		PrivacyFragment privacy = (PrivacyFragment) activity.getActiveFragment();
		// The Robolectric shadow of the web view records the last URL loaded, which must be the
		// fixed policy page.
		assertEquals("https://www.iubenda.com/privacy-policy/366403", shadowOf(privacy.webView).getLastLoadedUrl());
		activity.onBackPressed();
		v = openSettings(activity).getView();
		click(v, R.id.terms);
		assertTrue(activity.getActiveFragment() instanceof TermsFragment);
	}
}
