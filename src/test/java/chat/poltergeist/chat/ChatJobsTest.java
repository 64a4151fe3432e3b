/*
 * Drives a logged-in app through chat-list and conversation jobs while a friend acts over HTTP,
 * and checks both the UI and the server's view after each step. Each test first builds its users
 * and conversation through the ChatTestBase helpers, then starts the activity and uses waitFor to
 * poll until the app and the server agree. confirm() presses the positive button of whichever
 * AlertDialog was shown last, so it is only called right after a step that opens a confirmation.
 * Tests that create the chat in the app instead of via chatFromFriend set otherSession and convId
 * themselves before calling layerSend or layerMessages.
 */
package chat.poltergeist.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import chat.poltergeist.R;
import chat.poltergeist.screens.ConversationFragment;
import chat.poltergeist.screens.ConversationInfoFragment;
import chat.poltergeist.screens.EditFieldFragment;
import chat.poltergeist.screens.LoggedInActivity;
import chat.poltergeist.screens.TabsFragment;

public class ChatJobsTest extends ChatTestBase {

	/**
	 * Presses OK on the newest dialog, which must be an AlertDialog, then drains the main looper
	 * so the work posted by the confirmed action runs before the caller checks its result.
	 */
	protected static void confirm() {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
	}

	/** The chat list with title, last message, time, unread; open the chat, typing indicator, draft
	 * kept; delete the chat from its long-press menu. */
	@Test
	public void chatListThenOpenChatWithTypingAndDraft() throws Exception {
		// The order matters: chatFromFriend sets otherSession and convId, which layerSend needs,
		// and encoded() waits for this conversation's dictionary before it encrypts.
		chatFromFriend("Trip $1");
		layerSend("text/plain", encoded("hello there"));
		LoggedInActivity activity = startApp();
		// Child 1 of the pager is taken as the Chats tab; the test depends on that page order.
		RecyclerView list = ((ViewGroup) activity.findViewById(R.id.viewPager)).getChildAt(1).findViewById(R.id.list);
		// The row may not be bound yet, so row() is re-checked until it exists, shows the title
		// and shows its unread dot.
		waitFor("the chat row", () -> row(list, 0) != null && text(row(list, 0).itemView, R.id.title).contains("Trip")
				&& row(list, 0).itemView.findViewById(R.id.unread_indicator).getVisibility() == View.VISIBLE);
		View item = row(list, 0).itemView;
		assertTrue(text(item, R.id.message).length() > 0 && text(item, R.id.time).length() > 0);
		// The single message sent above is the only unread one, so the count is exactly 1.
		assertEquals(1, dataManager.getPgLayerClient().getUnreadMessageCount());

		item.findViewById(R.id.main).performClick();
		idle();
		ConversationFragment chat = (ConversationFragment) shown(activity);
		RecyclerView messages = chat.getView().findViewById(R.id.list);
		waitFor("the message bubble", () -> messages.getAdapter().getItemCount() == 1 && row(messages, 0) != null);
		// The friend's typing state goes through the /layer typing endpoint; STARTED must fill the
		// toolbar subtitle and FINISHED must empty it again.
		call(otherSession, "POST", "/layer/conversations/" + convId + "/typing", "{\"state\":\"STARTED\"}");
		Toolbar toolbar = chat.getView().findViewById(R.id.toolbar);
		waitFor("typing subtitle", () -> toolbar.getSubtitle() != null && toolbar.getSubtitle().length() > 0);
		call(otherSession, "POST", "/layer/conversations/" + convId + "/typing", "{\"state\":\"FINISHED\"}");
		waitFor("typing ends", () -> toolbar.getSubtitle() == null || toolbar.getSubtitle().length() == 0);

		// The draft is typed but not sent; after going back and reopening the same row, the input
		// must still hold it.
		type(chat, "half written");
		activity.onBackPressed();
		idle();
		row(list, 0).itemView.findViewById(R.id.main).performClick();
		idle();
		assertEquals("half written", text(shown(activity).getView(), R.id.text));

		activity.onBackPressed();
		idle();
		row(list, 0).itemView.findViewById(R.id.main).performLongClick();
		// The long-press dialog's title is "Chat with " followed by the conversation title.
		assertEquals("Chat with Trip $1", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.alertTitle));
		ListView menu = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
		// The delete entry is taken to be the last item of the menu; getView builds that row so
		// performItemClick has a view to pass.
		int last = menu.getAdapter().getCount() - 1;
		menu.performItemClick(menu.getAdapter().getView(last, null, menu), last, 0);
		confirm();
		// Deletion is checked on both sides: the friend's conversation list no longer contains the
		// title, and the app's list is empty.
		waitFor("the chat deleted", () -> !call(otherBearer, "GET", "/v2/conversations", null).toString().contains("Trip")
				&& list.getAdapter().getItemCount() == 0);
	}

	/** A new chat with a chosen friend; send text (encoded + plain copy); hold the lock to
	 * reveal; open its link; delete it for everyone. */
	@Test
	public void newChatSendRevealLinkDelete() throws Exception {
		// No chatFromFriend here: the app creates the chat, so otherSession and convId can only be
		// filled in after the server has it.
		me = newUser("cme");
		other = newUser("cfr");
		befriend(me, other);
		loginAs(me);
		LoggedInActivity activity = startApp();
		waitFor("contacts", () -> dataManager.getContacts().size() == 1);
		ConversationFragment chat = newChat(activity);
		ListView contacts = chat.getView().findViewById(R.id.contacts);
		// Without a layout pass the ListView has no child views and getChildAt(0) would be null.
		layout(chat.getView().getRootView());
		contacts.performItemClick(contacts.getChildAt(0), 0, 0);
		type(chat, "see https://example.org now");
		// A 100 ms hold is under the one-second threshold, so this sends an ordinary message, not
		// a time bomb.
		pressSend(chat.getView().findViewById(R.id.send), 100);
		waitFor("the chat created", () -> chat.getPgConversation().getConversation() != null);
		otherSession = layerSession(bearer(other));
		convId = chat.getPgConversation().getId();
		waitFor("the friend gets it", () -> layerMessages().size() == 1);
		// The text/plain part carries the encoded text and text/plain+unencoded carries the plain
		// copy; the encoded form must decrypt back to the input and must not show the link's host.
		String enc = partText(layerMessages().get(0), "text/plain");
		assertEquals("see https://example.org now", partText(layerMessages().get(0), "text/plain+unencoded"));
		assertEquals("see https://example.org now", chat.getDictionary().decrypt(enc));
		assertFalse(enc.contains("example"));

		RecyclerView list = chat.getView().findViewById(R.id.list);
		waitFor("my bubble", () -> row(list, 0) != null);
		// Before the lock is held, the link field does not show the plain address; holding it
		// reveals the address, and releasing it hides it again.
		assertFalse(text(row(list, 0).itemView, R.id.link).contains("example"));
		lock(list, 0, true);
		idle();
		assertEquals("https://example.org", text(row(list, 0).itemView, R.id.link));
		lock(list, 0, false);

		row(list, 0).itemView.findViewById(R.id.go).performClick();
		// getNextStartedActivity pops the intent the go button fired, which must be an ACTION_VIEW
		// on the revealed link.
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals("https://example.org", opened.getData().toString());

		View content = row(list, 0).itemView.findViewById(R.id.content);
		// The long click is preceded by a DOWN on the content view, as a real long press would be.
		touch(content, content, MotionEvent.ACTION_DOWN);
		content.performLongClick();
		View popup = shadowOf(app).getLatestPopupWindow().getContentView();
		// The popup's content is either the ListView itself or a container whose first child is
		// the ListView.
		ListView menu = popup instanceof ListView ? (ListView) popup : (ListView) ((ViewGroup) popup).getChildAt(0);
		// The first popup entry deletes for everyone: the friend's message list drops to 0 and so
		// does the app's.
		menu.performItemClick(menu.getChildAt(0), 0, 0);
		waitFor("deleted for the friend", () -> layerMessages().size() == 0);
		waitFor("gone from my list", () -> list.getAdapter().getItemCount() == 0);
	}

	/** Chat info with participants; rename; add a friend; mark all read; leave. */
	@Test
	public void chatInfoRenameAddMarkReadLeave() throws Exception {
		// The chat starts with the friend and me; the PATCH below adds the third user, giving
		// three participants, and the fourth user stays only a contact.
		chatFromFriend("Group");
		String third = newUser("cth");
		befriend(me, third);
		befriend(me, newUser("cfo"));
		call(otherBearer, "PATCH", "/v2/conversations/" + convId, null, "conversation[user_ids][]", userId(bearer(third)));
		layerSend("text/plain", encoded("hi all"));
		LoggedInActivity activity = startApp();
		// The three contacts are the friend, the third user and the fourth user.
		waitFor("unread", () -> dataManager.getPgLayerClient().getUnreadMessageCount() == 1 && dataManager.getContacts().size() == 3);
		ConversationFragment chat = open(activity, dataManager.getConversation(convId));
		((Toolbar) chat.getView().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.options, 0);
		idle();
		View info = shown(activity).getView();
		assertEquals("Group", text(info, R.id.chatname));
		ViewGroup users = info.findViewById(R.id.userList);
		// 8 children: one at the start, two for each of the three participants and one at the end,
		// which is the row clicked later to add someone.
		assertEquals(1 + 2 * 3 + 1, users.getChildCount());
		assertEquals(View.VISIBLE, info.findViewById(R.id.leave).getVisibility());

		info.findViewById(R.id.chatname).performClick();
		idle();
		EditFieldFragment edit = (EditFieldFragment) shown(activity);
		((TextView) edit.getView().findViewById(R.id.text)).setText("Renamed");
		// Item 0 of the editor's toolbar menu saves the field; the wait covers both the server's
		// title and the return to the info screen.
		edit.onMenuItemClick(((Toolbar) edit.getView().findViewById(R.id.toolbar)).getMenu().getItem(0));
		waitFor("the new title", () -> call(otherBearer, "GET", "/v2/conversations/" + convId, null).toString().contains("Renamed")
				&& shown(activity) instanceof ConversationInfoFragment);
		View info2 = shown(activity).getView();
		assertEquals("Renamed", text(info2, R.id.chatname));

		users = info2.findViewById(R.id.userList);
		users.getChildAt(users.getChildCount() - 1).performClick();
		AlertDialog choose = (AlertDialog) ShadowDialog.getLatestDialog();
		// Of the three contacts, only the fourth user is not yet in the chat, so the chooser
		// offers exactly one entry.
		assertEquals(1, choose.getListView().getAdapter().getCount());
		choose.getListView().performItemClick(null, 0, 0);
		confirm();
		// Three participants plus the added contact gives 4.
		waitFor("four in the chat", () -> dataManager.getConversation(convId).getConversation().getParticipants().size() == 4);

		info2.findViewById(R.id.markAllAsRead).performClick();
		confirm();
		waitFor("all read", () -> dataManager.getPgLayerClient().getUnreadMessageCount() == 0);

		info2.findViewById(R.id.leave).performClick();
		confirm();
		waitFor("back on the tabs", () -> shown(activity) instanceof TabsFragment);
		// After leaving, my id no longer appears among the conversation's users as the friend sees
		// them.
		assertFalse(call(otherBearer, "GET", "/v2/conversations/" + convId + "?include=users", null).toString().contains("\"" + pgService.getMe() + "\""));
	}

	/**
	 * Reads my entry in the recipient_status map of the friend's message at index, as a string
	 * such as "READ".
	 */
	private String statusForMe(int index) throws Exception {
		return layerMessages().get(index).getAsJsonObject().getAsJsonObject("recipient_status").get(pgService.getMe()).getAsString();
	}

	/** A shake reveals all but the time bomb; a revealed bomb deletes itself after its time,
	 * and holding send makes my message a bomb. */
	@Test
	public void shakeRevealsAllButBombsThenBombsGoOff() throws Exception {
		// Message 0 is plain; message 1 carries a JSON part that makes it delete itself 2 seconds
		// after it is read.
		chatFromFriend("Bomb");
		layerSend("text/plain", encoded("plain words"));
		layerSend("text/plain", encoded("secret"), "application/json", "{\"type\":\"delete\",\"deleteType\":\"time\",\"time\":2}");
		ConversationFragment chat = open(startApp(), dataManager.getConversation(convId));
		RecyclerView list = chat.getView().findViewById(R.id.list);
		waitFor("two bubbles", () -> list.getAdapter().getItemCount() == 2 && row(list, 1) != null);
		// Nothing has been revealed yet, so message 0 is not yet READ for me.
		assertFalse("READ".equals(statusForMe(0)));

		// Only the plain message becomes READ after the shake; the bomb at index 1 stays unread.
		chat.hearShake();
		layout(list.getRootView());
		waitFor("plain one read", () -> "READ".equals(statusForMe(0)));
		assertFalse("READ".equals(statusForMe(1)));
		chat.hearShake();

		// Holding the lock on the bomb is what marks it read and starts its timer.
		lock(list, 1, true);
		waitFor("bomb read", () -> "READ".equals(statusForMe(1)));
		lock(list, 1, false);
		// 2100 ms passes the bomb's 2-second time, so only message 0 is left on the server.
		idleFor(2100);
		waitFor("bomb gone", () -> layerMessages().size() == 1);

		type(chat, "boom");
		// A 3000 ms hold makes the message a bomb, and the JSON part it carries must have
		// deleteType "time" and a time of 7.0.
		pressSend(chat.getView().findViewById(R.id.send), 3000);
		waitFor("my bomb sent", () -> layerMessages().size() == 2);
		String json = partText(layerMessages().get(1), "application/json");
		assertTrue(json, json.contains("\"deleteType\":\"time\"") && json.contains("\"time\":7.0"));
	}
}
