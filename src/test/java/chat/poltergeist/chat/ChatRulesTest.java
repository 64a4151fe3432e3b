package chat.poltergeist.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import chat.poltergeist.R;
import chat.poltergeist.adapter.FilteredUserList;
import chat.poltergeist.data.PgConversation;
import chat.poltergeist.data.PgDictionary;
import chat.poltergeist.screens.ConversationFragment;
import chat.poltergeist.screens.LoggedInActivity;
import chat.poltergeist.screens.TabsFragment;
import chat.poltergeist.util.EmojiUtil;
import chat.poltergeist.util.Emojis;
import chat.poltergeist.util.PgRes;
import chat.poltergeist.util.StringUtil;

/** The rules the chat screens rest on: dictionary, split limit, reading a server conversation, the
 * version gate, the participant limit and the empty new chat. */
public class ChatRulesTest extends ChatTestBase {

	/**
	 * Returns "" with no dialog, so waitFor comparisons fail and keep polling instead of throwing.
	 */
	private static String dialogText() {
		Dialog d = ShadowDialog.getLatestDialog();
		return d == null ? "" : String.valueOf(((TextView) d.findViewById(android.R.id.message)).getText());
	}

	/** PgConversation reads a server conversation with its users, version and dictionary;
	 * the dictionary round-trips text; two flags are two glyphs; long text splits at the limit on word breaks. */
	@Test
	public void serverConversationDictionaryAndSplit() throws Exception {
		String me = newUser("rme"), other = newUser("rfr");
		loginAs(me);
		String bo = bearer(other);
		String id = newChatOnServer(bo, "Rules", pgService.getMe(), 1);
		PgConversation conv = dataManager.getApi().getConversation(id).execute().body().getObject();
		assertEquals("Rules", conv.getTitle());
		assertEquals(1, conv.getVersion());
		assertTrue(conv.isEditable());
		assertEquals(2, conv.getUsers().size());
		assertTrue(conv.getUsers().contains(dataManager.getUser(userId(bo))) && conv.getUsers().contains(dataManager.getMe()));
		waitFor("the Layer conversation", () -> conv.getConversation() != null);
		assertEquals(2, conv.getConversation().getParticipants().size());
		assertNull(conv.check()); // loaded, dictionary there: nothing to rebind

		PgDictionary dict = conv.getDictionary();
		assertTrue(dict.check());
		// Mixes punctuation, digits and a surrogate-pair emoji, all of which must survive the
		// round trip.
		String text = "Hello, World! 123 \uD83D\uDE00 ok";
		String enc = dict.encrypt(text);
		assertNotEquals(text, enc);
		assertFalse(enc.contains("Hello"));
		assertEquals(text, dict.decrypt(enc));
		// two flags side by side are two glyphs, each a pair of regional indicators
		String flags = Emojis.REGIONAL_INDICATOR_SYMBOL_LETTERS_AD + Emojis.REGIONAL_INDICATOR_SYMBOL_LETTERS_AE;
		// The glyph at 0 must be the first flag alone: two regional indicators, not all four.
		assertEquals(Emojis.REGIONAL_INDICATOR_SYMBOL_LETTERS_AD, EmojiUtil.getGlyphAt(flags, 0).toString());

		// 60 copies of "word12 ", trimmed, give 60 * 7 - 1 = 419 chars. At 142 per part that is 3
		// parts, since 284 < 419 <= 426.
		String longText = new String(new char[60]).replace("\0", "word12 ").trim();
		List<String> parts = StringUtil.split(longText, 142);
		assertEquals(3, parts.size());
		// "word12word" would mean a cut joined two words, so splits must fall on spaces.
		for (String p : parts) assertTrue(p.length() <= 142 && !p.trim().contains("word12word"));
		// Rejoining with spaces and collapsing runs must give back the original text.
		assertEquals(longText, String.join(" ", parts).replaceAll(" +", " ").trim());
		assertEquals(1, StringUtil.split("short", 142).size());
	}

	/** A chat of a newer version (> 1) is not opened: back to the tabs with the "old version" message. */
	@Test
	public void newerConversationVersionGoesBack() throws Exception {
		String me = newUser("rme"), other = newUser("rfr");
		loginAs(me);
		String id = newChatOnServer(bearer(other), "Future", pgService.getMe(), 2);
		LoggedInActivity activity = startApp();
		waitFor("the chat", () -> dataManager.getConversation(id).getConversation() != null && dataManager.getConversation(id).getVersion() == 2);
		open(activity, dataManager.getConversation(id));
		// The return to the tabs comes from delayed work, so each poll advances the clock by 100
		// ms.
		waitFor("back on the tabs", () -> {
			idleFor(100);
			return shown(activity) instanceof TabsFragment;
		});
		waitFor("the message", () -> dialogText().equals(PgRes.getString(R.string.conversation_old_version)));
	}

	/** A new chat without a chosen friend says so and keeps the text; the chooser stops at its maximum. */
	@Test
	public void newChatNeedsAFriendAndStopsAtMaximum() throws Exception {
		String me = newUser("rme"), a = newUser("rfa"), b = newUser("rfb");
		befriend(me, a);
		befriend(me, b);
		loginAs(me);
		LoggedInActivity activity = startApp();
		waitFor("contacts", () -> dataManager.getContacts().size() == 2);
		ConversationFragment chat = newChat(activity);
		TextView text = chat.getView().findViewById(R.id.text);
		text.setText("nobody");
		pressSend(chat.getView().findViewById(R.id.send), 100);
		waitFor("no contact message", () -> dialogText().equals(PgRes.getString(R.string.contacts_add_no_contact))
				&& "nobody".equals(text.getText().toString()));

		// the layer's chooser with a maximum of 1 (the code's is 25): the second choice shows the limit
		ListView l = chat.getView().findViewById(R.id.contacts);
		// The contacts list needs a layout before getChildAt works.
		layout(chat.getView().getRootView());
		setMaxUsers(chat, 1);
		l.performItemClick(l.getChildAt(0), 0, 0);
		l.performItemClick(l.getChildAt(1), 1, 1);
		idle();
		assertEquals(PgRes.getString(R.string.conversation_info_participant_limit), dialogText());
	}

	private static void setMaxUsers(ConversationFragment chat, int max) throws Exception {
		Object layer = chat.getView().findViewById(R.id.contacts).getParent();
		FilteredUserList list = ReflectionHelpers.getField(layer, "filteredList");
		// Checks the default of 25 first, so a changed default fails here rather than being
		// silently overridden.
		assertEquals(25, (int) ReflectionHelpers.getField(list, "maxUsers"));
		list.setMaxUsers(max);
	}
}
