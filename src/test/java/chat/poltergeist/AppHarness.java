package chat.poltergeist;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonParser;
import com.layer.sdk.LayerClient;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import apiserver.ApiServer;
import butterknife.internal.DebouncingOnClickListener;
import chat.poltergeist.api.PgService;
import chat.poltergeist.data.DataManager;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Base of the app's tests: the real PgApplication from the manifest, the API server stand-in
 * (PgTestRunner), and waiting on the main looper while the app's background work runs.
 */
@RunWith(PgTestRunner.class)
public abstract class AppHarness {
	public static final String PASSWORD = "secret";
	/**
	 * Static, so names stay unique across every test in the run, while the one shared server keeps
	 * its users.
	 */
	private static final AtomicInteger userCount = new AtomicInteger();
	private static final OkHttpClient http = new OkHttpClient();

	protected PgApplication app;
	protected DataManager dataManager;
	protected PgService pgService;

	protected static ApiServer server() {
		return PgTestRunner.server;
	}

	@Before
	public void setUpApp() {
		// Runs before anything is clicked, since the static flag may still be off from the
		// previous test.
		enableClicks();
		app = (PgApplication) RuntimeEnvironment.getApplication();
		dataManager = DataManager.getInstance();
		pgService = dataManager.getPgService();
	}

	/** Each test gets a new process: the next application builds its DataManager again. */
	@After
	public void tearDownApp() throws Exception {
		endProcess();
	}

	/**
	 * The app's process ends. Layer's threads answer on the main looper, which the next application
	 * shares: an authentication under way ends first (its answer runs here), the writer's queue is
	 * done, and once disconnected the client has no listeners left, so the end of a sync or poll
	 * reaches none of this application.
	 */
	protected void endProcess() throws Exception {
		PgLayerClient layer = dataManager.getPgLayerClient();
		Field authenticating = PgLayerClient.class.getDeclaredField("authenticating");
		authenticating.setAccessible(true);
		// waitFor runs the main looper, which is where the authentication's answer arrives and
		// ends it.
		waitFor("the Layer authentication to end", () -> !authenticating.getBoolean(layer));
		LayerClient client = layer.getClient();
		Field writer = LayerClient.class.getDeclaredField("writer");
		writer.setAccessible(true);
		((ExecutorService) writer.get(client)).submit(() -> { }).get(15, TimeUnit.SECONDS);
		client.disconnect();
		// Listener lists are found by type: every CopyOnWriteArrayList field is cleared, whatever
		// its name.
		for (Field listeners : LayerClient.class.getDeclaredFields()) {
			if (listeners.getType() == CopyOnWriteArrayList.class) {
				listeners.setAccessible(true);
				((List<?>) listeners.get(client)).clear();
			}
		}
		// The next application then builds a new DataManager. The cache is cleared under its own
		// lock.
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

	/**
	 * Calls the server stand-in over HTTP as another client would: with a JSON body, or else a form
	 * of name, value pairs (no body for GET and DELETE). Returns the status code and the body.
	 */
	protected static String[] request(String auth, String method, String path, String json, String... form) throws Exception {
		RequestBody body = null;
		if (json != null) {
			// JSON wins: the form pairs are ignored when json is given.
			body = RequestBody.create(MediaType.parse("application/json"), json);
		} else if (!method.equals("GET") && !method.equals("DELETE")) {
			FormBody.Builder fields = new FormBody.Builder();
			// form holds name, value, name, value. An odd count throws
			// ArrayIndexOutOfBoundsException.
			for (int i = 0; i < form.length; i += 2) {
				fields.add(form[i], form[i + 1]);
			}
			body = fields.build();
		}
		Request.Builder request = new Request.Builder().method(method, body)
				.url(System.getProperty("poltergeist.api_base_url") + path.substring(1));
		if (auth != null) {
			request.header("Authorization", auth);
		}
		try (Response response = http.newCall(request.build()).execute()) {
			// try-with-resources closes the response after its body is read.
			return new String[] { String.valueOf(response.code()), response.body().string() };
		}
	}

	/** The access token of a password login over HTTP, null when the server refuses it. */
	protected static String accessToken(String name, String password) throws Exception {
		String[] r = request(null, "POST", "/v2/oauth/token", null, "grant_type", "password", "username", name,
				"password", password, "client_id", "poltergeist-android", "client_secret", "poltergeist-secret");
		// Only status 200 counts. Any other status gives null.
		return r[0].equals("200") ? new JsonParser().parse(r[1]).getAsJsonObject().get("access_token").getAsString() : null;
	}

	/** A new user on the server with a unique name (prefix + number) and the PASSWORD. */
	protected static String newUser(String prefix) {
		// One counter serves every prefix: newUser("a") then newUser("b") give "a1" and "b2".
		String name = prefix + userCount.incrementAndGet();
		server().createUser(name, name + "@mail.example", PASSWORD);
		return name;
	}

	/** Logs in through the app's service and waits until the app and Layer are logged in. */
	protected void loginAs(String name) throws Exception {
		pgService.loginWithUserNameAndPassword(name, PASSWORD);
		waitFor("login of " + name, () -> pgService.isLoggedIn());
		// The app's login alone is not enough, since Layer authenticates separately afterwards.
		waitFor("Layer authentication", () -> dataManager.getPgLayerClient().getClient().isAuthenticated());
	}

	/** Runs the main looper until the condition holds, for 15 s at most. */
	protected static void waitFor(String what, Callable<Boolean> condition) throws Exception {
		long until = System.currentTimeMillis() + 15000;
		while (!condition.call()) {
			if (System.currentTimeMillis() > until) {
				// fail throws AssertionError, which ends the loop.
				fail("timed out waiting for " + what);
			}
			// Runs what is due on the main looper, then sleeps so background threads can post
			// more.
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
	}

	/** Lets the app's clock run on, running what falls due on the main looper. */
	protected static void idleFor(long millis) {
		// Advances the looper's clock by millis and runs the tasks that fall due, without waiting
		// in real time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}
}
