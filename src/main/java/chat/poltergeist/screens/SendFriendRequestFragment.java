/*
 * Shows a screen where the user writes a short note asking another user to become a contact, then
 * posts it. setUser must be called before the view is created, because onCreateView reads the
 * user's name and emoji avatar with no null check. sendRequest validates the trimmed text, shows a
 * progress dialog and calls the API asynchronously. On success it refreshes contacts and leaves
 * the screen. On failure showAddUserError turns the HTTP status into a message.
 */
package chat.poltergeist.screens;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import chat.poltergeist.R;
import chat.poltergeist.api.PgApi;
import chat.poltergeist.data.DataManager;
import chat.poltergeist.data.PgUser;
import chat.poltergeist.data.ScreenName;
import chat.poltergeist.drawable.RoundedTiledDrawable;
import chat.poltergeist.util.DefaultCallback;
import chat.poltergeist.util.EmojiUtil;
import chat.poltergeist.util.MessageUtil;
import chat.poltergeist.util.PgRes;

import com.google.gson.JsonElement;

import retrofit2.Call;
import retrofit2.Response;

public class SendFriendRequestFragment extends PgFragment {
    private PgUser user;
    @InjectView(R.id.emoji) TextView emoji;
    @InjectView(R.id.text) TextView text;
    @InjectView(R.id.btn) TextView btn;


    /**
     * Returns this so it can be chained right after construction.
     */
    public SendFriendRequestFragment setUser(PgUser user) {
        this.user = user;
        return this;
    }

    @Nullable
    @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.screen_send_friend_request, container, false);
        // Injection must come before any use of emoji, text or btn below, and it also attaches the
        // button's click handler.
        ButterKnife.inject(this, v);
        EmojiUtil.injectEmojisInViews(v);


        setupToolbar(R.string.screen_profile);
        toolbar.setSubtitle(user.getName());


        emoji.setText(EmojiUtil.trimToLength(user.getEmojiAvatar(), 1, null));
        // getTextSize returns pixels, so the cap is applied in COMPLEX_UNIT_PX: a 200px size
        // becomes 127px, while 100px is left as it is.
        if (emoji.getTextSize() > 127) {
            emoji.setTextSize(TypedValue.COMPLEX_UNIT_PX, 127);
        }
        v.setBackground(new RoundedTiledDrawable(
                BitmapFactory.decodeResource(PgRes.RES, R.drawable.bg_white_emojis),
                0));

        String hint = PgRes.getString(R.string.profile_send_request_hint);
        // Every "$" in the hint resource is replaced with the user's name.
        text.setHint(hint.replace("$", user.getName()));

        return v;
    }


    @Override public void onResume() {
        super.onResume();
    }

    @Override public ScreenName getScreenName() {
        return ScreenName.CreateFriendRequest;
    }

    @OnClick(R.id.btn) public void sendRequest() {
        // If text is null, the checks are skipped and msg stays empty when it is sent.
        String msg = "";
        if (text != null) {
            msg = text.getText().toString().trim();
            if (msg.length() == 0) {
                showMessage(R.string.profile_send_request_no_text);
                return;
            }
            // The limits apply to the trimmed text, so surrounding spaces and newlines do not
            // count toward the 142 characters.
            if (msg.length() > 142) {
                showMessage(R.string.profile_send_request_too_long);
                return;
            }
            // Counts newlines by comparing the length before and after removing them. For example,
            // "a\nb\nc" has length 5 and then 3, which gives 2 newlines. Five or more newlines are
            // rejected.
            if (msg.length() - msg.replace("\n", "").length() > 4) {
                showMessage(R.string.profile_send_request_too_many_lines);
                return;
            }
        }

        showProgressDialog();
        PgApi pg = DataManager.getInstance().getApi();
        // The callbacks run later. Success dismisses the dialog, refreshes contacts, pops this
        // screen and then shows the confirmation, in that order.
        pg.requestContact(user.getId(), msg).enqueue(new DefaultCallback<JsonElement>() {
            @Override public void success(Call<JsonElement> call, Response<JsonElement> response) {
                dismissProgressDialog();
                DataManager.getInstance().updateContacts();
                onBackPressed();
                showMessage(R.string.profile_send_request_sent);
            }
            @Override public void fail(Call<JsonElement> call, Response<JsonElement> response) {
                dismissProgressDialog();
                showAddUserError(response);
            }
        });
    }

    /**
     * Status 404 means the user was not found and 412 means they are already a contact. Any other
     * status, or a null response, goes to the general handler. The null checks cover failures that
     * arrive without a response.
     */
    private void showAddUserError(Response<JsonElement> response) {
        if (response != null && response.code() == 404) {
            showMessage(R.string.profile_send_request_error_not_found);
        } else if (response != null && response.code() == 412) {
            showMessage(R.string.profile_send_request_error_already_friend);
        } else {
            MessageUtil.showOnlineOrGeneralError(getActivity(), response);
        }
    }
}
