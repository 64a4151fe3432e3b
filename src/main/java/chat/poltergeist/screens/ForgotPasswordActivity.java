/*
 * Lets a logged-out user request an authentication mail by entering a username. Sending checks
 * connectivity and field errors, disables the inputs, then queues the request. Success opens the
 * mail screen, while failure shows an error and re-enables the inputs. onResume also re-enables
 * them when the user comes back.
 */
package chat.poltergeist.screens;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import chat.poltergeist.R;
import chat.poltergeist.data.ScreenName;
import chat.poltergeist.util.DefaultCallback;
import chat.poltergeist.util.EmojiUtil;
import chat.poltergeist.util.MessageUtil;
import chat.poltergeist.util.ShowFieldErrors;

import retrofit2.Call;
import retrofit2.Response;

public class ForgotPasswordActivity extends LoggedOutActivity {

    /**
     * The success path does not re-enable the inputs; that happens in onResume when the user
     * returns to this screen.
     */
    private final DefaultCallback<String> requestMailCallback = new DefaultCallback<String>() {
        @Override
        public void success(Call<String> call, Response<String> response) {
            startActivity(new Intent(ForgotPasswordActivity.this, OpenMailActivity.class));
        }

        @Override
        public void fail(final Call<String> call, final Response<String> response) {
            // The error message and re-enabling touch views, so they are posted to the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MessageUtil.showOnlineOrGeneralError(ForgotPasswordActivity.this, response);
                    setEnabled(true);
                }
            });
        }
    };

    @InjectView(R.id.username)
    EditText username;
    @InjectView(R.id.usernameDesc)
    TextView usernameDesc;
    @InjectView(R.id.send)
    TextView send;
    @InjectView(R.id.help)
    TextView help;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Also watches the username field's text, so editing can affect its error state.
     */
    private ShowFieldErrors errors;

    public ForgotPasswordActivity() {
        errors = new ShowFieldErrors();
    }

    @Override
    public ScreenName getScreenName() {
        return ScreenName.ForgotPassword;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject, which looks the views up in the
        // window.
        setContentView(R.layout.screen_forgot_password);
        EmojiUtil.injectEmojisInViews(getWindow().getDecorView());
        ButterKnife.inject(this);

        TextView.OnEditorActionListener sendOnDone = new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Pressing done on the keyboard behaves like tapping send. Returning false
                    // leaves the event unconsumed for default handling.
                    send.performClick();
                }
                return false;
            }
        };
        username.setOnEditorActionListener(sendOnDone);
        username.addTextChangedListener(errors);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setEnabled(true);
    }

    /**
     * Nothing happens unless checkOnline passes. An empty username records an error, and the
     * request is sent only if no error is recorded.
     */
    @OnClick(R.id.send)
    public void onSendClick(View view) {
        if (MessageUtil.checkOnline(this)) {
            String user = username.getText().toString();

            if (user.length() == 0) {
                errors.showError(username, usernameDesc, R.string.forgot_password_email);
            }
            if (!errors.hasErrors()) {
                // Disabling first keeps a second request from being queued while this one is in
                // flight.
                setEnabled(false);
                pgService.getApi().requestAuthMail(user).enqueue(requestMailCallback);
            }
        }
    }

    @OnClick(R.id.help)
    public void onHelp(View view) {
        // Opens a mail app through a mailto URI with ACTION_VIEW.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri data = Uri.parse("mailto:support@mail.example");
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Toggles the username field and both buttons together, so while a request is pending none of
     * them can be used.
     */
    public void setEnabled(boolean enabled) {
        username.setEnabled(enabled);
        send.setEnabled(enabled);
        help.setEnabled(enabled);
    }
}
