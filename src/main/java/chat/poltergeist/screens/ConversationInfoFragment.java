/*
 * Shows the details of one conversation: its name (editable only when the conversation allows it),
 * the sorted participant list, and actions to rename, add people, mark all as read, leave or
 * delete. setConversation must be called before the view is created, because onCreateView already
 * calls updateFields, which reads the conversation. updateFields rebuilds the screen on creation,
 * on resume, and on each "conversations" update from DataManager; the fragment listens for those
 * only between onResume and onPause. Renaming goes through EditFieldFragment, and adding people
 * goes through ChooseContactsDialog, with a cap of 25 participants.
 */
package chat.poltergeist.screens;

import android.os.Bundle;
import android.os.ConditionVariable;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import chat.poltergeist.R;
import chat.poltergeist.adapter.DefaultEntry;
import chat.poltergeist.api.DataResponse;
import chat.poltergeist.data.DataManager;
import chat.poltergeist.data.PgConversation;
import chat.poltergeist.data.PgUser;
import chat.poltergeist.data.ScreenName;
import chat.poltergeist.data.UpdateableList;
import chat.poltergeist.util.DefaultCallback;
import chat.poltergeist.util.EmojiUtil;
import chat.poltergeist.util.MessageUtil;
import chat.poltergeist.util.PgRes;
import chat.poltergeist.util.ViewUtil;

import com.layer.sdk.messaging.Conversation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import na.gl.util.ViewIterator;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Conversation Details screen
 */
public class ConversationInfoFragment extends PgFragment implements DataManager.DataListener {

    /**
     * Set through setConversation; if it is still null, updateFields throws on its first line.
     */
    private PgConversation conversation;

    @InjectView(R.id.chatname) TextView chatname;
    @InjectView(R.id.chatnameDesc) TextView chatnameDesc;
    @InjectView(R.id.leave) TextView leave;
    @InjectView(R.id.userList) ViewGroup userList;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.screen_conversation_info, container, false);
        ButterKnife.inject(this, contentView);
        EmojiUtil.injectEmojisInViews(contentView);
        setupToolbar(R.string.conversation_info);

        ViewUtil.setAllCompoundDrawableColorFilter(contentView, PgRes.getColor(R.color.textVeryLight));
        // Runs here and again in onResume, so the views are filled both on first display and after
        // returning from another screen.
        updateFields();

        return contentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateFields();

        // Registered only while resumed and removed in onPause, so a hidden screen is not rebuilt
        // by DataManager updates.
        DataManager.getInstance().addListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        DataManager.getInstance().removeListener(this);
    }

    @Override
    public void updated(String type, boolean success, UpdateableList<?> list) {
        // Only updates of type "conversations" refresh the screen; other types and the success
        // flag are ignored.
        if ("conversations".equals(type)) {
            updateFields();
        }
    }

    private void updateFields() {
        String title = conversation.getTitle();

        // The name row, its description, and the view that ViewIterator.next returns for the
        // description all share one visibility, driven by isEditable.
        if (conversation.isEditable()) {

            chatname.setVisibility(View.VISIBLE);
            chatnameDesc.setVisibility(View.VISIBLE);
            ViewIterator.next(chatnameDesc).setVisibility(View.VISIBLE);

        } else {

            chatname.setVisibility(View.GONE);
            chatnameDesc.setVisibility(View.GONE);
            ViewIterator.next(chatnameDesc).setVisibility(View.GONE);

        }

        // A null or empty title shows the placeholder text in the description's colour, so it
        // reads as muted; a real title takes the colour of the leave label.
        if (title==null || title.length()==0) {
            chatname.setText(R.string.conversation_info_no_name);
            chatname.setTextColor(chatnameDesc.getCurrentTextColor());
        } else {
            chatname.setText(title);
            chatname.setTextColor(leave.getCurrentTextColor());
        }


        // Leaving is offered only with more than two participants, so a one-to-one chat never
        // shows it; the view that ViewIterator.previous returns for leave is toggled with it.
        if (conversation.getConversation().getParticipants().size()>2) {
            leave.setVisibility(View.VISIBLE);
            ViewIterator.previous(leave).setVisibility(View.VISIBLE);
        } else {
            leave.setVisibility(View.GONE);
            ViewIterator.previous(leave).setVisibility(View.GONE);
        }

        LayoutInflater inflater = LayoutInflater.from(userList.getContext());

            List<PgUser> users = conversation.getUsers();
            // If getUsers returns null, the old participant rows are left untouched.
            if (users!=null) {
            // Sorts a copy in PgUser's natural order, so the conversation's own list keeps its
            // order.
            List<PgUser> sortedUsers = new ArrayList<>(conversation.getUsers());
            Collections.sort(sortedUsers);

            // clear out old
            while (userList.getChildCount()>1) {
                // Index 0 is kept and every later child is removed, so repeated refreshes do not
                // duplicate rows.
                userList.removeViewAt(1);
            }

            // add participants
            for (PgUser user: sortedUsers) {
                addUser(inflater, userList, user);
            }

            // add 'add person' option
            if (conversation.isEditable()) {
                addAddUserEntry(inflater, userList);
            } else {
                // Each user adds an entry plus a divider, so the last child is the last user's
                // divider; for example, one user gives 3 children, and the trailing divider is
                // removed. With no users there is only 1 child, and nothing is removed.
                if (userList.getChildCount()>2) {
                    userList.removeViewAt(userList.getChildCount() - 1);
                }
            }

        }

    }

    /**
     * Appends a tappable entry, coloured like the user names, that opens showAddUserDialog; it
     * goes after the last user's divider.
     */
    private void addAddUserEntry(LayoutInflater inflater, ViewGroup userList) {
        DefaultEntry entry = new DefaultEntry(PgRes.getString(R.string.conversation_add_participant));
        entry.setLine1Color(PgRes.COL_PRIMARY_1);
        entry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddUserDialog();
            }
        });
        userList.addView(entry.getView(null, userList));
    }

    /**
     * Appends the user's entry followed by a divider (two children per user, which the
     * trailing-divider removal in updateFields relies on) and returns the entry view.
     */
    private View addUser(LayoutInflater inflater, final ViewGroup userList, final PgUser user) {
        DefaultEntry entry = new DefaultEntry(user)
                .setLine2(user.getNickName());
        entry.setLine1Color(PgRes.COL_PRIMARY_1);

        entry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoggedInActivity activity = (LoggedInActivity) getActivity();
                // getActivity is null once the fragment is detached; a tap in that state is
                // ignored.
                if (activity!=null) {
                    // The profile screen gets this fragment as its back target, so going back
                    // returns here.
                    activity.setFragment(new ProfileFragment().setUser(user).setBackFragment(ConversationInfoFragment.this));
                }
            }
        });

        View ret = entry.getView(null, userList);
        userList.addView(ret);

        View divider = inflater.inflate(R.layout.horizontal_divider, userList, false);
        userList.addView(divider);

        return ret;
    }

    @Override
    public ScreenName getScreenName() {
        return ScreenName.ConversationInfo;
    }


    /**
     * Returns this so the call can be chained right after construction.
     */
    public ConversationInfoFragment setConversation(PgConversation conversation) {
        this.conversation = conversation;
        return this;
    }

    @OnClick({R.id.chatname, R.id.chatnameDesc})
    public void onChatnameClick() {

        // Takes the activity from DataManager rather than getActivity; if it is null, the tap does
        // nothing.
        final LoggedInActivity activity = (LoggedInActivity) DataManager.getInstance().getCurrentActivity();
        if (activity!=null) {
            EditFieldFragment edit = new EditFieldFragment();
            edit.setBackFragment(this);
            edit.setTitle(R.string.conversation_info);
            edit.setScreenName(ScreenName.ConversationName);
            edit.setCaption(R.string.conversation_info_name);
            edit.setDescription(R.string.conversation_info_name_edit_desc);
            edit.setHint(R.string.conversation_info_name_edit_hint);
            // The edit field starts with the current title, which may be null or empty.
            edit.setStringField(new EditFieldFragment.EditableField<String>(conversation.getTitle()) {
                @Override
                public boolean save(String newValue) {
                    // wait for the server's answer before reporting the result
                    final AtomicBoolean ret = new AtomicBoolean(false);
                    // The variable starts closed, and block waits until either callback opens it,
                    // so save returns only after the server has answered. ret stays false unless
                    // success runs.
                    final ConditionVariable cv = new ConditionVariable(false);
                    conversation.setTitle(newValue, new DefaultCallback<DataResponse>() {
                        @Override
                        public void success(Call<DataResponse> call, Response<DataResponse> response) {
                            ret.set(true);
                            cv.open();
                        }

                        @Override
                        public void fail(Call<DataResponse> call, Response<DataResponse> response) {
                            // On failure an error is shown through the current activity, and save
                            // returns false.
                            MessageUtil.showOnlineOrGeneralError(DataManager.getInstance().getCurrentActivity(), response);
                            cv.open();
                        }
                    });

                    cv.block();
                    return ret.get();
                }
            });
            activity.setFragment(edit);
        }
    }

    @OnClick(R.id.markAllAsRead)
    public void onMarkAllAsReadClick() {
        final LoggedInActivity activity = (LoggedInActivity) getActivity();
        if (activity != null) {
            ConversationFragment.showWarningAndMarkAllMessagesAsRead(activity, conversation, null);
        }
    }

    @OnClick(R.id.leave)
    public void onLeaveClick() {
        final LoggedInActivity activity = (LoggedInActivity) getActivity();

        if (activity!=null) {
            ConversationFragment.askToLeaveChat(activity, this, conversation, new Runnable() {
                @Override
                public void run() {
                    // go back to the tabs to pop out of this screen
                    activity.showTabs();
                }
            });
        }

    }

    @OnClick(R.id.delete)
    public void onDeleteClick() {
        final LoggedInActivity activity = (LoggedInActivity) getActivity();

        if (activity!=null) {
            ConversationFragment.askToDeleteChat(activity, this, conversation, new Runnable() {
                @Override
                public void run() {
                    // go back to the tabs to pop out of this screen
                    activity.showTabs();
                }
            });
        }

    }

    /** show a dialog with a list of available contacts to add to the conversation */
    private void showAddUserDialog() {
        FragmentActivity activity = getActivity();
        final Conversation conv = conversation.getConversation();

        if (activity!=null && conv!=null) {

            // The limit is inclusive: with 25 participants already in, only the limit message is
            // shown.
            if (conv.getParticipants().size() >= 25) {
                showParticipantLimit();
            } else {
                // Works on a copy so that removing existing members does not change DataManager's
                // contact list.
                List<PgUser> contacts = new ArrayList<>(DataManager.getInstance().getContacts());

                // remove those already in
                List<String> alreadyIn = conv.getParticipants();
                for (Iterator<PgUser> iter = contacts.iterator(); iter.hasNext();) {
                    PgUser contact = iter.next();
                    // Participants are held as id strings, so contacts are matched by getId.
                    if (alreadyIn.contains(contact.getId())) {
                        iter.remove();
                    }
                }

                // If every contact is already a participant, a message is shown instead of an
                // empty dialog.
                if (contacts.isEmpty()) {
                    showMessage(R.string.conversation_add_participant_no_more);
                } else {
                    ChooseContactsDialog d = new ChooseContactsDialog(activity ,
                            contacts ,
                            R.string.contacts_add_contact ,
                            R.string.contacts_add_contact_action ,
                            new ChooseContactsDialog.Callback() {
                                @Override
                                public void contactsChosen(List<PgUser> chosenUsers) {
                                    // Checked again at choice time against the current participant
                                    // count; for example, 20 participants plus 6 chosen gives 26,
                                    // which exceeds 25 and shows the limit message.
                                    if (conv.getParticipants().size() + chosenUsers.size() > 25) {
                                        showParticipantLimit();
                                    } else {
                                        try {
                                            // Any exception from addUsers is logged and reported
                                            // as a generic add error.
                                            conversation.addUsers(chosenUsers);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            showMessage(R.string.conversation_add_participant_error);
                                        }
                                    }
                                }
                            } ,
                            ScreenName.AddFriendsToConversation);

                    // The dialog's selection cap is the room left; for example, 22 participants
                    // allow at most 3 choices.
                    d.setMaxUsers(25 - conv.getParticipants().size()).show();
                }
            }
        }
    }

    private void showParticipantLimit() {
        MessageUtil.showMessage(getActivity(), 0, R.string.conversation_info_participant_limit);
    }

}
