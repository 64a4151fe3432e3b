package chat.poltergeist.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;

import chat.poltergeist.R;

/** The rules and error paths under login, session and registration. */
public class SessionRulesTest extends SessionJobsBase {

	/** A password login through PgService: tokens kept, Layer authenticated, the screen told. */
	@Test
	public void passwordLoginThroughPgService() throws Exception {
		String name = newUser("paul");
		StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
		// The login goes through PgService with no button. The open StartActivity must still
		// forward and finish.
		pgService.loginWithUserNameAndPassword(name, PASSWORD);
		next(LoggedInActivity.class);
		assertTrue(start.isFinishing());
		assertEquals(userId(name), pgService.getMe());
		assertTrue(dataManager.getPgLayerClient().getClient().isAuthenticated());
		assertTrue(app.getSharedPreferences("pg_login", Context.MODE_PRIVATE).getString("access_token", "").length() > 0);
	}

	/** A rejected access token is refreshed on 401; a stored login without the user id fetches it. */
	@Test
	public void tokenRefreshOn401() throws Exception {
		String name = newUser("tom");
		loginAs(name);
		SharedPreferences login = app.getSharedPreferences("pg_login", Context.MODE_PRIVATE);
		// The stored token is revoked and expires at 0, and "me" is removed, so the restored login
		// must refresh its token and fetch the user id.
		login.edit().putString("access_token", "revoked").putLong("expires", 0).remove("me").commit();
		restart();
		waitFor("user id", () -> pgService.isLoggedIn());
		assertEquals(userId(name), pgService.getMe());
		assertTrue(pgService.getApi().getInformationAboutMe().execute().isSuccessful());
		// The refresh replaced the stored token.
		assertNotEquals("revoked", login.getString("access_token", null));
	}

	/** A refresh token the server no longer knows ends the session: back to the welcome screen. */
	@Test
	public void deadRefreshTokenEndsSession() throws Exception {
		loginAs(newUser("dean"));
		// Both tokens are revoked, so the refresh fails and the session ends.
		app.getSharedPreferences("pg_login", Context.MODE_PRIVATE).edit().putString("access_token", "revoked")
				.putString("refresh_token", "revoked").putLong("expires", 0).commit();
		restart();
		Robolectric.buildActivity(LoggedInActivity.class).setup();
		next(StartActivity.class);
		assertFalse(pgService.isLoggedIn());
	}

	/** Login screen: empty fields and a wrong password show their messages. */
	@Test
	public void loginErrors() throws Exception {
		String name = newUser("lisa");
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		View form = login.getWindow().getDecorView();
		click(form, R.id.login);
		assertEquals(str(R.string.login_error_username), text(form, R.id.usernameDesc));
		// An empty password shows the too-short message.
		assertEquals(str(R.string.register_error_password_short), text(form, R.id.passwordDesc));
		type(form, R.id.username, name);
		type(form, R.id.password, "wrong");
		click(form, R.id.login);
		// The wrong-password message depends on the server's answer, so the test waits for it.
		waitFor("wrong password", () -> text(form, R.id.passwordDesc).equals(str(R.string.login_error_wrong)));
		assertFalse(pgService.isLoggedIn());
	}

	/** Registration: the server's 422 field errors show at their fields. */
	@Test
	public void registrationFieldErrorsFromServer() throws Exception {
		String name = newUser("taken");
		View form = Robolectric.buildActivity(RegisterActivity.class).setup().get().getWindow().getDecorView();
		// Upper case shows the server treats the taken name as equal regardless of case.
		type(form, R.id.username, name.toUpperCase());
		// An emoji written as a UTF-16 surrogate pair.
		type(form, R.id.emoji, "\uD83D\uDC7B");
		type(form, R.id.email, name + "@mail.example");
		type(form, R.id.password, PASSWORD);
		click(form, R.id.register);
		// The messages shown are the server's own texts for each field.
		waitFor("field errors", () -> text(form, R.id.usernameDesc).equals("Name has already been taken"));
		assertEquals("Email has already been taken", text(form, R.id.emailDesc));
		assertFalse(pgService.isLoggedIn());
	}

	/** Login mail for an unknown address and a used mail link fail with their messages. */
	@Test
	public void mailLoginErrors() throws Exception {
		View form = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get().getWindow().getDecorView();
		type(form, R.id.username, "nobody@mail.example");
		click(form, R.id.send);
		assertEquals("There is no account with this e-mail address", dialogMessage());

		StartActivity start = Robolectric.buildActivity(StartActivity.class,
				new Intent(Intent.ACTION_VIEW, Uri.parse("poltergeist://authorize/used"))).setup().get();
		waitFor("buttons", () -> {
			idleFor(200);
			// A failed link login shows the welcome buttons again.
			return start.findViewById(R.id.buttonLayer).getVisibility() == View.VISIBLE;
		});
		assertFalse(pgService.isLoggedIn());
	}
}
