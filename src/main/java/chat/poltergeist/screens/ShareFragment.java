/*
 * Shows the conversation list as a picker for a pending ShareData, and opens a
 * ConversationFragment with that share for the chosen conversation or a new one. onCreateView
 * builds the adapter and RecyclerView. onResume registers the fragment with DataManager and with
 * the Layer client's event and connection listeners, then refreshes; onPause undoes each
 * registration, so callbacks arrive only while resumed. Every refresh goes through updateValues,
 * which tells the adapter to reload. A refresh is triggered by a conversation or message change,
 * an awaited sync, a "conversations" data update, a connection or a connection error.
 */
package chat.poltergeist.screens;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import chat.poltergeist.PgLayerClient;
import chat.poltergeist.R;
import chat.poltergeist.adapter.ConversationListAdapter;
import chat.poltergeist.data.DataManager;
import chat.poltergeist.data.PgConversation;
import chat.poltergeist.data.ScreenName;
import chat.poltergeist.data.ShareData;
import chat.poltergeist.data.UpdateableList;
import chat.poltergeist.util.Emojis;
import chat.poltergeist.util.MessageUtil;

import com.layer.sdk.LayerClient;
import com.layer.sdk.changes.LayerChange;
import com.layer.sdk.changes.LayerChangeEvent;
import com.layer.sdk.exceptions.LayerException;
import com.layer.sdk.listeners.LayerChangeEventListener;
import com.layer.sdk.listeners.LayerConnectionListener;
import com.layer.sdk.messaging.LayerObject;

public class ShareFragment extends PgFragment implements
		LayerChangeEventListener, ConversationListAdapter.OnConversationClickListener,
		LayerConnectionListener, PgLayerClient.PgLayerListener, DataManager.DataListener {

	@InjectView(R.id.list)
	RecyclerView list;
	private ConversationListAdapter adapter;
	/**
	 * Handed on to each ConversationFragment opened from here; set through setShare and null until
	 * then.
	 */
	private ShareData share;

	public ShareFragment() {

		setTitle(Emojis.SPEECH_BALLOON, R.string.screen_chats);
	}

	public void setShare(ShareData share) {
		this.share = share;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View contentView = inflater
				.inflate(R.layout.screen_share, container, false);
		ButterKnife.inject(this, contentView);

		setupToolbar(R.string.screen_share);

		adapter = new ConversationListAdapter();
		adapter.setOnClickListener(this);

		// init recycler view
		LinearLayoutManager layoutManager = new LinearLayoutManager(
				container.getContext(), LinearLayoutManager.VERTICAL, false);
		list.setLayoutManager(layoutManager);
		list.setAdapter(adapter);
		// Keeps up to 20 recycled rows of view type 0 in the pool, so fewer rows are re-created
		// while scrolling.
		list.getRecycledViewPool().setMaxRecycledViews(0, 20);

		return contentView;
	}

	// /////////////////// OnConversationClickListener ///////////////////
	@Override
	public void onConversationClicked(PgConversation converstation) {
		// A PgConversation with no underlying Layer conversation is ignored, so clicking its row
		// does nothing.
		if (converstation.getConversation() != null) {

			ConversationFragment fragment = new ConversationFragment();
			fragment.setConversation(converstation);
			fragment.setShare(share);
			// getActivity is null once the fragment is detached, and navigation is then skipped;
			// the cast requires the host to be a LoggedInActivity.
			LoggedInActivity activity = (LoggedInActivity) getActivity();
			if (activity != null) {
				activity.setFragment(fragment);
			}
		}
	}

	@Override
	public void onConversationLongClicked(final PgConversation converstation) {

	}

	// /////////////////// /OnConversationClickListener

	@Override
	public ScreenName getScreenName() {

		return ScreenName.Share;
	}

	@Override
	public void onResume() {

		super.onResume();
		DataManager dataManager = DataManager.getInstance();
		dataManager.addListener(this);
		PgLayerClient layerClient = dataManager.getPgLayerClient();
		// Each listener registered here has a matching unregister in onPause; dropping either half
		// leaves callbacks going to a paused fragment.
		layerClient.getClient().registerEventListener(this)
				.registerConnectionListener(this);
		layerClient.addListener(this);

		// Sets the activity title to the chats string, while onCreateView gave the toolbar the
		// share string.
		getActivity().setTitle(R.string.screen_chats);
		// Refreshes on every resume, because changes made while paused reached no listener.
		updateValues();
	}

	@Override
	public void onPause() {

		super.onPause();
		DataManager dataManager = DataManager.getInstance();
		dataManager.removeListener(this);
		PgLayerClient layerClient = dataManager.getPgLayerClient();
		layerClient.getClient().unregisterEventListener(this)
				.unregisterConnectionListener(this);
		layerClient.removeListener(this);
	}

	// /////////////////// LayerChangeEventListener ///////////////////

	@Override
	public void onChangeEvent(final LayerChangeEvent layerChangeEvent) {

		// One event can carry many changes, but one reload is enough, so the loop stops at the
		// first conversation or message change; three message changes give one updateValues call.
		for (LayerChange change : layerChangeEvent.getChanges()) {

			if (change.getObjectType() == LayerObject.Type.CONVERSATION
					|| change.getObjectType() == LayerObject.Type.MESSAGE) {

				updateValues();
				break;
			}
		}
	}

	// ////////////////// Update values

	private void updateValues() {

		// The adapter exists by now, because listeners are registered only in onResume, which runs
		// after onCreateView.
		adapter.updateValues();
	}

	// /////////////////// PgLayerListener ///////////////////

	@Override
	public void onConnected() {

	}

	@Override
	public void onDisconnected() {

	}

	@Override
	public void onSync(boolean wasWaitingForSync) {

		// Refreshes only when a sync was being waited for.
		if (wasWaitingForSync) {

			updateValues();
		}
	}

	// /////////////////// /PgLayerListener

	// ////////////////// DataListener ///////////////////
	@Override
	public void updated(String type, boolean success,
			UpdateableList<?> list) {

		// Only the "conversations" type triggers a reload; success and list are not read.
		if ("conversations".equals(type)) {

			updateValues();
		}
	}

	// ////////////////// /DataListener

	// ///////////////////////// LayerConnectionListener /////////////////////

	@Override
	public void onConnectionConnected(LayerClient layerClient) {

		updateValues();
	}

	@Override
	public void onConnectionDisconnected(LayerClient layerClient) {

	}

	@Override
	public void onConnectionError(LayerClient layerClient,
			LayerException exception) {

		// A connection error reloads the list just as a successful connection does.
		updateValues();
	}

	// ///////////////////////// /LayerConnectionListener /////////////////////

	@Override
	@OnClick(R.id.fab)
	public void onFabClicked() {
		LoggedInActivity activity = (LoggedInActivity) getActivity();
		// A new conversation starts only when MessageUtil.checkOnline accepts the activity.
		if (MessageUtil.checkOnline(activity)) {
			ConversationFragment fragment = new ConversationFragment();
			// Opens the conversation screen on a new, empty PgConversation that carries the same
			// share.
			fragment.setConversation(new PgConversation());
			fragment.setShare(share);
			activity.setFragment(fragment);
		}
	}

	@Override
	public boolean onBackPressed() {

		boolean handled = false;
		// Uses the activity DataManager reports as current, not getActivity. Only a
		// LoggedInActivity is handled: it shows its tabs, the task moves to the background, and
		// true is returned. Any other activity gives false.
		Activity currentActivity = DataManager.getInstance()
				.getCurrentActivity();
		if (currentActivity instanceof LoggedInActivity) {

			((LoggedInActivity) currentActivity).showTabs();
			currentActivity.moveTaskToBack(false);
			handled = true;
		}
		return handled;
	}

	@Override
	public boolean animate() {

		return false;
	}
}
