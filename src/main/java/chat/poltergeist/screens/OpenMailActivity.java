package chat.poltergeist.screens;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import chat.poltergeist.R;
import chat.poltergeist.data.ScreenName;
import chat.poltergeist.util.EmojiUtil;

/**
 * Shown after a login mail was requested: asks the user to open the link in the mail and offers to
 * start the mail app. The link itself opens StartActivity.
 */
public class OpenMailActivity extends LoggedOutActivity {

    @Override
    public ScreenName getScreenName() {
        return ScreenName.LoginLinkSent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_open_mail);
        EmojiUtil.injectEmojisInViews(getWindow().getDecorView());
        ButterKnife.inject(this);
    }

    @OnClick(R.id.btn)
    public void onOpenMailClick(View view) {
        // Starts the mail app's main screen, not a new message.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_APP_EMAIL);
        // The mail app starts in its own task instead of on top of this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showMessage(R.string.open_mail_no_app);
        }
    }
}
