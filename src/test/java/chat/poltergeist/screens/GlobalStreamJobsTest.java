/*
 * Tests the Global tab end to end: posts made by Other users through the server API are loaded
 * into GlobalStreamFragment's new and popular lists, then opened, voted on, reported, shared and
 * replied to through the UI. Static helpers build posts (plain text, or an image uploaded to
 * server-issued URLs and referenced by content id), lay a RecyclerView out by hand, and find the
 * view holder of a post by id once the adapter holds it. Loading and network calls finish on other
 * threads, so most checks go through waitFor. stream() waits for the default dictionary before
 * returning a list, because the encoded-text checks decrypt with it.
 */
package chat.poltergeist.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import chat.poltergeist.R;
import chat.poltergeist.adapter.global.BasicGlobalMessageViewHolder;
import chat.poltergeist.adapter.global.GlobalMessageAdapter;
import chat.poltergeist.adapter.global.ImageGlobalMessageViewHolder;
import chat.poltergeist.adapter.global.NotificationGlobalMessageViewHolder;
import chat.poltergeist.adapter.global.TextGlobalMessageViewHolder;
import chat.poltergeist.data.PgGlobalMessage;
import chat.poltergeist.view.CypherTextView;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import zallevia.it.emojiface.sdk.R.id;

/** The global stream, from the Global tab. */
public class GlobalStreamJobsTest extends SocialJobsHarness {

	/**
	 * A w by h JPEG, black except for one red pixel at (10,10), encoded with java.awt and ImageIO
	 * in the test JVM.
	 */
	private static byte[] jpeg(int w, int h) throws Exception {
		BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
		img.setRGB(10, 10, 0xff0000);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(img, "jpg", out);
		return out.toByteArray();
	}

	private static String post(Other o, String path, String mime, String body) throws Exception {
		// Posts a one-part message and returns the new id read from data.id of the JSON response.
		return o.call("POST", path, "global_message[parts][0][mime_type]", mime, "global_message[parts][0][body]", body)
				.getAsJsonObject("data").get("id").getAsString();
	}

	private static String postText(Other o, String text) throws Exception {
		return post(o, "/v2/global_messages", "text/plain", text);
	}

	/** Uploads a picture to the URLs the server hands out and posts it, as the app does. */
	private static String postImage(Other o) throws Exception {
		JsonObject attr = o.call("POST", "/v2/contents", "content[mime_type]", "image/jpeg").getAsJsonObject("data").getAsJsonObject("attributes");
		// Both upload URLs receive the same 64 by 48 JPEG by HTTP PUT; each response is closed so
		// its connection is released.
		for (String url : new String[]{"file_upload_url", "preview_upload_url"}) {
			new OkHttpClient().newCall(new Request.Builder().url(attr.get(url).getAsString())
					.put(RequestBody.create(MediaType.parse("image/jpeg"), jpeg(64, 48))).build()).execute().close();
		}
		// The image post's part body is the content id, not the picture bytes.
		return post(o, "/v2/global_messages", "image/jpeg", attr.get("content_id").getAsString());
	}

	private static RecyclerView layout(RecyclerView list) {
		// A list that has not been laid out has width and height 0, so 1080 by 1920 is used
		// instead to give measure exact non-zero sizes.
		int w = list.getWidth() > 0 ? list.getWidth() : 1080, h = list.getHeight() > 0 ? list.getHeight() : 1920;
		list.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
		list.layout(list.getLeft(), list.getTop(), list.getLeft() + w, list.getTop() + h);
		return list;
	}

	/** The row of the post with that id in the list, laid out. */
	@SuppressWarnings("unchecked")
	private static <T extends BasicGlobalMessageViewHolder> T row(RecyclerView list, String id) throws Exception {
		// pos is a one-element array so the lambda can write to it; the loop keeps the last index
		// whose message id matches.
		int[] pos = {-1};
		waitFor("post " + id, () -> {
			for (int i = 0; i < adapter(list).getItemCount(); i++) {
				if (adapter(list).getMessage(i) != null && adapter(list).getMessage(i).getId().equals(id)) pos[0] = i;
			}
			return pos[0] >= 0;
		});
		// Scrolling and then laying out binds a holder at that position;
		// findViewHolderForAdapterPosition gives null for positions not laid out.
		list.scrollToPosition(pos[0]);
		return (T) layout(list).findViewHolderForAdapterPosition(pos[0]);
	}

	/** Waits until the newest post of the stream is one that matches. */
	private PgGlobalMessage newest(java.util.function.Predicate<PgGlobalMessage> match) throws Exception {
		PgGlobalMessage[] found = {null};
		waitFor("the newest post", () -> {
			// The shared message list is read under its own lock, and index 0 counts as the newest
			// post.
			synchronized (dataManager.getGlobalMessages()) {
				found[0] = dataManager.getGlobalMessages().isEmpty() ? null : dataManager.getGlobalMessages().get(0);
			}
			return found[0] != null && match.test(found[0]);
		});
		return found[0];
	}

	private static GlobalMessageAdapter adapter(RecyclerView list) {
		return (GlobalMessageAdapter) list.getAdapter();
	}

	private RecyclerView tabs(LoggedInActivity a) throws Exception {
		a.showTabs();
		waitFor("tabs", () -> page(a, GlobalStreamFragment.class) != null);
		return stream(a, R.id.list);
	}

	private RecyclerView stream(LoggedInActivity a, int id) throws Exception {
		waitFor("the dictionaries", () -> dataManager.getDefaultDictionary() != null);
		return page(a, GlobalStreamFragment.class).getView().findViewById(id);
	}

	/** Picks an item of the header menu (a popup list) by its text. */
	private void menu(BasicGlobalMessageViewHolder row, String item) throws Exception {
		// The R.id.top view opens the header popup; its content is either the ListView itself or a
		// container whose first child is the list.
		click(row.itemView, R.id.top);
		View content = shadowOf(app).getLatestPopupWindow().getContentView();
		ListView items = content instanceof ListView ? (ListView) content : (ListView) ((ViewGroup) content).getChildAt(0);
		for (int i = 0; i < items.getAdapter().getCount(); i++) {
			if (item.equals(items.getAdapter().getItem(i))) {
				items.performItemClick(null, i, i);
				return;
			}
		}
		// Reached only when no item's text matches, which fails the test.
		throw new AssertionError("no menu item " + item);
	}

	/** New and popular posts (paged), text encoded with the default dictionary, a blurred picture. */
	@Test
	public void streamShowsNewAndPopularPosts() throws Exception {
		Other poster = new Other("poster"), fan = new Other("fan"), fan2 = new Other("fan");
		String hot = postText(poster, "hot news");
		String note = poster.call("POST", "/v2/global_messages", "global_message[style]", "notification", "global_message[parts][0][mime_type]",
				"text/markdown", "global_message[parts][0][body]", "Say hi to [" + poster.name + "](/users/" + poster.id + ")")
				.getAsJsonObject("data").get("id").getAsString();
		// The 21 filler posts and the two later ones push hot and note behind newer posts, so the
		// wait on hot checks that a further page is loaded.
		for (int i = 0; i < 21; i++) postText(poster, "post " + i);
		String text = postText(poster, "hello stream");
		String image = postImage(poster);
		// Two upvotes put hot first in the popular list.
		fan.call("PUT", "/v2/global_messages/" + hot + "/upvote");
		fan2.call("PUT", "/v2/global_messages/" + hot + "/upvote");
		LoggedInActivity a = openApp("gs");
		RecyclerView list = stream(a, R.id.list);
		waitFor("both pages", () -> dataManager.getGlobalMessages().contains(dataManager.getDataObject("global_messages", hot, false)));
		// The image was posted last, so it must be the first row of the new list.
		waitFor("newest first", () -> adapter(list).getItemCount() > 0 && image.equals(adapter(list).getMessage(0).getId()));

		TextGlobalMessageViewHolder textRow = row(list, text);
		assertShows(textRow.itemView, poster.name);
		CypherTextView cypher = textRow.itemView.findViewById(R.id.encrypted);
		PgGlobalMessage msg = (PgGlobalMessage) cypher.getTag();
		// The decryption cache holds the encoded text; decoding it with the default dictionary and
		// stripping hair spaces (U+200A) gives back the post, while the CypherTextView itself
		// shows the plain text.
		CharSequence shown = adapter(list).getDecryptionCache().getTextsForGlobalMessage(app, msg).encrypted;
		assertNotEquals("hello stream", shown.toString());
		assertEquals("hello stream", dataManager.getDefaultDictionary().decrypt(shown.toString()).replace("\u200a", ""));
		assertEquals("hello stream", cypher.getText().toString());

		ImageGlobalMessageViewHolder imageRow = row(list, image);
		// The blurred preview arrives asynchronously, so the drawable is waited for.
		waitFor("the blurred preview", () -> ((ImageView) imageRow.itemView.findViewById(R.id.img)).getDrawable() != null);

		RecyclerView popular = stream(a, R.id.listPopuplar);
		waitFor("popular", () -> adapter(popular).getItemCount() > 0
				&& hot.equals(adapter(popular).getMessage(0).getId()));

		// a notification post: its own row, whose user link opens the profile
		NotificationGlobalMessageViewHolder noteRow = row(list, note);
		TextView noteText = noteRow.itemView.findViewById(R.id.encrypted);
		// The markdown link is shown as plain text, and its first ClickableSpan opens the poster's
		// profile.
		assertEquals("Say hi to " + poster.name, noteText.getText().toString());
		((Spanned) noteText.getText()).getSpans(0, noteText.length(), ClickableSpan.class)[0].onClick(noteText);
		assertShows(shown(a, ProfileFragment.class).getView(), poster.name);
	}

	/** Posting text with its checks, reading and adding a comment. */
	@Test
	public void postTextAndComment() throws Exception {
		Other reader = new Other("reader");
		LoggedInActivity a = openApp("pt");
		stream(a, R.id.list);
		// The fab on the tabs opens the post screen.
		click(page(a, TabsFragment.class).getView(), R.id.fab);
		View v = shown(a, GlobalPostFragment.class).getView();
		checkLimits(v, R.id.text, R.id.send, R.string.global_stream_post_error_no_text, R.string.global_stream_post_error_too_long,
				R.string.global_stream_post_error_too_many_lines, "1\n2\n3\n4\n5\n6\n7");
		type(v, R.id.text, "my first post");
		click(v, R.id.send);
		shown(a, TabsFragment.class);
		// The new post is found as the newest in dataManager once its first part matches the typed
		// text.
		String id = newest(m -> "my first post".equals(m.getParts().get(0).body)).getId();
		post(reader, "/v2/global_messages/" + id + "/comments", "text/plain", "first!");

		TextGlobalMessageViewHolder row = row(page(a, GlobalStreamFragment.class).getView().findViewById(R.id.list), id);
		click(row.itemView, R.id.commentsOuter);
		GlobalMessageFragment thread = shown(a, GlobalMessageFragment.class);
		Toolbar bar = thread.getView().findViewById(R.id.toolbar);
		// One comment gives the singular title; after my reply the title turns to 2 comments.
		waitFor("1 comment", () -> s(R.string.global_message_title_singular).equals(String.valueOf(bar.getTitle())));
		click(thread.getView(), R.id.fab);
		GlobalPostFragment comment = shown(a, GlobalPostFragment.class);
		assertShows(comment.getView(), s(R.string.global_stream_post_send_comment));
		type(comment.getView(), R.id.text, "thanks");
		click(comment.getView(), R.id.send);
		GlobalMessageFragment back = shown(a, GlobalMessageFragment.class);
		Toolbar bar2 = back.getView().findViewById(R.id.toolbar);
		waitFor("2 comments", () -> "2 comments".equals(String.valueOf(bar2.getTitle())));
		idleFor(1000);
		RecyclerView comments = layout(back.getView().findViewById(R.id.list));
		// The comment list is laid out by hand so its adapter fills, and the wait is for 4 items.
		waitFor("the comments", () -> comments.getAdapter().getItemCount() == 4);
		assertTrue(reader.sees("/v2/global_messages/" + id + "/comments", "thanks"));
	}

	/** Upvoting, the author menu and a report, the full picture and sharing it. */
	@Test
	public void upvoteMenuReportAndImage() throws Exception {
		Other poster = new Other("author");
		String text = postText(poster, "vote for me");
		String image = postImage(poster);
		LoggedInActivity a = openApp("uv");
		RecyclerView list = stream(a, R.id.list);

		BasicGlobalMessageViewHolder row = row(list, text);
		click(row.itemView, R.id.voteUp);
		// The vote is confirmed on the server as score 1 before the row is fetched again and shows
		// 1 with the vote button no longer clickable.
		waitFor("the vote on the server", () -> poster.sees("/v2/global_messages/" + text, "\"score\":1"));
		row = row(list, text);
		assertEquals("1", ((TextView) row.itemView.findViewById(R.id.votes)).getText().toString());
		assertFalse(row.itemView.findViewById(R.id.voteUp).isClickable());


		menu(row(list, text), s(R.string.global_stream_post_send_friend_request));
		shown(a, SendFriendRequestFragment.class);
		// tabs(a) returns to the tabs and fetches the list again, because the previous menu action
		// opened another screen.
		menu(row(tabs(a), text), s(R.string.global_stream_post_report));
		ReportFragment report = shown(a, ReportFragment.class);
		type(report.getView(), R.id.text, "spam");
		click(report.getView(), R.id.send);
		expectMessage(R.string.report_sent);
		shown(a, TabsFragment.class);
		menu(row(tabs(a), text), s(R.string.global_stream_post_profile));
		assertShows(shown(a, ProfileFragment.class).getView(), poster.name);

		list = tabs(a);
		ImageGlobalMessageViewHolder imageRow = row(list, image);
		int[] at = new int[2], img = new int[2];
		list.getLocationInWindow(at);
		imageRow.itemView.findViewById(R.id.encrypted).getLocationInWindow(img);
		// The touch point is 5 pixels inside the picture view, converted into the list's
		// coordinates from the two window positions.
		float x = img[0] - at[0] + 5, y = img[1] - at[1] + 5;
		// Pressing on the picture opens the full-size dialog; releasing at 300 ms dismisses it.
		list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		idleFor(200);
		Dialog full = ShadowDialog.getLatestDialog();
		assertTrue(full.isShowing());
		assertNotNull(full.findViewById(R.id.image));
		list.dispatchTouchEvent(MotionEvent.obtain(0, 300, MotionEvent.ACTION_UP, x, y, 0));
		assertFalse(full.isShowing());

		menu(row(list, image), s(R.string.global_stream_post_share_image));
		waitFor("the share sheet", () -> shadowOf(a).peekNextStartedActivity() != null);
		Intent chooser = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		Uri file = share.getParcelableExtra(Intent.EXTRA_STREAM);
		// The shared stream is a file on disk holding more than 100 bytes.
		assertTrue(Files.size(new File(file.getPath()).toPath()) > 100);
	}

	/** A picture from the library through the Emoji-Cam, watermarked, uploaded and posted. */
	@Test
	public void postEmojiCamPhotoFromLibrary() throws Exception {
		// A registered camera lets the post screen offer the Emoji-Cam button.
		ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
		LoggedInActivity a = openApp("ec");
		String me = pgService.getMe();
		stream(a, R.id.list);
		click(page(a, TabsFragment.class).getView(), R.id.fab);
		GlobalPostFragment post = shown(a, GlobalPostFragment.class);
		assertEquals(View.VISIBLE, post.getView().findViewById(R.id.emojiCam).getVisibility());
		click(post.getView(), R.id.emojiCam);
		AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
		// Item 1 of the source dialog picks from the library, which starts a chooser wrapping a
		// GET_CONTENT intent.
		choice.getListView().performItemClick(null, 1, 1);
		Intent chooser = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
		// the gallery answers with a file, wider than the 1280 pixels a post keeps
		File picked = File.createTempFile("picked", ".jpg");
		Files.write(picked.toPath(), jpeg(1300, 48));
		Uri picture = Uri.fromFile(picked);
		// The picked file's URI is delivered as the chooser's result, which opens the Emoji-Cam
		// editor on that picture.
		shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picture));
		EmojiCamFragment cam = shown(a, EmojiCamFragment.class);
		View done = cam.getView().findViewById(id.done);
		waitFor("the picture", () -> done.getVisibility() == View.VISIBLE);
		// the decoded picture, scaled down, is back in Glide's pool for reuse, not recycled
		Bitmap pooled = Glide.get(a).getBitmapPool().getDirty(1300, 48, Bitmap.Config.ARGB_8888);
		assertNotNull(pooled);
		assertFalse(pooled.isRecycled());
		click(cam.getView(), id.done);
		shown(a, TabsFragment.class);
		PgGlobalMessage mine = newest(m -> me.equals(m.getUserId()));
		// The post carries a preview part and a full image part, and the full image can be
		// downloaded from its URL with status 200.
		assertNotNull(mine.getPartWithMimeType("image/jpeg+preview"));
		try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(mine.getPartWithMimeType("image/jpeg").body).build()).execute()) {
			assertEquals(200, r.code());
			assertTrue(r.body().bytes().length > 100);
		}
	}
}
