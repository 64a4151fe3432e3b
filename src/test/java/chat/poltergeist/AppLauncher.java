package chat.poltergeist;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import chat.poltergeist.data.DataManager;
import chat.poltergeist.screens.StartActivity;

/**
 * Starts the app as its users meet it: the real PgApplication and the launcher activity under
 * Robolectric, against the API server stand-in. Prints what the screen shows and saves a screenshot
 * to target/screen.png. Not a test: it asserts nothing. Run it with
 * mvn -q -B test -Dtest=AppLauncher [-Dlaunch.user=NAME [-Dlaunch.password=P]]
 * [-Dlaunch.link=poltergeist://authorize/CODE] [-Dpoltergeist.api_base_url=URL of a running server]
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher extends AppHarness {

	@Test
	public void launch() throws Exception {
		String user = System.getProperty("launch.user");
		if (user != null) {
			// a stored login: log in, then start the app again from what it stored
			if (server() != null) {
				server().createUser(user, user + "@mail.example", PASSWORD);
			}
			pgService.loginWithUserNameAndPassword(user, System.getProperty("launch.password", PASSWORD));
			waitFor("the login", () -> pgService.isLoggedIn());
			// Drops the DataManager and runs onCreate again, so the app starts from what the login
			// stored, as a restarted app would.
			DataManager.INSTANCE = null;
			app.onCreate();
		}
		Intent intent = new Intent(app, StartActivity.class);
		String link = System.getProperty("launch.link");
		if (link != null) {
			intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(link));
		}
		Activity activity = Robolectric.buildActivity(StartActivity.class, intent).setup().get();
		// 2.5 s of app time for the start screen's delayed work before reading what it started.
		idleFor(2500);
		// a login link's login runs in the background: give it up to ten seconds
		for (int i = 0; link != null && i < 500 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
			idleFor(20);
			Thread.sleep(20);
		}
		// Follows at most one started activity, e.g. from the start screen to the screen it opens.
		Intent next = shadowOf(activity).getNextStartedActivity();
		if (next != null) {
			activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
					.asSubclass(Activity.class), next).setup().get();
			idleFor(1000);
		}
		View root = activity.getWindow().getDecorView();
		System.out.println("Screen: " + activity.getClass().getSimpleName());
		printTexts(root);
		// A fixed 720 × 1280 layout, so the drawn tree matches the bitmap's size.
		root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 720, 1280);
		Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// A relative path: target/ must exist under the working directory.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: target/screen.png");
	}

	private static void printTexts(View view) {
		// A view that isn't visible skips its whole subtree.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
