/*
 * Fills a ConfirmationDialog with the requesting user's data and logs its opening with the
 * tracker. Both buttons send one request each through a single shared callback. The request is
 * queued first, and then the base class handles the click.
 */
package chat.poltergeist.screens;

import android.app.Activity;

import chat.poltergeist.R;
import chat.poltergeist.api.DataResponse;
import chat.poltergeist.data.DataManager;
import chat.poltergeist.data.PgUser;
import chat.poltergeist.data.ScreenName;
import chat.poltergeist.util.DefaultCallback;
import chat.poltergeist.util.MessageUtil;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Shows a contact request (the user's emoji, name and message) and accepts (btn2) or rejects
 * (btn1) it; either way the contact lists are refreshed afterwards.
 */
public class AcceptUserDialog extends ConfirmationDialog {

    private final PgUser user;

    public AcceptUserDialog(Activity activity, PgUser user) {
        super(activity);
        this.user = user;
        setEmoji(user.getEmojiAvatar());
        setText(user.getDisplayName());
        setSubTitle(R.string.accept_user_title);
        setSubText(user.getMessage());
        setBtn1Text(R.string.accept_user_reject);
        setBtn2Text(R.string.accept_user_accept);
    }

    @Override
    public void show() {
        // The tracker is given the dialog field only after super.show() has run.
        super.show();
        DataManager.getInstance().getTracker().trackDialogOpened(ScreenName.IncomingFriendRequest, dialog);
    }

    @Override
    public void onBtn1Click() {
        // An empty string goes along as the message of the rejection; acceptance below does the
        // same.
        DataManager.getInstance().getApi().rejectContact(user.getId(), "").enqueue(callback);
        super.onBtn1Click();
    }

    @Override
    public void onBtn2Click() {
        DataManager.getInstance().getApi().acceptContact(user.getId(), "").enqueue(callback);
        super.onBtn2Click();
    }

    /**
     * Used by both buttons. Contacts are reloaded on failure as well as on success, so the lists
     * show the server's actual state even when the call did not go through. A failure also shows
     * an error on the dialog's activity.
     */
    private final DefaultCallback<DataResponse> callback = new DefaultCallback<DataResponse>() {
        @Override
        public void success(Call<DataResponse> call, Response<DataResponse> response) {
            DataManager.getInstance().updateContacts();
        }

        @Override
        public void fail(Call<DataResponse> call, Response<DataResponse> response) {
            MessageUtil.showOnlineOrGeneralError(activity, response);
            DataManager.getInstance().updateContacts();
        }
    };
}
