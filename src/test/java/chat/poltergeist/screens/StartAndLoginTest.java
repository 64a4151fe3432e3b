/*
 * Walks from the welcome screen through login into the tabs with a user made beforehand, checking
 * each hand-over through the intent that Robolectric records as started.
 */
package chat.poltergeist.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import chat.poltergeist.AppHarness;
import chat.poltergeist.R;

public class StartAndLoginTest extends AppHarness {

	/** The welcome screen shows its buttons after its wait; logging in opens the tabs. */
	@Test
	public void welcomeScreenThenLoginWithPassword() throws Exception {
		String name = newUser("anna");
		StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
		// The button layer appears only after a delay, so 2.5 s of looper time is run first.
		idleFor(2500);
		assertEquals(View.VISIBLE, start.findViewById(R.id.buttonLayer).getVisibility());

		start.findViewById(R.id.login).performClick();
		Intent next = shadowOf(start).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
		((TextView) login.findViewById(R.id.username)).setText(name);
		((TextView) login.findViewById(R.id.password)).setText(PASSWORD);
		login.findViewById(R.id.login).performClick();
		// Login finishes asynchronously, so the test polls with peek, which leaves the intent in
		// place, until the logged-in activity is started.
		waitFor("the tabs", () -> {
			Intent i = shadowOf(login).peekNextStartedActivity();
			return i != null && LoggedInActivity.class.getName().equals(i.getComponent().getClassName());
		});
		assertTrue(pgService.isLoggedIn());
	}
}
