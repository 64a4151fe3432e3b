/*
 * Registers a new account from a user name and an emoji avatar, plus an e-mail and password unless
 * a connected account was passed in. A tap on register validates every field locally and shows
 * each problem at its field through the shared errors object. It then sends one of three
 * create-user calls. Success hands the auth response to pgService.storeLogin, and the screen waits
 * for the onLogin or onLoginFailed callback. A server failure re-enables the form and maps the
 * server's JSON errors onto the fields.
 */
package chat.poltergeist.screens;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import chat.poltergeist.R;
import chat.poltergeist.api.AuthResponse;
import chat.poltergeist.api.PgApi;
import chat.poltergeist.api.PgService;
import chat.poltergeist.data.ScreenName;
import chat.poltergeist.util.DefaultCallback;
import chat.poltergeist.util.EmojiUtil;
import chat.poltergeist.util.LowerCaseInputFilter;
import chat.poltergeist.util.MessageUtil;
import chat.poltergeist.util.ShowFieldErrors;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Creates an account from user name, emoji avatar, e-mail and password (and an optional promoter
 * code), or, when started with the extras CONNECTED_ACCOUNT_TYPE / CONNECTED_ACCOUNT_TOKEN, from
 * user name and emoji for that connected account. On success the login is kept (PgService.storeLogin)
 * and, once PgService reports onLogin, the ASL screen follows (LoggedInActivity.EXTRA_REGISTERED).
 */
public class RegisterActivity extends LoggedOutActivity {

    public static final Pattern EMAIL_VALID = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    public static final String EXTRA_CONNECTED_ACCOUNT_TYPE = "CONNECTED_ACCOUNT_TYPE";
    public static final String EXTRA_CONNECTED_ACCOUNT_TOKEN = "CONNECTED_ACCOUNT_TOKEN";

    @InjectView(R.id.username) EditText username;
    @InjectView(R.id.usernameDesc) TextView usernameDesc;
    @InjectView(R.id.emoji) TextView emoji;
    @InjectView(R.id.emojiDesc) TextView emojiDesc;
    @InjectView(R.id.credentials) View credentials;
    @InjectView(R.id.email) EditText email;
    @InjectView(R.id.emailDesc) TextView emailDesc;
    @InjectView(R.id.password) EditText password;
    @InjectView(R.id.passwordDesc) TextView passwordDesc;
    @InjectView(R.id.promoter) EditText promoter;
    @InjectView(R.id.register) TextView register;

    /**
     * Collects the field errors of one register attempt: it is reset at the start of
     * onRegisterClick, filled by showError, and queried with hasErrors; it is also the text
     * watcher of four fields.
     */
    private final ShowFieldErrors errors = new ShowFieldErrors();
    /**
     * Null means a plain e-mail registration; the value decides the screen name, whether the
     * credentials are shown and checked, and which create call is sent.
     */
    private String connectedAccountType;
    private String connectedAccountToken;

    @Override
    public ScreenName getScreenName() {
        return connectedAccountType == null ? ScreenName.Registration : ScreenName.RegistrationWithFacebook;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra returns null when the extra is absent, which selects the plain
        // registration mode.
        connectedAccountType = getIntent().getStringExtra(EXTRA_CONNECTED_ACCOUNT_TYPE);
        connectedAccountToken = getIntent().getStringExtra(EXTRA_CONNECTED_ACCOUNT_TOKEN);
        setContentView(R.layout.screen_register);
        EmojiUtil.injectEmojisInViews(getWindow().getDecorView());
        ButterKnife.inject(this);

        // setFilters replaces the whole filter array, so any filters set in the layout are dropped
        // for the user name.
        username.setFilters(new InputFilter[]{new LowerCaseInputFilter()});
        // a connected account needs neither e-mail nor password
        credentials.setVisibility(connectedAccountType == null ? View.VISIBLE : View.GONE);
        // The promoter field gets no watcher because it is never validated locally.
        username.addTextChangedListener(errors);
        emoji.addTextChangedListener(errors);
        email.addTextChangedListener(errors);
        password.addTextChangedListener(errors);
    }

    @OnClick({R.id.emoji, R.id.emojiDesc})
    public void onEmojiClick() {
        EmojiChooseDialog dialog = new EmojiChooseDialog();
        dialog.setListener(new EmojiChooseDialog.EmojiListener() {
            @Override
            public void emojiSelected(String selected) {
                emoji.setText(selected);
            }
        });
        // The emojis in RESTRICTED_EMOJIS are hidden from the chooser, so they cannot be picked as
        // an avatar here.
        dialog.hideEmojis(EmojiUtil.RESTRICTED_EMOJIS);
        dialog.show(this);
    }

    @OnClick(R.id.register)
    public void onRegisterClick() {
        // Every check runs before returning, so all failing fields are marked at once rather than
        // only the first one.
        errors.reset();
        // The name and e-mail are trimmed but the password and emoji are not, so spaces count
        // toward the password length.
        String name = username.getText().toString().trim();
        String emojiAvatar = emoji.getText().toString();
        String mail = email.getText().toString().trim();
        String pass = password.getText().toString();
        if (name.length() == 0) {
            errors.showError(username, usernameDesc, R.string.register_error_name_short);
        }
        if (emojiAvatar.length() == 0) {
            errors.showError(emoji, emojiDesc, R.string.register_error_emoji_short);
        }
        if (connectedAccountType == null) {
            if (!EMAIL_VALID.matcher(mail).matches()) {
                errors.showError(email, emailDesc, R.string.register_error_email_invalid);
            }
            // A minimum of three characters: "ab" is rejected and "abc" passes.
            if (pass.length() < 3) {
                errors.showError(password, passwordDesc, R.string.register_error_password_short);
            }
        }
        // Because of the short-circuit, the online check only runs once the fields are valid.
        if (errors.hasErrors() || !MessageUtil.checkOnline(this)) {
            return;
        }
        // The form stays disabled until fail, onLogin or onLoginFailed, which prevents a second
        // request while one is pending.
        setEnabled(false);
        showProgressDialog();
        String clientId = PgService.setting(this, "api_client_id");
        String clientSecret = PgService.setting(this, "api_client_secret");
        PgApi api = pgService.getApi();
        String promoterCode = promoter.getText().toString().trim();
        Call<AuthResponse> call;
        // A connected account ignores the e-mail, password and promoter; the promoter call is used
        // only when the trimmed code is not empty.
        if (connectedAccountType != null) {
            call = api.createUserWithConnectedAccount(connectedAccountType, connectedAccountToken, name, emojiAvatar, clientId, clientSecret);
        } else if (promoterCode.length() > 0) {
            call = api.createUserWithPromoter(name, emojiAvatar, mail, pass, promoterCode, clientId, clientSecret);
        } else {
            call = api.createUser(name, emojiAvatar, mail, pass, clientId, clientSecret);
        }
        call.enqueue(new DefaultCallback<AuthResponse>() {
            @Override
            public void success(Call<AuthResponse> call, Response<AuthResponse> response) {
                // PgService fetches the new user, then answers with onLogin or onLoginFailed
                pgService.storeLogin(response.body());
            }

            @Override
            public void fail(Call<AuthResponse> call, Response<AuthResponse> response) {
                // The form is restored before the server errors are shown, so the user can correct
                // the marked fields at once.
                dismissProgressDialog();
                setEnabled(true);
                showServerErrors(response);
            }
        });
    }

    /**
     * The new account is logged in: on to the ASL screen.
     */
    @Override
    public void onLogin() {
        // NEW_TASK together with CLEAR_TASK removes this screen and everything under it, so Back
        // cannot return to registration.
        dismissProgressDialog();
        startActivity(new Intent(this, LoggedInActivity.class)
                .putExtra(LoggedInActivity.EXTRA_REGISTERED, true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    @Override
    public void onLoginFailed(Response<AuthResponse> response) {
        // After the base handling runs, the form is re-enabled so the user can retry.
        super.onLoginFailed(response);
        setEnabled(true);
    }

    /**
     * Shows the server's errors ({"errors": [{"detail", "source": {"pointer":
     * "/data/attributes/name"}}]}) at their fields, one without a field as a message, or else the
     * online or general error.
     */
    private void showServerErrors(Response<?> response) {
        String other = null;
        try {
            // Any failure here (no error body, not JSON, or a missing "errors" or "detail") jumps
            // to the catch, while field errors already shown stay shown.
            JsonObject body = new JsonParser().parse(response.errorBody().string()).getAsJsonObject();
            for (JsonElement e : body.getAsJsonArray("errors")) {
                JsonObject error = e.getAsJsonObject();
                String detail = error.get("detail").getAsString();
                String pointer = error.has("source") ? error.getAsJsonObject("source").get("pointer").getAsString() : "";
                // Takes the last path segment, e.g. "/data/attributes/emoji_avatar" gives
                // "emoji_avatar"; without a source the pointer is "", lastIndexOf returns -1 and
                // the field is "", which falls through to other.
                String field = pointer.substring(pointer.lastIndexOf('/') + 1);
                if ("name".equals(field)) {
                    errors.showError(username, usernameDesc, detail);
                } else if ("emoji_avatar".equals(field)) {
                    errors.showError(emoji, emojiDesc, detail);
                } else if ("email".equals(field)) {
                    errors.showError(email, emailDesc, detail);
                } else if ("password".equals(field)) {
                    errors.showError(password, passwordDesc, detail);
                } else if (other == null) {
                    // Only the first error without a known field is kept; later ones are dropped.
                    other = detail;
                }
            }
        } catch (Exception e) {
            // no readable errors
        }
        // A general message is shown even when field errors were also marked; the generic error
        // appears only when nothing at all could be shown.
        if (other != null) {
            MessageUtil.showMessage(this, 0, other);
        } else if (!errors.hasErrors()) {
            MessageUtil.showOnlineOrGeneralError(this);
        }
    }

    /**
     * Covers every input and the register button, so nothing can be edited or resent while a
     * request runs.
     */
    private void setEnabled(boolean enabled) {
        username.setEnabled(enabled);
        emoji.setEnabled(enabled);
        email.setEnabled(enabled);
        password.setEnabled(enabled);
        promoter.setEnabled(enabled);
        register.setEnabled(enabled);
    }
}
