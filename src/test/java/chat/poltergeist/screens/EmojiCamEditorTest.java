/*
 * Drives the Emoji-Cam editor fragment inside a logged-in activity under Robolectric with native
 * graphics. The tests check which controls show, what bitmap the listener receives on done, and
 * how back presses move between the caption layer, the live camera and the tabs. open() logs in,
 * installs the fragment, lays the window out at a fixed size and stores the EmojiCamView in cam,
 * which the visibility, click and group helpers read, so each test calls open() first. The
 * listener records into result and cancelCount, which the tests assert after clicks.
 */
package chat.poltergeist.screens;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;

import chat.poltergeist.AppHarness;
import zallevia.io.emojiface.sdk.EcDetectedFace;
import zallevia.io.emojiface.sdk.EmojiCamListener;
import zallevia.io.emojiface.sdk.EmojiCamView;
import zallevia.it.emojiface.sdk.R;

/** The Emoji-Cam editor (zallevia.io.emojiface.sdk as EmojiCamFragment uses it). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EmojiCamEditorTest extends AppHarness {
	private LoggedInActivity activity;
	private EmojiCamView cam;
	/**
	 * Last bitmap passed to onPictureTaken and the number of onCanceled calls; both stay untouched
	 * when open() is called with listen false.
	 */
	private Bitmap result;
	private int cancelCount;

	/** Logs in, opens the tabs and shows the editor (with the picture, or the camera for null). */
	private EmojiCamFragment open(Bitmap picture, boolean listen) throws Exception {
		loginAs(newUser("cam"));
		activity = Robolectric.buildActivity(LoggedInActivity.class).setup().get();
		EmojiCamFragment fragment = new EmojiCamFragment().setBitmap(picture);
		fragment.setAllowEmpty(true);
		if (listen) {
			fragment.setListener(new EmojiCamListener() {
				public void onPictureTaken(android.graphics.Bitmap bitmap) { result = bitmap; }
				public void onCanceled() { cancelCount++; }
				public String textEntered(String text) { return text; }
			});
		}
		activity.setFragment(fragment);
		// Runs the queued main-thread work, including the fragment transaction, so that getView()
		// below returns the editor's layout.
		shadowOf(getMainLooper()).idle();
		View root = activity.getWindow().getDecorView();
		// The decor view is measured and laid out by hand at 480 by 800 so the editor's views have
		// non-zero bounds before tests click them or read pixels.
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 800);
		// cam is looked up with the app's own R id, while the editor's inner views use the SDK's R
		// class imported above.
		cam = fragment.getView().findViewById(chat.poltergeist.R.id.cam);
		return fragment;
	}

	private int visibility(int id) {
		return cam.findViewById(id).getVisibility();
	}

	private void click(int id) {
		cam.findViewById(id).performClick();
		// Idling after the click lets work posted by the click handler finish before the caller
		// asserts.
		shadowOf(getMainLooper()).idle();
	}

	private static Bitmap picture(int w, int h, int color) {
		Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		bmp.eraseColor(color);
		return bmp;
	}

	/**
	 * Lays the theme strip out so its item views exist as children; index 0 is the "no mask" entry
	 * and the later indices are the theme groups.
	 */
	private void selectGroup(int index) {
		RecyclerView themes = cam.findViewById(R.id.themes);
		themes.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
		themes.layout(0, 0, 480, 100);
		themes.getChildAt(index).performClick();
		// a quick second tap, before the strip is laid out again, keeps the group
		themes.getChildAt(index).performClick();
		// The strip is laid out once more after the taps so it settles before the face is
		// reported.
		themes.layout(0, 0, 480, 100);
	}

	/** A picture without faces: caption editor (back closes it), caption on the result, done, back to the tabs. */
	@Test
	public void stillPictureCaptionDoneAndBack() throws Exception {
		Bitmap picture = picture(320, 240, Color.BLUE);
		open(picture, true);
		assertEquals(View.VISIBLE, visibility(R.id.img));
		assertEquals(View.VISIBLE, visibility(R.id.done));
		assertEquals(View.VISIBLE, visibility(R.id.cancel));
		assertEquals(View.GONE, visibility(R.id.repeat));
		assertEquals("no camera to take a picture with", View.GONE, visibility(R.id.takePicture));
		// the group strip: "no mask", the 4 theme groups and "?"
		assertEquals(6, ((RecyclerView) cam.findViewById(R.id.themes)).getAdapter().getItemCount());

		click(R.id.addText);
		assertEquals(View.VISIBLE, visibility(R.id.editTextLayer));
		activity.onBackPressed();
		assertEquals(View.GONE, visibility(R.id.editTextLayer));
		assertTrue(activity.getActiveFragment() instanceof EmojiCamFragment);

		click(R.id.addText);
		EditText editText = cam.findViewById(R.id.editText);
		editText.setText("Hello");
		// Finishing the caption with the IME done action closes the text layer the same way back
		// did, but keeps the typed text for the result.
		editText.onEditorAction(EditorInfo.IME_ACTION_DONE);
		assertEquals(View.GONE, visibility(R.id.editTextLayer));

		click(R.id.done);
		assertNotNull(result);
		// The result is a new 320 by 240 bitmap: its centre differs from blue because of the
		// caption, while the source picture's centre is still blue, so the caption was drawn onto
		// a copy.
		assertNotSame(picture, result);
		assertEquals(320, result.getWidth());
		assertEquals(240, result.getHeight());
		assertNotEquals("the caption is drawn in the middle", Color.BLUE, result.getPixel(160, 120));
		assertEquals(Color.BLUE, picture.getPixel(160, 120));

		// After done, a single back leaves the editor for the tabs.
		activity.onBackPressed();
		assertTrue(activity.getActiveFragment() instanceof TabsFragment);
	}

	/** A found face gets an emoji of the chosen group; tapping changes it; "no mask" removes it. */
	@Test
	public void faceCoveredTapCyclesGroupSwitches() throws Exception {
		open(picture(400, 400, Color.WHITE), true);
		EcDetectedFace face = new EcDetectedFace();
		// The face rectangle is set by reflection on a directly built EcDetectedFace; the square
		// from 100 to 300 covers the centre (200,200) of the 400 by 400 picture, while (5,5) lies
		// outside it and stays white.
		Field rect = EcDetectedFace.class.getDeclaredField("rect");
		rect.setAccessible(true);
		((RectF) rect.get(face)).set(100, 100, 300, 300);
		// The group is chosen before the face is reported, so the emoji drawn over the face comes
		// from group 1.
		selectGroup(1);
		cam.facesDetected(new EcDetectedFace[] { face });

		click(R.id.done);
		Bitmap first = result;
		assertNotEquals(Color.WHITE, first.getPixel(200, 200));
		assertEquals(Color.WHITE, first.getPixel(5, 5));

		// first still holds the earlier bitmap because result is reassigned on each done, so
		// sameAs compares the emoji before and after the tap.
		cam.findViewById(R.id.emojiLayer).performClick();
		click(R.id.done);
		assertFalse("another emoji after the tap", first.sameAs(result));

		// Group 0 is "no mask": the face is no longer covered, so the centre pixel is white again.
		selectGroup(0);
		click(R.id.done);
		assertEquals(Color.WHITE, result.getPixel(200, 200));
	}

	/** Camera: back from a taken picture returns to the live camera, back again to the tabs. */
	@Test
	public void cameraPictureBackToLiveCamera() throws Exception {
		// With camera and storage granted, opening without a picture starts the live preview,
		// which shows as one child of previewContainer.
		shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		open(null, false);
		ViewGroup previews = cam.findViewById(R.id.previewContainer);
		assertEquals(1, previews.getChildCount());

		// A taken still replaces the preview (no children left) and shows the repeat button.
		cam.pictureTaken(picture(320, 240, Color.GRAY), true);
		assertEquals(View.VISIBLE, visibility(R.id.repeat));
		assertEquals(0, previews.getChildCount());
		// The first back returns from the still to the live camera; the second leaves the editor.
		activity.onBackPressed();
		assertEquals("the live camera again", 1, previews.getChildCount());
		assertTrue(activity.getActiveFragment() instanceof EmojiCamFragment);
		activity.onBackPressed();
		assertTrue(activity.getActiveFragment() instanceof TabsFragment);
	}

	/** A denied camera permission cancels the editor. */
	@Test
	public void deniedCameraCancels() throws Exception {
		shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
		// listen is true so the denial reaches onCanceled and is counted.
		open(null, true);
		// The request code of the activity's last permission request is sent back with a denial,
		// as the system would answer.
		int code = shadowOf(activity).getLastRequestedPermission().requestCode;
		activity.onRequestPermissionsResult(code, new String[] { Manifest.permission.CAMERA },
				new int[] { PackageManager.PERMISSION_DENIED });
		assertEquals(1, cancelCount);
	}
}
