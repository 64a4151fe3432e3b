/*
 * Shows the user's conversations in a RecyclerView fed by ConversationListAdapter. A tap opens the
 * chat, a long press opens an action dialog, and the floating button starts a new, empty
 * conversation. Between onResume and onPause the fragment registers with DataManager, with the
 * Layer client's change and connection listeners, and with PgLayerClient. Relevant change events,
 * connects, connection errors, awaited syncs and "conversations" updates all funnel into
 * updateValues, which refreshes the adapter and the activity's tabs. The content view is inflated
 * once and reused on later onCreateView calls.
 */
package chat.poltergeist.screens;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import chat.poltergeist.PgLayerClient;
import chat.poltergeist.R;
import chat.poltergeist.adapter.ConversationListAdapter;
import chat.poltergeist.adapter.DefaultEntry;
import chat.poltergeist.adapter.ObjectAdapter;
import chat.poltergeist.data.DataManager;
import chat.poltergeist.data.PgConversation;
import chat.poltergeist.data.ScreenName;
import chat.poltergeist.data.UpdateableList;
import chat.poltergeist.util.Emojis;
import chat.poltergeist.util.MessageUtil;
import chat.poltergeist.util.PgRes;

import com.layer.sdk.LayerClient;
import com.layer.sdk.changes.LayerChange;
import com.layer.sdk.changes.LayerChangeEvent;
import com.layer.sdk.exceptions.LayerException;
import com.layer.sdk.listeners.LayerChangeEventListener;
import com.layer.sdk.listeners.LayerConnectionListener;
import com.layer.sdk.messaging.Conversation;
import com.layer.sdk.messaging.LayerObject;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * List of conversations
 */
public class ConversationListFragment extends PgFragment implements LayerChangeEventListener, ConversationListAdapter.OnConversationClickListener, LayerConnectionListener, PgLayerClient.PgLayerListener, DataManager.DataListener {

    @InjectView(R.id.list) RecyclerView list;
    @InjectView(R.id.wait) View wait;

    /**
     * Cached so that later onCreateView calls return the same, already bound view instead of
     * inflating again.
     */
    private View contentView;

    private ConversationListAdapter adapter;

    public ConversationListFragment() {
        setTitle(Emojis.SPEECH_BALLOON, R.string.screen_chats);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates and injects; the adapter and RecyclerView setup therefore
        // also happen only once.
        if (contentView==null) {
            contentView = inflater.inflate(R.layout.screen_conversation_list, container, false);
            ButterKnife.inject(this, contentView);

            // setup conversation list
            adapter = new ConversationListAdapter();
            adapter.setOnClickListener(this);
            // The wait view is handed to the adapter, which controls it from then on.
            adapter.setWaitView(wait);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(container.getContext(), LinearLayoutManager.VERTICAL, false);
            list.setLayoutManager(linearLayoutManager);
            list.setAdapter(adapter);
            // Keeps child views when the RecyclerView is detached, and lets the pool for view type
            // 0 hold up to 20 views, so returning to the list does not rebuild every row.
            linearLayoutManager.setRecycleChildrenOnDetach(false);
            list.getRecycledViewPool().setMaxRecycledViews(0, 20);
        }

        return contentView;
    }

    @Override
    public void onConversationClicked(PgConversation conversation) {

        // Conversations without an underlying Layer conversation ignore taps.
        if (conversation.getConversation()!=null) {
            // start conversation
            ConversationFragment fragment = new ConversationFragment();
            fragment.setConversation(conversation);

            LoggedInActivity activity = (LoggedInActivity) getActivity();
            if (activity != null) {
                activity.setFragment(fragment);
            }
        }

    }


    @Override
    public void onConversationLongClicked(final PgConversation conversation) {

        // show dialog for what to do with selected chat
        final FragmentActivity activity = getActivity();
        if (activity!=null && conversation!=null) {
            final Conversation conv = conversation.getConversation();

            if (conv!=null) {

                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                ObjectAdapter objectAdapter = new ObjectAdapter(activity);
                // The entries are built before the dialog exists; the reference is filled once
                // builder.show returns, so each entry's click handler can dismiss it.
                final AtomicReference<Dialog> dialog = new AtomicReference<>();

                objectAdapter.add(new DefaultEntry(PgRes.getString(R.string.conversation_info)) {
                    @Override
                    public void onClick(View v) {
                        // This shadows the outer activity; if it is null, the dialog is not
                        // dismissed.
                        LoggedInActivity activity = (LoggedInActivity) getActivity();
                        if (activity!=null) {
                            ConversationInfoFragment fragment = new ConversationInfoFragment();
                            fragment.setConversation(conversation);
                            activity.setFragment(fragment);
                            dialog.get().dismiss();
                        }
                    }
                });

                objectAdapter.add(new DefaultEntry(PgRes.getString(R.string.conversation_mark_all_read)) {
                    @Override
                    public void onClick(View v) {
                        ConversationFragment.showWarningAndMarkAllMessagesAsRead(activity, conversation, null);
                        dialog.get().dismiss();
                    }
                });

                List<String> participants = conv.getParticipants();
                // Leave is offered only with more than two participants, the same rule the info
                // screen uses.
                if (participants!=null && participants.size()>2) {
                    objectAdapter.add(new DefaultEntry(PgRes.getString(R.string.conversation_leave)) {
                        @Override
                        public void onClick(View v) {
                            ConversationFragment.askToLeaveChat(activity, ConversationListFragment.this, conversation, null);
                            dialog.get().dismiss();
                        }
                    });
                }

                objectAdapter.add(new DefaultEntry(PgRes.getString(R.string.conversation_delete)) {
                    @Override
                    public void onClick(View v) {
                        ConversationFragment.askToDeleteChat(activity, ConversationListFragment.this, conversation, null);
                        dialog.get().dismiss();
                    }
                });

                // The adapter serves as both the item list and the click listener, with item 0
                // preselected.
                builder.setSingleChoiceItems(objectAdapter, 0, objectAdapter);
                // %name% is replaced literally, so a '$' or '\' in the title stays as it is.
                builder.setTitle(PgRes.getString(R.string.conversation_popup).replace("%name%", conversation.getTitleOrUserString()));

                dialog.set(builder.show());

            }
        }
    }

    @Override
    public ScreenName getScreenName() {
        return ScreenName.Conversations;
    }


    @Override
    public void onResume() {
        super.onResume();


        DataManager data = DataManager.getInstance();
        data.addListener(this);

        PgLayerClient client = data.getPgLayerClient();
        // Every registration here is undone in onPause, so events reach this fragment only while
        // it is resumed.
        client.getClient().registerEventListener(this).registerConnectionListener(this);
        client.addListener(this);

        // Assumes the fragment is attached while resumed, since getActivity is used without a null
        // check.
        getActivity().setTitle(R.string.screen_chats);

        // Refreshes at once, because events that arrived while paused were not received.
        updateValues();
    }

    @Override
    public void onPause() {
        super.onPause();

        DataManager data = DataManager.getInstance();
        data.removeListener(this);

        PgLayerClient client = data.getPgLayerClient();
        client.getClient().unregisterEventListener(this).unregisterConnectionListener(this);
        client.removeListener(this);


    }

    @Override
    protected Class[] getMenuActiveFragmentClasses() {
        // The menu treats both this list and an open chat as belonging to this tab.
        return new Class[] { getClass(), ConversationFragment.class };
    }

    /**
     * Reports news whenever the Layer client counts at least one unread message.
     */
    protected boolean hasNews() {
        return DataManager.getInstance().getPgLayerClient().getUnreadMessageCount()>0;
    }

    @Override
    public void onChangeEvent(LayerChangeEvent event) {
        // One refresh per event: the loop stops at the first conversation or message change,
        // however many changes the event holds.
        for (LayerChange change: event.getChanges()) {

            if (change.getObjectType()== LayerObject.Type.CONVERSATION || change.getObjectType()== LayerObject.Type.MESSAGE) {
                updateValues();
                break;
            }
        }
    }


    /**
     * Needs the adapter created in onCreateView; the tabs are refreshed only while an activity is
     * attached.
     */
    private void updateValues() {
        adapter.updateValues();

        LoggedInActivity activity = (LoggedInActivity) getActivity();
        if (activity!=null) {
            activity.getTabsFragment().updateTabs();
        }
    }

    @Override
    public void onConnectionConnected(LayerClient layerClient) {
        updateValues();
    }

    @Override
    public void onConnectionDisconnected(LayerClient layerClient) {

    }

    @Override
    public void onConnectionError(LayerClient layerClient, LayerException e) {
        updateValues();
    }

    @Override
    public void onConnected() {

    }

    @Override
    public void onDisconnected() {

    }

    @Override
    public void onSync(boolean wasWaitingForSync) {
        // Only a sync that was being waited for triggers a refresh.
        if (wasWaitingForSync) {
            updateValues();
        }
    }


    @Override
    public void updated(String type, boolean success, UpdateableList<?> list) {
        if ("conversations".equals(type)) {
            updateValues();
        }
    }

    // ============================================================================
    // FAB

    @Override
    public int getFabIcon() {
        return R.drawable.ico_pen;
    }

    @Override
    public void onFabClicked() {
        LoggedInActivity activity = ((LoggedInActivity) getActivity());
        // Starts a new conversation only when checkOnline passes; the empty PgConversation has no
        // Layer conversation yet.
        if (MessageUtil.checkOnline(activity)) {
            ConversationFragment fragment = new ConversationFragment();
            fragment.setConversation(new PgConversation());
            activity.setFragment(fragment);
        }
    }

    public void onTabsResumed() {
        // The adapter is null until the view has been created, so a call that arrives before then
        // is ignored.
        if (adapter != null) {
            adapter.updateValues();
        }
    }
}
