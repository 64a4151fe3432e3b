/*
 * Checks, against the backend, which actions the profile screen offers for each friend relation,
 * and how two failed sends show their error. Relations are set up from both sides: Other users
 * call the API directly, while the app's api and dataManager act for the logged-in user. The test
 * then waits until the local lists reflect every relation.
 */
package chat.poltergeist.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import chat.poltergeist.R;
import chat.poltergeist.data.PgGlobalMessage;
import chat.poltergeist.data.PgUser;

/** The rules under the friends and stream screens (relation states, error answers). */
public class SocialRulesTest extends SocialJobsHarness {

	/**
	 * Shows the profile of user and returns the texts of its action list, or a one-item "(hidden)"
	 * marker when the list is not visible, so a single assertEquals covers both cases.
	 */
	private List<String> buttons(LoggedInActivity a, PgUser user) throws Exception {
		a.setFragment(new ProfileFragment().setUser(user));
		ProfileFragment p = shown(a, ProfileFragment.class);
		View list = p.getView().findViewById(R.id.list);
		return list.getVisibility() == View.VISIBLE ? texts(list) : Arrays.asList("(hidden)");
	}

	private List<String> of(int... res) {
		String[] out = new String[res.length];
		for (int i = 0; i < res.length; i++) out[i] = s(res[i]);
		return Arrays.asList(out);
	}

	/** The profile's buttons and "can send a request" for each relation: none, asked, asking, recommended, friend, me. */
	@Test
	public void profileButtonsFollowTheRelation() throws Exception {
		Other none = new Other("none"), asking = new Other("asking"), asked = new Other("asked"), rec = new Other("rec"), friend = new Other("friend");
		LoggedInActivity a = openApp("rel");
		// The logged-in user's id, used as the target of the other users' calls.
		String me = pgService.getMe();
		asking.ask(me);
		dataManager.getApi().requestContact(asked.id, "hi").execute();
		friend.call("POST", "/v2/contacts/" + rec.id + "/recommend", "contact[user_ids][]", me);
		friend.ask(me);
		dataManager.getApi().acceptContact(friend.id, "").execute();
		// After the refresh, each of the four local lists must hold exactly one user.
		dataManager.updateContacts();
		waitFor("all relations", () -> dataManager.getContacts().size() == 1 && dataManager.getContactRequests().size() == 1
				&& dataManager.getContactPendings().size() == 1 && dataManager.getContactRecommendations().size() == 1);

		assertEquals(of(R.string.profile_send_request, R.string.profile_report), buttons(a, dataManager.getUser(none.id)));
		assertEquals(of(R.string.profile_revoke_request, R.string.profile_report), buttons(a, dataManager.getUser(asked.id)));
		assertEquals(of(R.string.profile_accept_recommendation, R.string.profile_decline_recommendation, R.string.profile_report),
				buttons(a, dataManager.getUser(rec.id)));
		assertEquals(of(R.string.profile_start_chat, R.string.profile_recommend, R.string.profile_delete, R.string.profile_report),
				buttons(a, dataManager.getUser(friend.id)));
		// On the user's own profile the whole list is hidden.
		assertEquals(Arrays.asList("(hidden)"), buttons(a, dataManager.getMe()));
		assertEquals(of(R.string.profile_show_request, R.string.profile_report), buttons(a, dataManager.getUser(asking.id)));
		// The asking user's profile is still shown from the last buttons call, so its request is
		// opened and accepted there.
		ProfileFragment p = shown(a, ProfileFragment.class);
		tapText(p.getView(), s(R.string.profile_show_request));
		assertShows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "be my friend");
		// btn2 must accept the request, shown by the user joining the contacts and by the list
		// switching to the friend buttons.
		clickInDialog(R.id.btn2);
		waitFor("now friends", () -> dataManager.getContacts().contains(dataManager.getUser(asking.id)));
		waitFor("friend buttons", () -> texts(p.getView().findViewById(R.id.list)).contains(s(R.string.profile_delete)));

		// A request is allowed to a user with no relation or only a recommendation. It is refused
		// for pending requests in either direction, for friends and for oneself.
		assertTrue(dataManager.getUser(none.id).canSendFriendRequest());
		assertTrue(dataManager.getUser(rec.id).canSendFriendRequest());
		for (Other o : new Other[]{asking, asked, friend}) assertFalse(o.name, dataManager.getUser(o.id).canSendFriendRequest());
		assertFalse(dataManager.getMe().canSendFriendRequest());
	}

	/** An error answer shows its detail or its own text: a request to a deleted user, a comment on a deleted post. */
	@Test
	public void errorAnswersShowTheirMessage() throws Exception {
		// The post exists before the app opens, so the first stream load contains it.
		Other leaving = new Other("leaving");
		String post = leaving.call("POST", "/v2/global_messages", "global_message[parts][0][mime_type]", "text/plain",
				"global_message[parts][0][body]", "bye").getAsJsonObject("data").get("id").getAsString();
		LoggedInActivity a = openApp("err");
		waitFor("the post", () -> dataManager.getGlobalMessages().contains(dataManager.getDataObject("global_messages", post, false)));
		PgUser user = dataManager.getUser(leaving.id);
		waitFor("the user", user::isLoaded);
		a.setFragment(new SendFriendRequestFragment().setUser(user));
		SendFriendRequestFragment send = shown(a, SendFriendRequestFragment.class);
		a.setFragment(new GlobalPostFragment().setParentMessage((PgGlobalMessage) dataManager.getDataObject("global_messages", post, false)));
		GlobalPostFragment comment = shown(a, GlobalPostFragment.class);
		// Both screens were opened while the author still existed, and only now is the account
		// deleted, so each send targets something that is gone.
		leaving.call("DELETE", "/v2/users/me");

		type(comment.getView(), R.id.text, "hello?");
		click(comment.getView(), R.id.send);
		// The comment's failure shows the server's own detail text, and the app stays on the post
		// screen.
		waitFor("No such message", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
				&& find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "No such message") != null);
		ShadowDialog.getLatestDialog().dismiss();
		assertTrue(a.getActiveFragment() instanceof GlobalPostFragment);

		// The request screen made earlier is shown again; its failure uses the app's own not-found
		// string.
		a.setFragment(send);
		shown(a, SendFriendRequestFragment.class);
		type(send.getView(), R.id.text, "hi");
		click(send.getView(), R.id.btn);
		expectMessage(R.string.profile_send_request_error_not_found);
	}
}
