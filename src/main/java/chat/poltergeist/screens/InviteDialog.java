/*
 * Offers the logged-in user two ways to invite friends: a share chooser with a prefilled message,
 * or the Facebook app-invite dialog. show builds a two-item list dialog whose choice calls one of
 * the two invite methods. It also reports the dialog's opening and closing to the tracker.
 */
package chat.poltergeist.screens;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import chat.poltergeist.R;
import chat.poltergeist.data.DataManager;
import chat.poltergeist.data.ScreenName;
import chat.poltergeist.util.Emojis;

import com.facebook.share.model.AppInviteContent;
import com.facebook.share.widget.AppInviteDialog;

public class InviteDialog {
    private final LoggedInActivity activity;

    public InviteDialog(LoggedInActivity activity) {
        this.activity = activity;
    }

    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.invite_title);
        final String inviteIntent = activity.getString(R.string.invite_intent);
        final String inviteFacebook = activity.getString(R.string.invite_facebook);
        // Index 0 calls inviteWithIntent and every other index calls inviteWithFacebook, so the
        // array order must match that branch.
        builder.setItems(new String[]{inviteIntent, inviteFacebook}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    inviteWithIntent();
                } else {
                    inviteWithFacebook();
                }
            }
        });
        // The dismiss listener is set on the dialog returned by show(), because the tracker is
        // given that same instance when the dialog opens and closes.
        final AlertDialog dialog = builder.show();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                DataManager.getInstance().getTracker().trackDialogClosed(dialog);
            }
        });
        DataManager.getInstance().getTracker().trackDialogOpened(ScreenName.InviteFriends, dialog);
    }

    public void inviteWithIntent() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type steers the chooser toward email apps.
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.invite_subject));
        String text = activity.getString(R.string.invite_text);
        // The %me% placeholder becomes the user's name and %icon% becomes the ghost emoji.
        text = text.replace("%me%", DataManager.getInstance().getMe().getName()).replace("%icon%", Emojis.GHOST);
        intent.putExtra(Intent.EXTRA_TEXT, text);

        try {
            // Returning from the chooser with this request code suppresses the PIN dialog in onResume.
            activity.startActivityForResult(Intent.createChooser(intent, activity.getString(R.string.invite_dialog)), LoggedInActivity.NO_PIN_REQUEST_CODE);
        } catch (ActivityNotFoundException ex) {
            // When no app can take the chooser intent, a message is shown instead.
            activity.showMessage(R.string.invite_error);
        }
    }

    public void inviteWithFacebook() {
        // If the app-invite dialog cannot be shown, the method returns silently without any
        // message.
        if (AppInviteDialog.canShow()) {
            AppInviteContent content = new AppInviteContent.Builder()
                    .setApplinkUrl("https://fb.me/YOUR_APP_LINK_ID")
                    .setPreviewImageUrl("https://invite.example/invite_img.jpg")
                    .build();
            AppInviteDialog.show(activity, content);
        }
    }
}
