/*
 * Shows one user's profile: emoji avatar, name, a details line, an editable nickname, and a list
 * of action entries chosen from that user's contact state in DataManager. setUser must run before
 * onCreateView, which reads the user at once. The action list is rebuilt on create, on each
 * resume, and on every "users" update while the fragment listens between onResume and onPause.
 * Taps on entries reach onClick, which compares the tapped view with the btn fields and starts the
 * friend-request, chat, recommend, delete or report flow. Nickname editing is a mode entered by
 * onNickEdit and left by save, IME done or back; a visible nickDesc marks that the mode is on.
 */
package chat.poltergeist.screens;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import chat.poltergeist.R;
import chat.poltergeist.adapter.DefaultEntry;
import chat.poltergeist.api.DataResponse;
import chat.poltergeist.api.PgApi;
import chat.poltergeist.data.DataManager;
import chat.poltergeist.data.PgConversation;
import chat.poltergeist.data.PgUser;
import chat.poltergeist.data.ScreenName;
import chat.poltergeist.data.UpdateableList;
import chat.poltergeist.drawable.RoundedTiledDrawable;
import chat.poltergeist.util.DefaultCallback;
import chat.poltergeist.util.EmojiUtil;
import chat.poltergeist.util.InputUtil;
import chat.poltergeist.util.MessageUtil;
import chat.poltergeist.util.PgRes;
import chat.poltergeist.util.UiThreadUtil;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ProfileFragment extends PgFragment implements View.OnClickListener, Toolbar.OnMenuItemClickListener, DataManager.DataListener {

    @InjectView(R.id.top) View top;

    @InjectView(R.id.emoji) TextView emoji;
    @InjectView(R.id.name) TextView name;
    @InjectView(R.id.details) TextView details;

    @InjectView(R.id.list) LinearLayout list;

    @InjectView(R.id.nick) EditText nick;
    @InjectView(R.id.nick_desc) View nickDesc;

    /**
     * Added in onCreateView and shown only while the nickname is being edited.
     */
    private MenuItem save;

    /**
     * A null user fails in onCreateView at the toolbar subtitle.
     */
    private PgUser user;
    /**
     * These keep the entry views from the latest updateButtons call. onClick only compares them by
     * identity, so an entry left over from an earlier rebuild is detached and can no longer be
     * tapped.
     */
    private View btnSendRequest;
    private View btnRevokeRequest;
    private View btnShowRequest;
    private View btnAcceptRecommendation;
    private View btnDeclineRecommendation;
    private View btnStartChat;
    private View btnRecommend;
    private View btnDelete;
    private View btnReportUser;

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public ProfileFragment setUser(PgUser user) {
        this.user = user;
        return this;
    }

    @Override public void onResume() {
        super.onResume();

        // Contact state may change while the listener is removed, so the list is rebuilt before
        // listening starts again.
        updateButtons();

        DataManager.getInstance().addListener(this);

        // Keeps the keyboard up only if the nickname edit mode is still on; otherwise it is
        // closed.
        if (nickDesc.getVisibility() != View.VISIBLE)
            InputUtil.close(top);
    }

    @Override public void onPause() {
        super.onPause();
        DataManager.getInstance().removeListener(this);
    }

    /**
     * Only "users" updates change the entries; the success flag and the list are ignored.
     */
    @Override public void updated(String type, boolean success, UpdateableList<?> list) {
        if ("users".equals(type))
            updateButtons();
    }

    @SuppressLint("AlwaysShowAction") @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.screen_profile, container, false);
        ButterKnife.inject(this, view);

        EmojiUtil.injectEmojisInViews(view);

        setupToolbar(R.string.screen_profile);
        toolbar.setSubtitle(user.getName());

        // Hidden until onNickEdit makes it visible.
        save = toolbar.getMenu().add(R.string.profile_save);
        save.setIcon(R.drawable.ico_check).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        save.setVisible(false);

        toolbar.setOnMenuItemClickListener(this);

        emoji.setText(EmojiUtil.trimToLength(user.getEmojiAvatar(), 1, null));
        // getTextSize is in pixels, so the cap is set back in pixels too: a 160 px size becomes
        // 127 px, while 100 px stays.
        if (emoji.getTextSize() > 127) emoji.setTextSize(TypedValue.COMPLEX_UNIT_PX, 127);

        name.setText(user.getName());

        String asl = user.getAsl();
        details.setText(asl);
        // An empty string from getAsl hides the details line so it takes no space.
        details.setVisibility(asl.length() == 0 ? View.GONE : View.VISIBLE);

        top.setBackground(new RoundedTiledDrawable(PgRes.getBitmapDrawable(R.drawable.bg_white_emojis), 0));

        loadNick();
        updateButtons();

        return view;
    }

    /**
     * Rebuilds the action list from four memberships and the protected flag. Traced: pending only
     * gives Revoke; requests only gives Show request; recommendations only gives Accept and
     * Decline; a contact gives Start chat, plus Recommend and Delete when not protected. Report is
     * added whenever the user is not protected. If the user is both pending and requested, only
     * Report can appear. Each entry is followed by a divider, and the trailing one is removed.
     */
    public void updateButtons() {
        LayoutInflater inflater = LayoutInflater.from(list.getContext());
        list.removeAllViews();

        DataManager dm = DataManager.getInstance();

        boolean isContact = dm.getContacts().contains(user);
        boolean isPending = dm.getContactPendings().contains(user);
        boolean isRequest = dm.getContactRequests().contains(user);
        boolean isRecommendation = dm.getContactRecommendations().contains(user);
        boolean isProtected = user.isProtected();

        // This compares object identity with getMe. On one's own profile the list is hidden
        // entirely.
        if (user != dm.getMe()) {
            if (!isContact && !isRecommendation && !isPending && !isRequest)
                btnSendRequest = addEntry(inflater, list, R.drawable.ico_user_request, R.string.profile_send_request);

            if (!isContact && isPending && !isRequest)
                btnRevokeRequest = addEntry(inflater, list, R.drawable.ico_user_decline, R.string.profile_revoke_request);

            if (!isContact && !isPending && isRequest)
                btnShowRequest = addEntry(inflater, list, R.drawable.ico_user_request, R.string.profile_show_request);

            // Accept and Decline share one condition, so they are always shown together.
            if (!isContact && isRecommendation && !isPending && !isRequest)
                btnAcceptRecommendation = addEntry(inflater, list, R.drawable.ico_user_request, R.string.profile_accept_recommendation);

            if (!isContact && isRecommendation && !isPending && !isRequest)
                btnDeclineRecommendation = addEntry(inflater, list, R.drawable.ico_user_decline, R.string.profile_decline_recommendation);

            if (isContact)
                btnStartChat = addEntry(inflater, list, R.drawable.ico_user_newchat, R.string.profile_start_chat);

            if (isContact && !isProtected)
                btnRecommend = addEntry(inflater, list, R.drawable.ico_user_recommend, R.string.profile_recommend);

            if (isContact && !isProtected)
                btnDelete = addEntry(inflater, list, R.drawable.ico_user_delete, R.string.profile_delete);

            if (!isProtected)
                btnReportUser = addEntry(inflater, list, R.drawable.ico_user_report, R.string.profile_report);

            // Remove last divider
            if (list.getChildCount() > 0)
                list.removeViewAt(list.getChildCount() - 1);
        }
        else list.setVisibility(View.GONE);
    }

    /**
     * Appends the entry view and then a divider to parent. It returns the entry view so onClick
     * can recognise it. A null drawable skips the tint and is passed to setImage as is.
     */
    private View addEntry(LayoutInflater inflater, ViewGroup parent, int image, int text) {
        DefaultEntry entry = new DefaultEntry(PgRes.getString(text));
        entry.setOnClickListener(this);

        Drawable drawable = PgRes.getDrawable(image);
        // MULTIPLY blends the icon with the iconTint colour.
        if (drawable != null) drawable.setColorFilter(PgRes.getColor(R.color.iconTint), PorterDuff.Mode.MULTIPLY);
        entry.setImage(drawable);

        View view = entry.getView(null, parent);
        parent.addView(view);
        parent.addView(inflater.inflate(R.layout.horizontal_divider, parent, false));
        return view;
    }

    @Override public ScreenName getScreenName() {
        return ScreenName.FriendInfo;
    }

    /**
     * Starts edit mode: the action list is hidden, save is shown, and the cursor goes to the end
     * of the text with the keyboard up. Calling this again replaces the editor listener.
     */
    @OnClick(R.id.nick_edit) public void onNickEdit() {
        nick.setEnabled(true);
        nick.setHint(R.string.profile_real_name_hint);
        nick.setVisibility(View.VISIBLE);
        nickDesc.setVisibility(View.VISIBLE);
        list.setVisibility(View.GONE);
        save.setVisible(true);

        nick.requestFocus();
        nick.setSelection(nick.getText().length());
        InputUtil.show(nick);

        nick.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override public boolean onEditorAction(TextView textView, int id, KeyEvent event) {
                if (id == EditorInfo.IME_ACTION_DONE)
                    saveNickEdit();
                // Returning false leaves the IME's default done handling in place after the save.
                return false;
            }
        });
    }

    private void saveNickEdit() {
        // The text is stored as typed; an empty value later hides the field in loadNick.
        user.setNickName(nick.getText().toString());
        onNickEditFinish();
    }

    @Override public boolean onBackPressed() {
        boolean result;
        // Back while editing leaves the mode without saving and consumes the event.
        if (nickDesc.getVisibility() == View.VISIBLE) {
            onNickEditFinish();
            result = true;
        }
        else result = super.onBackPressed();
        return result;
    }

    /**
     * The field is disabled at once. After 200 ms it is reloaded from the user, which discards
     * unsaved text, and the mode ends. The list comes back 1000 ms after that, 1.2 s in all.
     * During the first 200 ms nickDesc is still visible, so another back press calls this again.
     */
    private void onNickEditFinish() {
        nick.setEnabled(false);
        UiThreadUtil.runDelayed(new Runnable() {
            @Override public void run() {
                nick.setHint("");
                loadNick();
                nickDesc.setVisibility(View.GONE);
                save.setVisible(false);
                UiThreadUtil.runDelayed(new Runnable() {
                    @Override public void run() {
                        list.setVisibility(View.VISIBLE);
                    }
                }, 1000);
            }
        }, 200);
    }

    private void loadNick() {
        String nickName = user.getNickName();
        nick.setText(nickName);
        // A null or empty nickname hides the field.
        nick.setVisibility((nickName == null || nickName.length() == 0) ? View.GONE : View.VISIBLE);
    }

    @Override public void onClick(View view) {
        // Accepting a recommendation uses the same flow as sending a request. Revoke keeps the
        // screen open through deleteNow(false); Decline and Delete close it through
        // deleteNow(true).
        if (view == btnSendRequest)
            sendRequest();
        else if (view == btnRevokeRequest)
            deleteNow(false);
        else if (view == btnShowRequest)
           showRequest();
        else if (view == btnAcceptRecommendation)
            sendRequest();
        else if (view == btnDeclineRecommendation)
            deleteNow(true);
        else if (view == btnStartChat)
           startChat();
        else if (view == btnRecommend)
            recommend();
        else if (view == btnDelete)
            delete();
        else if (view == btnReportUser)
            report();
    }

    /**
     * Asks for confirmation first; only "yes" calls deleteNow(true). With no activity attached,
     * nothing happens.
     */
    private void delete() {
        Activity a = getActivity();
        if (a != null) {
            ConfirmationDialog dialog = new ConfirmationDialog(a) {
                @Override public void onBtn1Click() {
                    deleteNow(true);
                    super.onBtn1Click();
                }
            };
            dialog.setBtn1Text(R.string.yes).setBtn2Text(R.string.no);
            dialog.setText(R.string.contacts_delete_question);
            dialog.setEmoji(user.getEmojiAvatar());
            dialog.show();
        }
    }

    /**
     * A progress dialog covers the call and is dismissed either way. On success, contacts are
     * refreshed and, if finish is true, the fragment handles back as if the user had pressed it.
     * On failure, an online-or-general error is shown.
     */
    private void deleteNow(final boolean finish) {
        showProgressDialog();
        PgApi api = DataManager.getInstance().getApi();
        api.deleteContact(user.getId()).enqueue(new DefaultCallback<DataResponse>() {
            @Override public void success(Call<DataResponse> call, Response<DataResponse> response) {
                dismissProgressDialog();
                DataManager.getInstance().updateContacts();
                if (finish) ProfileFragment.this.onBackPressed();
            }
            @Override public void fail(Call<DataResponse> call, Response<DataResponse> response) {
                dismissProgressDialog();
                MessageUtil.showOnlineOrGeneralError(getActivity(), response);
            }
        });
    }

    private void sendRequest() {
        // The cast assumes the host is a LoggedInActivity. The null check guards a detached
        // fragment.
        LoggedInActivity a = (LoggedInActivity) getActivity();
        if (a != null) {
            SendFriendRequestFragment frag = new SendFriendRequestFragment().setUser(user).setBackFragment(this);
            a.setFragment(frag);
        }
    }

    private void showRequest() {
        Activity a = getActivity();
        if (a != null) {
            AcceptUserDialog dialog = new AcceptUserDialog(a, user);
            dialog.show();
        }
    }

    private void startChat() {
        LoggedInActivity a = (LoggedInActivity) getActivity();
        // The chat starts only if checkOnline passes. It opens an empty conversation tied to this
        // user, to be created with them.
        if (MessageUtil.checkOnline(a)) {
            ConversationFragment f = new ConversationFragment();
            f.setConversation(new PgConversation());
            f.setCreateUser(user);
            a.setFragment(f);
        }
    }

    private void report() {
        LoggedInActivity a = (LoggedInActivity) getActivity();
        if (a != null) {
            ReportFragment f = new ReportFragment().setUser(user).setBackFragment(this);
            a.setFragment(f);
        }
    }

    private void recommend() {
        // A copy is used so that removing the profile user does not change DataManager's contact
        // list; the user is not offered as a target for their own recommendation.
        final List<PgUser> myContacts = new ArrayList<>(DataManager.getInstance().getContacts());
        myContacts.remove(user);

        new ChooseContactsDialog(getActivity(), myContacts, R.string.contact_recommend, R.string.contact_recommend_action, new ChooseContactsDialog.Callback() {
            @Override public void contactsChosen(List<PgUser> users) {
                user.recommendTo(users, new DefaultCallback<JsonElement>() {
                    @Override public void success(Call<JsonElement> call, Response<JsonElement> response) {
                        MessageUtil.showMessage(getActivity(), 0, R.string.contact_recommend_success);
                    }
                    @Override public void fail(Call<JsonElement> call, Response<JsonElement> response) {
                        MessageUtil.showOnlineOrGeneralError(getActivity(), response);
                    }
                });
            }
        }, ScreenName.RecommendFriend).show();
    }

    @Override public boolean onMenuItemClick(MenuItem item) {
        // Any menu item click is taken as a save and always counts as handled.
        saveNickEdit();
        return true;
    }
}
