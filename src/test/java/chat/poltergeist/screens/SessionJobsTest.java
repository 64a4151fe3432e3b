/*
 * Runs the app's session flows end to end under Robolectric against the server: restoring a stored
 * login, login by a mailed link (also while another user is logged in), Facebook login and
 * sign-up, logout, account deletion and the PIN lock. Each test clicks views, then uses next to
 * wait for the activity the app started and set it up. It then checks PgService, the Layer client
 * and the server over HTTP. Mailed links are captured by printedLink from what the server prints.
 * The Facebook test sets system properties and clears them in finally so that later tests do not
 * see them.
 */
package chat.poltergeist.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import chat.poltergeist.R;

/** Start, login by mail and Facebook, session, logout, account deletion, PIN lock. */
public class SessionJobsTest extends SessionJobsBase {

	/** A stored login is restored at start (PgService and Layer) and skips the welcome screen. */
	@Test
	public void storedLoginSkipsWelcome() throws Exception {
		String name = newUser("rita");
		loginAs(name);
		String me = pgService.getMe();
		// restart ends the process and rebuilds the app from what was stored, so the login must
		// survive that step.
		restart();
		assertTrue(pgService.isLoggedIn());
		assertEquals(me, pgService.getMe());
		// Layer authentication happens after the restore, so the test waits for it before the
		// welcome screen starts.
		waitFor("Layer authentication", () -> dataManager.getPgLayerClient().getClient().isAuthenticated());
		Robolectric.buildActivity(StartActivity.class).setup();
		// StartActivity forwards to the tabs without showing the welcome buttons.
		LoggedInActivity tabs = next(LoggedInActivity.class);
		assertTrue(tabs.getActiveFragment() instanceof TabsFragment);
	}

	/** Login mail requested from the login screen, then the mailed link logs in. */
	@Test
	public void loginWithMailedLink() throws Exception {
		String name = newUser("mara");
		StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
		click(start.getWindow().getDecorView(), R.id.login);
		LoginActivity login = next(LoginActivity.class);
		click(login.getWindow().getDecorView(), R.id.forgotPassword);
		ForgotPasswordActivity forgot = next(ForgotPasswordActivity.class);
		View form = forgot.getWindow().getDecorView();

		// Sending with an empty field shows the e-mail prompt under the field.
		click(form, R.id.send);
		assertEquals(str(R.string.forgot_password_email), text(form, R.id.usernameDesc));

		// The mail request runs inside printedLink, so the link the server prints during it is
		// captured.
		String link = printedLink(() -> {
			type(form, R.id.username, name + "@mail.example");
			click(form, R.id.send);
			return next(OpenMailActivity.class);
		});

		// Opening the link as a VIEW intent of StartActivity logs the user in.
		Robolectric.buildActivity(StartActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup();
		next(LoggedInActivity.class);
		assertTrue(pgService.isLoggedIn());
		assertEquals(userId(name), pgService.getMe());
	}

	/** A mailed login link while another user is logged in: Layer, the device and the chats become the new user's. */
	@Test
	public void loginLinkOfAnotherUser() throws Exception {
		String anna = newUser("anna"), bert = newUser("bert");
		loginAs(anna);
		// Otto starts a chat with Anna, giving Anna data that must disappear after the switch.
		call("POST", "/v2/conversations", token(newUser("otto"), PASSWORD), "conversation[user_ids][]", pgService.getMe());
		dataManager.updateConversations(false);
		waitFor("Anna's chat", () -> !dataManager.getConversations().isEmpty());
		// The link for Bert's address is requested directly over HTTP, without any app screen.
		String link = printedLink(() -> call("GET", "/v2/oauth/authorize?response_type=mail&email=" + bert + "@mail.example", null));
		Robolectric.buildActivity(StartActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup();
		next(LoggedInActivity.class);
		String me = userId(bert);
		assertEquals(me, pgService.getMe());
		waitFor("Bert at Layer", () -> me.equals(dataManager.getPgLayerClient().getClient().getAuthenticatedUserId()));
		// Anna's chats are gone once Bert is logged in.
		assertTrue(dataManager.getConversations().isEmpty());
		android.content.SharedPreferences layerPrefs = app.getSharedPreferences("pg_layer", Context.MODE_PRIVATE);
		// The DELETE with Bert's token answers 200, which shows the registered device now belongs
		// to Bert.
		waitFor("device registered", () -> layerPrefs.getString("device_id", null) != null);
		assertEquals("200", call("DELETE", "/v2/devices/" + layerPrefs.getString("device_token", null), token(bert, PASSWORD))[0]);
	}

	/** Facebook login (the e-mail permission is asked for) of a known account; an unknown one registers. */
	@Test
	public void facebookLoginAndSignUp() throws Exception {
		String name = newUser("fred");
		// Links a Facebook token to the account so the Facebook login finds it, and 201 means the
		// link was created.
		assertEquals("201", call("POST", "/v2/connected_accounts", token(name, PASSWORD),
				"connected_account[type]", "facebook", "connected_account[access_token]", "fb-" + name)[0]);
		try {
			System.setProperty("poltergeist.facebook_access_token", "fb-" + name);
			// The granted permissions lack e-mail, so the login must stop with the no-email
			// message.
			System.setProperty("poltergeist.facebook_permissions", "user_friends");
			StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
			click(start.getWindow().getDecorView(), R.id.loginFb);
			assertEquals(str(R.string.facebook_no_email_permission), dialogMessage());
			// With the permissions property cleared, the second attempt logs in.
			System.clearProperty("poltergeist.facebook_permissions");
			click(start.getWindow().getDecorView(), R.id.loginFb);
			next(LoggedInActivity.class);
			assertEquals(userId(name), pgService.getMe());

			// Ends the session before a Facebook token linked to no account is tried.
			dataManager.logout(true);
			waitFor("logout", () -> !pgService.isLoggedIn());
			System.setProperty("poltergeist.facebook_access_token", "fb-new-" + name);
			start = Robolectric.buildActivity(StartActivity.class).setup().get();
			click(start.getWindow().getDecorView(), R.id.loginFb);
			RegisterActivity register = next(RegisterActivity.class);
			View form = register.getWindow().getDecorView();
			// Registration after Facebook hides the credentials block, so only name and emoji are
			// filled in.
			assertEquals(View.GONE, form.findViewById(R.id.credentials).getVisibility());
			type(form, R.id.username, "new" + name);
			click(form, R.id.emoji);
			chooseFirstEmoji();
			click(form, R.id.register);
			LoggedInActivity activity = next(LoggedInActivity.class);
			// A new account opens on AslFragment rather than the tabs.
			assertTrue(activity.getActiveFragment() instanceof AslFragment);
			assertTrue(pgService.isLoggedIn());
		} finally {
			System.clearProperty("poltergeist.facebook_access_token");
			System.clearProperty("poltergeist.facebook_permissions");
		}
	}

	/** Log out from Settings: device gone on the server, Layer deauthenticated, data cleared. */
	@Test
	public void logout() throws Exception {
		String name = newUser("lou");
		LoggedInActivity activity = openApp(name);
		android.content.SharedPreferences layerPrefs = app.getSharedPreferences("pg_layer", Context.MODE_PRIVATE);
		waitFor("device registered", () -> layerPrefs.getString("device_id", null) != null);
		String device = layerPrefs.getString("device_token", null);
		// The option is set to false so that finding it true after logout shows the options were
		// reset.
		dataManager.getPgOptions().setShakeToDecryptAll(false);
		SettingsFragment settings = openSettings(activity);
		click(settings.getView(), R.id.logout);
		pressDialogButton(DialogInterface.BUTTON_POSITIVE);
		next(StartActivity.class);
		assertFalse(pgService.isLoggedIn());
		assertFalse(dataManager.getPgLayerClient().getClient().isAuthenticated());
		assertTrue(dataManager.getPgOptions().isShakeToDecryptAll());
		assertTrue(dataManager.getConversations().isEmpty());
		// 404 shows the server no longer knows the device token.
		assertEquals("404", call("DELETE", "/v2/devices/" + device, token(name, PASSWORD))[0]);
	}

	/** Delete the account from Settings: the server forgets the user, the welcome screen shows. */
	@Test
	public void deleteAccount() throws Exception {
		String name = newUser("dora");
		SettingsFragment settings = openSettings(openApp(name));
		click(settings.getView(), R.id.delete);
		pressDialogButton(DialogInterface.BUTTON_POSITIVE);
		next(StartActivity.class);
		assertFalse(pgService.isLoggedIn());
		// A password login for the deleted user yields no token.
		assertNull(token(name, PASSWORD));
	}

	/** The PIN lock on resume: a wrong PIN is refused, the right one unlocks; cancel can log out. */
	@Test
	public void pinLockOnResume() throws Exception {
		loginAs(newUser("pia"));
		// The PIN is stored before the restart, so the rebuilt activity asks for it.
		dataManager.getPgOptions().setPin("0815");
		restart();
		org.robolectric.android.controller.ActivityController<LoggedInActivity> controller =
				Robolectric.buildActivity(LoggedInActivity.class).setup();
		Dialog pin = ShadowDialog.getLatestDialog();
		assertTrue(pin.isShowing());
		enterPin(pin, "4321");
		// A wrong PIN puts the pin_wrong text in the status view.
		assertEquals(str(R.string.pin_wrong), text(pin.getWindow().getDecorView(), R.id.status));
		// Idles a little over two seconds of the looper clock before the right PIN is entered.
		idleFor(2100);
		enterPin(pin, "0815");
		idleFor(500);
		assertFalse(pin.isShowing());

		// Pausing and resuming locks the app again, so the PIN dialog shows once more.
		controller.pause().resume();
		assertTrue(pin.isShowing());
		click(pin.getWindow().getDecorView(), R.id.cancel);
		// Cancel asks whether to log out, and confirming it ends the session.
		pressDialogButton(DialogInterface.BUTTON_POSITIVE);
		next(StartActivity.class);
		assertFalse(pgService.isLoggedIn());
	}

}
