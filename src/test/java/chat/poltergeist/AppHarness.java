package chat.poltergeist;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import apiserver.ApiServer;
import butterknife.internal.DebouncingOnClickListener;
import chat.poltergeist.api.PgService;
import chat.poltergeist.data.DataManager;

/**
 * Base of the app's tests: the real PgApplication from the manifest, the API server stand-in
 * (PgTestRunner), and waiting on the main looper while the app's background work runs.
 */
@RunWith(PgTestRunner.class)
public abstract class AppHarness {
	public static final String PASSWORD = "secret";
	private static final AtomicInteger users = new AtomicInteger();

	protected PgApplication app;
	protected DataManager dataManager;
	protected PgService pgService;

	protected static ApiServer server() {
		return PgTestRunner.server;
	}

	@Before
	public void setUpApp() {
		enableClicks();
		app = (PgApplication) RuntimeEnvironment.getApplication();
		dataManager = DataManager.getInstance();
		pgService = dataManager.getPgService();
	}

	/** Each test gets a new process: the next application builds its DataManager again. */
	@After
	public void tearDownApp() {
		try {
			dataManager.getPgLayerClient().disconnect();
		} catch (RuntimeException ignored) {
		}
		DataManager.INSTANCE = null;
		synchronized (DataManager.cache) {
			DataManager.cache.clear();
		}
	}

	/**
	 * ButterKnife's click debouncer is one static flag, set again by a runnable posted to the
	 * clicked view: a view that left its screen before that ran must not block the next click.
	 */
	protected static void enableClicks() {
		try {
			Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
			enabled.setAccessible(true);
			enabled.setBoolean(null, true);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** A new user on the server with a unique name (prefix + number) and the PASSWORD. */
	protected static String newUser(String prefix) {
		String name = prefix + users.incrementAndGet();
		server().createUser(name, name + "@mail.example", PASSWORD);
		return name;
	}

	/** Logs in through the app's service and waits until the app and Layer are logged in. */
	protected void loginAs(String name) throws Exception {
		pgService.loginWithUserNameAndPassword(name, PASSWORD);
		waitFor("login of " + name, () -> pgService.isLoggedIn());
		waitFor("Layer authentication", () -> dataManager.getPgLayerClient().getClient().isAuthenticated());
	}

	/** Runs the main looper until the condition holds, for 15 s at most. */
	protected static void waitFor(String what, Callable<Boolean> condition) throws Exception {
		long until = System.currentTimeMillis() + 15000;
		while (!condition.call()) {
			if (System.currentTimeMillis() > until) {
				fail("timed out waiting for " + what);
			}
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
	}

	/** Lets the app's clock run on, running what falls due on the main looper. */
	protected static void idleFor(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}
}
