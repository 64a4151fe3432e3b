/*
 * Shows the user's contacts as a single list that is rebuilt from DataManager's current lists. The
 * order is a search button, incoming requests, recommendations, confirmed contacts, a Facebook
 * entry, and then pending users. update() clears and refills the adapter, and it runs on view
 * creation, on resume, and on "users" or "connected_accounts" updates while the fragment is
 * registered between onResume and onPause. Pull-to-refresh asks DataManager to reload contacts,
 * and the next update() stops the spinner.
 */
package chat.poltergeist.screens;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import chat.poltergeist.R;
import chat.poltergeist.adapter.CaptionEntry;
import chat.poltergeist.adapter.DefaultEntry;
import chat.poltergeist.adapter.FacebookEntry;
import chat.poltergeist.adapter.ObjectAdapter;
import chat.poltergeist.adapter.messages.ButtonEntry;
import chat.poltergeist.adapter.messages.SpaceEntry;
import chat.poltergeist.data.DataManager;
import chat.poltergeist.data.PgUser;
import chat.poltergeist.data.ScreenName;
import chat.poltergeist.data.UpdateableList;
import chat.poltergeist.drawable.LeftBarDrawable;
import chat.poltergeist.notifications.GsmType;
import chat.poltergeist.notifications.NotificationService;
import chat.poltergeist.util.Emojis;
import chat.poltergeist.util.MessageUtil;
import chat.poltergeist.util.PgRes;

import java.util.ConcurrentModificationException;
import java.util.List;

public class ContactsFragment extends PgFragment implements SwipeRefreshLayout.OnRefreshListener, DataManager.DataListener {

	private ObjectAdapter adapter;

	@InjectView(R.id.list)
	ListView list;

	@InjectView(R.id.refresh)
	SwipeRefreshLayout refresh;

	private AlertDialog addUserDialog;

	/**
	 * Kept in a field, so the same entry object is re-added on every rebuild instead of a new one
	 * being created.
	 */
	private FacebookEntry facebookEntry = new FacebookEntry();

	public ContactsFragment() {
		setTitle(Emojis.TWO_MEN_HOLDING_HANDS, R.string.screen_contacts);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
	}

	@Override
	public @Nullable
	View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.screen_contacts, container, false);
		ButterKnife.inject(this, view);

		adapter = new ObjectAdapter(container.getContext());
		adapter.setViewTypeCount(6);

		list.setAdapter(adapter);
		refresh.setOnRefreshListener(this);

		// The first fill happens here so the list has content as soon as the view exists; onResume
		// rebuilds it again.
		update();
		return view;
	}

	@Override
	public ScreenName getScreenName() {
		return ScreenName.Friends;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Notifications of the three contact-related GsmType names are cleared each time this
		// screen resumes.
		NotificationService.getInstance().dismissAll(getActivity(), GsmType.contact_accepted.name());
		NotificationService.getInstance().dismissAll(getActivity(), GsmType.contact_requested.name());
		NotificationService.getInstance().dismissAll(getActivity(), GsmType.contact_recommended.name());

		// Paired with removeListener in onPause, so updated() only reaches this fragment while it
		// is resumed.
		DataManager.getInstance().addListener(this);
		update();
	}

	@Override
	public void onPause() {
		super.onPause();
		DataManager.getInstance().removeListener(this);
	}

	@Override
	public void onRefresh() {
		requestUpdate();
	}

	public void requestUpdate() {
		DataManager.getInstance().updateContacts();
		dismissProgressDialog();
	}

	@Override
	public void updated(String type, boolean success, UpdateableList<?> list) {
		// Only these two type strings trigger a rebuild; all other updates are ignored.
		if ("users".equals(type) || "connected_accounts".equals(type))
			update();
	}

	/**
	 * True when at least one request or recommendation exists; for example, 0 requests and 2
	 * recommendations give true.
	 */
	protected boolean hasNews() {
		DataManager dm = DataManager.getInstance();
		return dm.getContactRequests().size() > 0 || dm.getContactRecommendations().size() > 0;
	}

	/**
	 * Rebuilds the whole adapter from scratch on each call. A ConcurrentModificationException
	 * raised while iterating the DataManager lists is swallowed, so the rebuild stops where it was
	 * until the next call.
	 */
	public void update() {
		try {
			DataManager dm = DataManager.getInstance();

			int colorSec1 = PgRes.COL_SECONDARY_1;
			float widthMarkerBar = PgRes.getDimension(R.dimen.markerBarWidth);
			String unconfirmed = PgRes.getString(R.string.contacts_unconfirmed);

			// Stops the pull-to-refresh spinner on every rebuild, whatever triggered it.
			refresh.setRefreshing(false);
			adapter.clear();

			adapter.add(new SpaceEntry(PgRes.getDimensionPixelSize(R.dimen.marginSmall)));

			adapter.add(new ButtonEntry(PgRes.getString(R.string.contacts_search), new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					onSearchClicked();
				}
			}));

			List<PgUser> contacts = dm.getContacts();
			List<PgUser> contactRequests = dm.getContactRequests();
			List<PgUser> contactPendings = dm.getContactPendings();
			List<PgUser> contactRecommendations = dm.getContactRecommendations();
			// odd is reset to false at the start of each section and flipped before each entry.
			// The first row of every section therefore gets true, the second false, and so on.
			boolean odd;

			if (contactRequests.size() > 0) {
				adapter.add(new CaptionEntry(R.string.contacts_requests));
				odd = false;

				// Request rows get a left marker bar and the "unconfirmed" second line, both in
				// the secondary colour.
				for (final PgUser user : contactRequests)
					adapter.add(new RequestEntry(user).setOddPosition(odd = !odd).addBackground(new LeftBarDrawable(colorSec1, widthMarkerBar)).setLine2(unconfirmed).setLine2Color(
							colorSec1));
			}

			if (contactRecommendations.size() > 0) {
				adapter.add(new CaptionEntry(R.string.contacts_recommendation));
				odd = false;

				for (final PgUser user : contactRecommendations)
					adapter.add(new ContactsEntry(user).setOddPosition(odd = !odd));
			}

			// The "users" caption appears only when another section exists; pendings count here
			// even though they are listed later. For example, 0 requests, 0 recommendations and 0
			// pending give only a small spacer above the contacts.
			if (contactRecommendations.size() + contactRequests.size() + contactPendings.size() > 0)
				adapter.add(new CaptionEntry(R.string.contacts_users));
			else
				adapter.add(new SpaceEntry(PgRes.getDimensionPixelSize(R.dimen.marginSmall)));

			odd = false;

			for (final PgUser user : contacts)
				adapter.add(new ContactsEntry(user).setOddPosition(odd = !odd));

			// The Facebook entry always follows the contacts, even when there are no contacts.
			adapter.add(facebookEntry);

			if (contactPendings.size() > 0) {
				adapter.add(new CaptionEntry(R.string.contacts_pending));
				odd = false;

				for (final PgUser user : contactPendings)
					adapter.add(new ContactsEntry(user).setOddPosition(odd = !odd));
			}

			list.invalidateViews();
		} catch (ConcurrentModificationException e) {
		}
	}

	public void onSearchClicked() {
		// The cast requires the host activity to be a LoggedInActivity. Search opens only when
		// MessageUtil.checkOnline returns true.
		LoggedInActivity activity = (LoggedInActivity) getActivity();
		if (MessageUtil.checkOnline(activity))
			activity.setFragment(new SearchUsersFragment());
	}

	/**
	 * Row for a contact, recommendation or pending user, with the nickname as the second line. A
	 * tap opens ProfileFragment for that user, and the tap does nothing once the fragment has no
	 * activity.
	 */
	private class ContactsEntry extends DefaultEntry {
		public ContactsEntry(final PgUser user) {
			super(user);
			setLine2(user.getNickName());

			setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					LoggedInActivity activity = (LoggedInActivity) ContactsFragment.this.getActivity();

					if (activity != null) {
						activity.setFragment(new ProfileFragment().setUser(user));
					}
				}
			});
		}
	}

	/**
	 * Row for an incoming request; a tap shows AcceptUserDialog for that user. The second line is
	 * not set here, because update() supplies the "unconfirmed" text.
	 */
	private class RequestEntry extends DefaultEntry {
		public RequestEntry(final PgUser user) {
			super(user);

			setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Activity activity = ContactsFragment.this.getActivity();

					if (activity != null) {
						new AcceptUserDialog(activity, user).show();
					}
				}
			});
		}
	}
}
