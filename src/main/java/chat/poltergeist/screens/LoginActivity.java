/*
 * Runs the password login screen. It checks that both fields are filled, then locks the form and
 * shows the progress dialog while pgService handles the request. On failure it unlocks the form
 * and shows either a wrong-credentials error under the password or a general error. Success goes
 * through onLogin inherited from LoggedOutActivity, which moves on to the chats. One
 * ShowFieldErrors instance watches both fields and decides whether a request is sent.
 */
package chat.poltergeist.screens;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import chat.poltergeist.R;
import chat.poltergeist.api.AuthResponse;
import chat.poltergeist.data.ScreenName;
import chat.poltergeist.util.EmojiUtil;
import chat.poltergeist.util.MessageUtil;
import chat.poltergeist.util.ShowFieldErrors;

import retrofit2.Response;

/**
 * Logs in with user name and password; PgService answers through onLogin or onLoginFailed. Links
 * to the login mail ("forgot password").
 */
public class LoginActivity extends LoggedOutActivity {

    @InjectView(R.id.username)
    EditText username;
    @InjectView(R.id.usernameDesc)
    TextView usernameDesc;
    @InjectView(R.id.password)
    EditText password;
    @InjectView(R.id.passwordDesc)
    TextView passwordDesc;
    @InjectView(R.id.login)
    TextView login;

    private final ShowFieldErrors errors = new ShowFieldErrors();

    @Override
    public ScreenName getScreenName() {
        return ScreenName.LoginWithPassword;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_login);
        EmojiUtil.injectEmojisInViews(getWindow().getDecorView());
        // Injection needs the layout set above, since the views are looked up in it.
        ButterKnife.inject(this);

        password.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    login.performClick();
                }
                // Returning false leaves the editor action to the default handling after the login
                // tap.
                return false;
            }
        });
        username.addTextChangedListener(errors);
        password.addTextChangedListener(errors);
    }

    @OnClick(R.id.login)
    public void onLoginClick(View view) {
        if (MessageUtil.checkOnline(this)) {
            // Only the user name is trimmed: "  bob " is sent as "bob", while spaces in the
            // password are kept and count towards its length.
            String user = username.getText().toString().trim();
            String pass = password.getText().toString();
            // Both checks run before the decision, so two empty fields show two errors at once.
            if (user.length() == 0) {
                errors.showError(username, usernameDesc, R.string.login_error_username);
            }
            if (pass.length() == 0) {
                errors.showError(password, passwordDesc, R.string.register_error_password_short);
            }
            if (!errors.hasErrors()) {
                // The form stays disabled until onLoginFailed re-enables it; on success the screen
                // is left instead.
                setEnabled(false);
                showProgressDialog();
                pgService.loginWithUserNameAndPassword(user, pass);
            }
        }
    }

    @OnClick(R.id.forgotPassword)
    public void onForgotPasswordClick(View view) {
        startActivity(new Intent(this, ForgotPasswordActivity.class));
    }

    @Override
    public void onLoginFailed(final Response<AuthResponse> response) {
        // The UI work is posted to the UI thread, so this may be called from any thread; it
        // replaces the inherited handling rather than adding to it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
                setEnabled(true);
                // 400/401: the server knows no such user name and password
                if (response != null && (response.code() == 400 || response.code() == 401)) {
                    errors.showError(password, passwordDesc, R.string.login_error_wrong);
                } else {
                    MessageUtil.showOnlineOrGeneralError(LoginActivity.this, response);
                }
            }
        });
    }

    private void setEnabled(boolean enabled) {
        username.setEnabled(enabled);
        password.setEnabled(enabled);
        login.setEnabled(enabled);
    }
}
