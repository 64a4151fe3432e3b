/*
 * Checks that pin, shake and notification color settings written through one PgOptions are read
 * back by a fresh instance after load(), and that reset() brings the pin and notification color
 * back to their defaults for the next instance that loads.
 */
package chat.poltergeist.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PgOptionsTest {

	@Test
	public void settingsSurviveARestartAndResetOnLogout() {
		Application app = RuntimeEnvironment.getApplication();
		PgOptions options = new PgOptions(app);
		options.setPin("0815");
		options.setShakeToDecryptAll(false);
		options.setNotificationColor(Color.RED);

		// A separate instance on the same Application, loaded before it is read, so the asserted
		// values come from what the first instance stored and not from its fields.
		PgOptions restarted = new PgOptions(app);
		restarted.load();
		assertEquals("0815", restarted.getPin());
		assertFalse(restarted.isShakeToDecryptAll());
		assertEquals(Color.RED, restarted.getNotificationColor());

		restarted.reset();
		PgOptions afterLogout = new PgOptions(app);
		afterLogout.load();
		assertEquals("", afterLogout.getPin());
		// Green is the notification color a freshly loaded instance reports once reset() has
		// dropped the stored red.
		assertEquals(Color.GREEN, afterLogout.getNotificationColor());
	}
}
