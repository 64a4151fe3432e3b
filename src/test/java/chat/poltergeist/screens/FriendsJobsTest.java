/*
 * Exercises the Friends features end to end against a server: the sectioned friends list, user
 * search by name and by sex, age and country, and the profile with its request, nickname,
 * recommend, report and unfriend actions. Other users are Other objects that call the server API
 * directly, while the logged-in user acts through the UI or through dataManager's API. Assertions
 * check both what the screens show and what the other side sees on the server. The helpers build
 * on each other: openSearch taps the search row of the friends list, openProfile searches by name
 * and taps the result, and press waits for a profile action row before tapping it.
 */
package chat.poltergeist.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.edmodo.rangebar.RangeBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import chat.poltergeist.R;
import chat.poltergeist.util.MarkdownUtil;

/** Friends: the Friends tab, the search screen and the profile. */
public class FriendsJobsTest extends SocialJobsHarness {

	/**
	 * The friends list is the ListView inside the ContactsFragment page of the tabs.
	 */
	private ListView friendsList(LoggedInActivity a) {
		return page(a, ContactsFragment.class).getView().findViewById(R.id.list);
	}

	private SearchUsersFragment openSearch(LoggedInActivity a) throws Exception {
		ListView list = friendsList(a);
		// The search entry is a row of the friends list, so it is waited for and tapped by its
		// text like a user row.
		waitFor("the search button", () -> hasRow(list, s(R.string.contacts_search)));
		tapRow(list, s(R.string.contacts_search));
		return shown(a, SearchUsersFragment.class);
	}

	/** Searches by name on the search screen and opens the profile of the one found. */
	private ProfileFragment openProfile(LoggedInActivity a, String name) throws Exception {
		SearchUsersFragment search = openSearch(a);
		type(search.getView(), R.id.username, name);
		ListView list = search.getView().findViewById(R.id.list);
		waitFor("search result " + name, () -> hasRow(list, name));
		tapRow(list, name);
		ProfileFragment profile = shown(a, ProfileFragment.class);
		// The profile must show the searched name before it is handed back.
		assertShows(profile.getView(), name);
		return profile;
	}

	private void waitForButton(ProfileFragment p, int res) throws Exception {
		// Profile actions are rows of the profile's list, found by their text; find gives null
		// until that row exists, which keeps waitFor polling.
		waitFor("profile button " + s(res), () -> find(p.getView().findViewById(R.id.list), s(res)) != null);
	}

	private void press(ProfileFragment p, int res) throws Exception {
		waitForButton(p, res);
		tapText(p.getView(), s(res));
	}

	/** Sections of the friends list; accepting and declining a request from its row. */
	@Test
	public void friendsListSectionsAndAnsweringRequests() throws Exception {
		// One user for each section of the list: asker and rejected send me requests, recommended
		// is recommended to me by asker, and asked receives my own request.
		Other asker = new Other("asker"), rejected = new Other("rej"), recommended = new Other("rcm"), asked = new Other("askd");
		LoggedInActivity a = openApp("fl");
		String me = pgService.getMe();
		asker.ask(me);
		rejected.ask(me);
		// asker recommends recommended to me by posting my id as the contact[user_ids][] field.
		asker.call("POST", "/v2/contacts/" + recommended.id + "/recommend", "contact[user_ids][]", me);
		// My own request goes through the app's API object directly rather than the UI.
		dataManager.getApi().requestContact(asked.id, "hey").execute();
		// The refresh reloads the list so the requests and the recommendation made behind its back
		// show up.
		page(a, ContactsFragment.class).onRefresh();
		ListView list = friendsList(a);
		waitFor("all sections", () -> hasRow(list, asked.name) && hasRow(list, recommended.name) && hasRow(list, rejected.name));
		// The rows are joined line by line and checked for this order of sections; the asker's row
		// text is its name and the unconfirmed label joined by a bar.
		inOrder(String.join("\n", rows(list)), s(R.string.contacts_requests), asker.name + "|" + s(R.string.contacts_unconfirmed),
				s(R.string.contacts_recommendation), recommended.name, s(R.string.contacts_pending), asked.name);

		tapRow(list, asker.name);
		assertShows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "be my friend");
		// btn2 of the request dialog accepts, which the next wait confirms by asker appearing
		// among the contacts; btn1 below declines rejected's request.
		clickInDialog(R.id.btn2);
		waitFor("the new friend", () -> dataManager.getContacts().contains(dataManager.getUser(asker.id)));
		tapRow(list, rejected.name);
		clickInDialog(R.id.btn1);
		waitFor("requests answered", () -> dataManager.getContactRequests().isEmpty());
		// Once both requests are answered the requests heading and the rejected row disappear,
		// leaving asker under the users heading.
		waitFor("the list", () -> !hasRow(list, rejected.name) && !hasRow(list, s(R.string.contacts_requests)));
		inOrder(String.join("\n", rows(list)), s(R.string.contacts_users), asker.name);
		// On the server asker now lists me as a contact, and rejected no longer has me pending.
		assertTrue(asker.sees("/v2/contacts", "\"" + me + "\""));
		assertFalse(rejected.sees("/v2/contacts/pending", "\"" + me + "\""));
	}

	/** Search by name (none found, cleared), the profile (also by a link), a nickname. */
	@Test
	public void searchByNameProfileAndNickname() throws Exception {
		Other found = new Other("findme");
		LoggedInActivity a = openApp("sn");
		SearchUsersFragment search = openSearch(a);
		ListView list = search.getView().findViewById(R.id.list);
		type(search.getView(), R.id.username, found.name);
		// Exactly one result row, and it carries the searched name.
		waitFor("the result row", () -> list.getChildCount() == 1 && texts(list.getChildAt(0)).contains(found.name));
		type(search.getView(), R.id.username, "nobody-like-this");
		waitFor("no result", () -> hasRow(list, "Nobody found"));
		// the found user's row view now shows the no-result entry: tapping it opens no profile
		waitFor("the no-result row", () -> list.getChildCount() == 1 && String.join("|", texts(list.getChildAt(0))).contains("Nobody found"));
		// Tapping the no-result row must not open a profile, so after a short idle the search
		// screen is still active.
		list.getChildAt(0).performClick();
		idleFor(50);
		assertTrue(a.getActiveFragment() instanceof SearchUsersFragment);
		// An empty query hides the result list altogether.
		type(search.getView(), R.id.username, "");
		waitFor("hidden list", () -> list.getVisibility() == View.GONE);
		type(search.getView(), R.id.username, found.name);
		waitFor("the result", () -> hasRow(list, found.name));
		tapRow(list, found.name);
		ProfileFragment profile = shown(a, ProfileFragment.class);
		waitForButton(profile, R.string.profile_send_request);

		profile.getView().findViewById(R.id.nick_edit).performClick();
		EditText nick = profile.getView().findViewById(R.id.nick);
		nick.setText("Buddy");
		nick.onEditorAction(EditorInfo.IME_ACTION_DONE);
		// The long idle lets the nickname save reach both the view and the user object in
		// dataManager before they are checked.
		idleFor(1500);
		assertEquals("Buddy", nick.getText().toString());
		assertEquals(View.VISIBLE, nick.getVisibility());
		assertEquals("Buddy", dataManager.getUser(found.id).getNickName());

		a.showTabs();
		// A markdown link to /users/<id> opens the same profile; the click is fired with no
		// widget, and the new profile also shows the nickname saved above.
		new MarkdownUtil.Link("/users/" + found.id).onClick(null);
		ProfileFragment linked = shown(a, ProfileFragment.class);
		assertShows(linked.getView(), found.name);
		assertEquals("Buddy", ((TextView) linked.getView().findViewById(R.id.nick)).getText().toString());
	}

	/** Search by sex, age range and country; the Facebook suggestions. */
	@Test
	public void searchByAslAndFacebookSuggestions() throws Exception {
		// her and him share the name prefix, country IS and birthday, differing only in gender; fb
		// connects a Facebook account with a token built from its id.
		Other her = new Other("asl"), him = new Other("asl"), fb = new Other("fb");
		// A birthday twenty years and three days ago makes both users exactly 20.
		String born = LocalDate.now().minusYears(20).minusDays(3).toString();
		her.call("PATCH", "/v2/users/me", "user[gender]", "female", "user[country]", "IS", "user[birthday]", born);
		him.call("PATCH", "/v2/users/me", "user[gender]", "male", "user[country]", "IS", "user[birthday]", born);
		fb.call("POST", "/v2/connected_accounts", "connected_account[type]", "facebook", "connected_account[access_token]", "fb-" + fb.id);
		LoggedInActivity a = openApp("as");
		a.showContactList();
		ListView friends = friendsList(a);
		waitFor("the Facebook box", () -> hasRow(friends, s(R.string.contacts_add_facebook)));
		// The Facebook token is supplied through a system property only for the duration of the
		// tap and cleared in finally, so later tests never see it.
		System.setProperty("poltergeist.facebook_access_token", "fb-me-" + pgService.getMe());
		try {
			tapRow(friends, s(R.string.contacts_add_facebook));
		} finally {
			System.clearProperty("poltergeist.facebook_access_token");
		}
		// a Facebook login from the Friends tab opens the search
		SearchUsersFragment search = shown(a, SearchUsersFragment.class);
		View v = search.getView();
		ListView asl = v.findViewById(R.id.aslList);
		// The country picker filters its list by typed text; after typing Iceland, item 0 is taken
		// as Iceland, matching the IS code set for the two users.
		v.findViewById(R.id.country).performClick();
		AlertDialog countries = (AlertDialog) ShadowDialog.getLatestDialog();
		((TextView) countries.findViewById(R.id.search)).setText("Iceland");
		((ListView) countries.findViewById(R.id.list)).performItemClick(null, 0, 0);
		waitFor("people in Iceland", () -> hasRow(asl, her.name) && hasRow(asl, him.name));
		// Item 1 of the gender dialog is the choice that keeps her and drops him, as the next wait
		// checks.
		v.findViewById(R.id.gender).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
		waitFor("women in Iceland", () -> hasRow(asl, her.name) && !hasRow(asl, him.name));
		RangeBar age = v.findViewById(R.id.age);
		// With thumbs at 10 and 18 the lower bound reads 22 and the upper end is open, so the
		// 20-year-olds drop out; with 0 and 8 the lower end is open and her again matches.
		age.setThumbIndices(10, 18);
		assertEquals("22", ((TextView) v.findViewById(R.id.ageFrom)).getText().toString());
		assertEquals(s(R.string.contacts_add_asl_age_all), ((TextView) v.findViewById(R.id.ageTo)).getText().toString());
		waitFor("nobody aged 22+", () -> hasRow(asl, "Nobody found"));
		age.setThumbIndices(0, 8);
		assertEquals(s(R.string.contacts_add_asl_age_all), ((TextView) v.findViewById(R.id.ageFrom)).getText().toString());
		waitFor("women up to 20", () -> hasRow(asl, her.name));

		ListView suggestions = v.findViewById(R.id.suggestionList);
		// After the Facebook login the suggestion list appears and includes the Facebook-connected
		// user.
		waitFor("facebook suggestions", () -> suggestions.getVisibility() == View.VISIBLE && hasRow(suggestions, fb.name));
	}

	/** A friend request with its checks and errors, withdrawing it and unfriending. */
	@Test
	public void friendRequestWithdrawAndUnfriend() throws Exception {
		Other other = new Other("req");
		LoggedInActivity a = openApp("rq");
		String me = pgService.getMe();
		ProfileFragment profile = openProfile(a, other.name);
		press(profile, R.string.profile_send_request);
		SendFriendRequestFragment send = shown(a, SendFriendRequestFragment.class);
		View v = send.getView();
		// Shared limit checks on the request text: empty, too long and too many lines, the
		// six-line sample being the one used for the line limit.
		checkLimits(v, R.id.text, R.id.btn, R.string.profile_send_request_no_text, R.string.profile_send_request_too_long,
				R.string.profile_send_request_too_many_lines, "a\nb\nc\nd\ne\nf");
		type(v, R.id.text, "Let's be friends");
		click(v, R.id.btn);
		expectMessage(R.string.profile_send_request_sent);
		// The other user sees my message in their requesting list on the server.
		assertTrue(other.sees("/v2/contacts/requesting", "Let's be friends"));
		profile = shown(a, ProfileFragment.class);
		// Revoking removes my request, so other no longer sees my id; pressing send again opens
		// the send screen anew.
		press(profile, R.string.profile_revoke_request);
		press(profile, R.string.profile_send_request);
		assertFalse(other.sees("/v2/contacts/requesting", me));
		// asked behind the screen's back: the server answers 412
		send = shown(a, SendFriendRequestFragment.class);
		// A request is made through the API first, so the screen's own send finds one already
		// there and shows the already-friend error.
		dataManager.getApi().requestContact(other.id, "first").execute();
		type(send.getView(), R.id.text, "second");
		click(send.getView(), R.id.btn);
		expectMessage(R.string.profile_send_request_error_already_friend);

		// other accepts my request; back returns to the profile and updateContacts refreshes the
		// contacts so the profile offers the delete action.
		other.call("PUT", "/v2/contacts/" + me + "/accept");
		send.onBackPressed();
		ProfileFragment friend = shown(a, ProfileFragment.class);
		dataManager.updateContacts();
		press(friend, R.string.profile_delete);
		// btn1 confirms the unfriend dialog, after which the app leaves the profile and the server
		// no longer lists me among other's contacts.
		clickInDialog(R.id.btn1);
		waitFor("back from the profile", () -> !(a.getActiveFragment() instanceof ProfileFragment));
		assertFalse(other.sees("/v2/contacts", "\"" + me + "\""));
	}

	/** Recommending a friend to another friend, declining a recommendation, a report. */
	@Test
	public void recommendDeclineAndReport() throws Exception {
		Other friend = new Other("fr"), second = new Other("fr"), stranger = new Other("str");
		LoggedInActivity a = openApp("rc");
		String me = pgService.getMe();
		friend.ask(me);
		second.ask(me);
		dataManager.getApi().acceptContact(friend.id, "").execute();
		dataManager.getApi().acceptContact(second.id, "").execute();
		friend.call("POST", "/v2/contacts/" + stranger.id + "/recommend", "contact[user_ids][]", me);
		page(a, ContactsFragment.class).onRefresh();
		ListView list = friendsList(a);
		waitFor("friends", () -> hasRow(list, friend.name) && hasRow(list, second.name) && hasRow(list, stranger.name));

		tapRow(list, friend.name);
		ProfileFragment profile = shown(a, ProfileFragment.class);
		press(profile, R.string.profile_recommend);
		AlertDialog choose = (AlertDialog) ShadowDialog.getLatestDialog();
		// The chooser's first entry is taken and confirmed; the later check shows it was second,
		// who now has friend recommended.
		choose.getListView().performItemClick(choose.getListView().getChildAt(0), 0, 0);
		choose.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		expectMessage(R.string.contact_recommend_success);
		assertTrue(second.sees("/v2/contacts/recommended", "\"" + friend.id + "\""));

		tapText(profile.getView(), s(R.string.profile_report));
		ReportFragment report = shown(a, ReportFragment.class);
		((android.widget.RadioGroup) report.getView().findViewById(R.id.reportTypes)).check(1);
		type(report.getView(), R.id.text, "rude");
		click(report.getView(), R.id.send);
		expectMessage(R.string.report_sent);
		shown(a, ProfileFragment.class);

		a.showTabs();
		waitFor("tabs", () -> page(a, ContactsFragment.class) != null);
		tapRow(friendsList(a), stranger.name);
		ProfileFragment rec = shown(a, ProfileFragment.class);
		// Declining the recommendation from stranger's profile empties the recommendations in
		// dataManager.
		press(rec, R.string.profile_decline_recommendation);
		waitFor("no recommendation", () -> dataManager.getContactRecommendations().isEmpty());
	}
}
