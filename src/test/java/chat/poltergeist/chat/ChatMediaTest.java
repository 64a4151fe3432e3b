/*
 * Drives the media entries of a conversation's composer menu (camera, gallery, voice, emoji
 * picker) and checks what the friend receives through the /layer message endpoints. openChat
 * registers the Gallery provider and starts the app on the chat; it sets activity and chat, and
 * every helper below reads them. put makes a content URI that serves given bytes, pickFromGallery
 * feeds it back as the chooser's result, and sendDialog and friendGets send the media and wait for
 * the friend's copy. The emoji test sets a static flag only while the menu opens, so other tests
 * see the default.
 */
package chat.poltergeist.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.PopupWindow;

import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import chat.poltergeist.R;
import chat.poltergeist.adapter.messages.AudioMessageViewHolder;
import chat.poltergeist.screens.ConversationFragment;
import chat.poltergeist.screens.EmojiCamFragment;
import chat.poltergeist.screens.LoggedInActivity;
import chat.poltergeist.util.EmojiUtil;
import chat.poltergeist.util.Emojis;

/** Photos, GIFs, voice and the emoji picker in a chat, seen by the friend over HTTP. */
public class ChatMediaTest extends ChatTestBase {
	/**
	 * The bytes of a small GIF image that the gallery serves; the friend's image/gif part must
	 * come back equal to them.
	 */
	private static final byte[] GIF = Base64.getDecoder().decode("R0lGODlhAQABAIAAAAAAAP///yH5BAEAAAAALAAAAAABAAEAAAIBRAA7");

	/**
	 * Set by openChat and read by every helper below, so openChat must run first in each test.
	 */
	private LoggedInActivity activity;
	private ConversationFragment chat;

	private void openChat() throws Exception {
		chatFromFriend("Media");
		// Registers Gallery under the authority test.gallery, so the content resolver can answer
		// getType for the URIs made by put.
		Robolectric.setupContentProvider(Gallery.class, "test.gallery");
		activity = startApp();
		chat = open(activity, dataManager.getConversation(convId));
	}

	/** Opens the composer menu and taps its entry number i. */
	private void menuItem(int i) {
		// The short wait lets the popup come up before its list rows are clicked; the tests use
		// row 0 for the camera, 1 for the gallery, 2 for voice and 3 for the emoji picker.
		chat.getView().findViewById(R.id.menu).performClick();
		idleFor(50);
		PopupWindow popup = shadowOf(app).getLatestPopupWindow();
		((ViewGroup) popup.getContentView().findViewById(R.id.list)).getChildAt(i).performClick();
		idle();
	}

	private void pickFromGallery(Uri uri) {
		menuItem(1);
		// The gallery entry starts a chooser for a result; returning RESULT_OK with the URI as
		// data is what a picked image would deliver to the activity.
		Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(uri));
		idle();
	}

	private void sendDialog() {
		// A zero-length hold on the preview dialog's send button sends the media at once.
		pressSend(ShadowDialog.getLatestDialog().findViewById(R.id.send), 0);
	}

	/**
	 * Waits until the friend sees exactly count messages and returns the newest, so count must be
	 * at least 1.
	 */
	private JsonElement friendGets(int count) throws Exception {
		waitFor("the friend gets it", () -> layerMessages().size() == count);
		return layerMessages().get(count - 1);
	}

	/** A GIF goes as it is; a still photo goes through the Emoji-Cam editor; the camera
	 * entry opens that editor. */
	@Test
	public void gifAsItIsAndPhotoThroughEmojiCam() throws Exception {
		openChat();
		pickFromGallery(put("a.gif", GIF));
		sendDialog();
		JsonElement gif = friendGets(1);
		// Both sides turn the same bytes into a string the same way, so equality means the GIF
		// went unchanged; a JPEG preview and an image-size part go with it.
		assertEquals(new String(GIF, "UTF-8"), partText(gif, "image/gif"));
		assertNotNull(partText(gif, "image/jpeg+preview"));
		assertNotNull(partText(gif, "application/json+imageSize"));

		// A 64 by 48 JPEG at quality 90 is not a GIF, so this pick opens the editor instead of
		// going straight to sending.
		Bitmap bmp = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
		ByteArrayOutputStream jpg = new ByteArrayOutputStream();
		bmp.compress(Bitmap.CompressFormat.JPEG, 90, jpg);
		pickFromGallery(put("b.jpg", jpg.toByteArray()));
		EmojiCamFragment cam = (EmojiCamFragment) shown(activity);
		cam.getView().findViewById(zallevia.it.emojiface.sdk.R.id.done).performClick();
		idle();
		sendDialog();
		JsonElement photo = friendGets(2);
		assertTrue(partText(photo, "image/jpeg").length() > 0);
		assertTrue(shown(activity) instanceof ConversationFragment);

		// the photo entry opens the same editor on the camera; Robolectric's TextureView gives it
		// no surface, so no frame comes: cancel goes back to the chat
		shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		menuItem(0);
		cam = (EmojiCamFragment) shown(activity);
		// The camera editor puts one preview view into its container even though no frame ever
		// arrives.
		assertEquals("the camera's preview", 1, ((ViewGroup) cam.getView().findViewById(zallevia.it.emojiface.sdk.R.id.previewContainer)).getChildCount());
		cam.getView().findViewById(zallevia.it.emojiface.sdk.R.id.cancel).performClick();
		idle();
		assertTrue(shown(activity) instanceof ConversationFragment);
	}

	/** Record (Robolectric's recorder; the bytes the microphone would give are put in its
	 * file), send, and listen to the friend's voice message by holding its lock. */
	@Test
	public void recordSendAndListenToVoice() throws Exception {
		// Every media source reports a duration of 1500 ms and no preparation delay, so playback
		// can start in the test.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1500, 0));
		openChat();
		shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
		menuItem(2);
		Dialog d = ShadowDialog.getLatestDialog();
		View record = d.findViewById(R.id.record);
		touch(record, record, MotionEvent.ACTION_DOWN);
		// The record button is held for 1500 ms before the recorder's output file is written and
		// the button is released.
		idleFor(1500);
		// The file name and directory are where the app reads the recording from, so the friend's
		// audio/aac part must equal these bytes.
		Files.write(new File(activity.getDir("audio", Context.MODE_PRIVATE), "record.aac").toPath(), "AAC voice bytes".getBytes("UTF-8"));
		touch(record, record, MotionEvent.ACTION_UP);
		// After 700 ms the dialog must show its send button.
		idleFor(700);
		assertEquals(View.VISIBLE, d.findViewById(R.id.send).getVisibility());
		pressSend(d.findViewById(R.id.send), 0);
		assertEquals("AAC voice bytes", partText(friendGets(1), "audio/aac"));

		// The friend sends the same bytes back as voice; its row shows the speaker glyph once
		// downloaded and the three-waves glyph while it plays.
		layerSend("audio/aac", "AAC voice bytes");
		RecyclerView list = chat.getView().findViewById(R.id.list);
		waitFor("the friend's voice downloaded", () -> list.getAdapter().getItemCount() == 2 && row(list, 1) != null
				&& Emojis.SPEAKER.equals(text(row(list, 1).itemView, R.id.text)));
		lock(list, 1, true);
		waitFor("playing", () -> Emojis.SPEAKER_WITH_THREE_SOUND_WAVES.equals(text(row(list, 1).itemView, R.id.text)));
		lock(list, 1, false);
		// my own voice next: the player of the friend's is released
		MediaPlayer first = ReflectionHelpers.getStaticField(AudioMessageViewHolder.class, "mp");
		lock(list, 0, true);
		waitFor("mine playing", () -> Emojis.SPEAKER_WITH_THREE_SOUND_WAVES.equals(text(row(list, 0).itemView, R.id.text)));
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
		lock(list, 0, false);
	}

	/** The emoji picker (offered on devices without emoji fonts) puts the emoji in the input. */
	@Test
	public void emojiPickerInsertsEmoji() throws Exception {
		openChat();
		// The flag is restored in finally, so a failed menu open does not leave other tests
		// without emoji support.
		EmojiUtil.noEmojiSupport = true;
		try {
			menuItem(3);
		} finally {
			EmojiUtil.noEmojiSupport = false;
		}
		Dialog d = ShadowDialog.getLatestDialog();
		RecyclerView recycler = d.findViewById(R.id.recycler);
		// A layout pass makes the picker's RecyclerView create its rows; the first emoji of row 0
		// is the one clicked.
		layout(recycler.getRootView());
		TextView emoji = recycler.getChildAt(0).findViewById(R.id.emoji1);
		String chosen = emoji.getText().toString();
		assertTrue(chosen.length() > 0);
		emoji.performClick();
		// The clicked emoji must end up as the whole content of the chat's input.
		assertEquals(chosen, text(chat.getView(), R.id.text));
	}

	/** The gallery: content://test.gallery/<name>, an image/gif for *.gif, else an image/jpeg. */
	public static class Gallery extends ContentProvider {
		/**
		 * Only getType carries meaning here; query, insert, delete and update answer with null or
		 * 0 because the bytes come from the stream suppliers set up in put.
		 */
		@Override public boolean onCreate() { return true; }
		@Override public String getType(Uri uri) { return uri.getPath().endsWith(".gif") ? "image/gif" : "image/jpeg"; }
		@Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
		@Override public Uri insert(Uri uri, ContentValues values) { return null; }
		@Override public int delete(Uri uri, String s, String[] a) { return 0; }
		@Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
	}

	/**
	 * Every open of the URI gets a new stream over the same bytes, so it can be read more than
	 * once.
	 */
	private Uri put(String name, byte[] bytes) {
		Uri uri = Uri.parse("content://test.gallery/" + name);
		shadowOf(app.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(bytes));
		return uri;
	}
}
