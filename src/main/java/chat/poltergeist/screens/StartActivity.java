/*
 * Welcome screen that either logs in from a deep link, skips ahead when a user is already logged
 * in, or shows the login, Facebook and register buttons after a minimum wait. onCreate reads the
 * intent. onResume and each login callback then call updateStatus, which polls every 200 ms until
 * MIN_WAIT_TIME has passed since creationTime, then opens the conversation list or reveals the
 * buttons. onFbLogin requires the email permission and sends accounts that get a 422 response to
 * registration.
 */
package chat.poltergeist.screens;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import chat.poltergeist.R;
import chat.poltergeist.api.AuthResponse;
import chat.poltergeist.data.DataManager;
import chat.poltergeist.data.PgFacebook;
import chat.poltergeist.data.ScreenName;
import chat.poltergeist.util.DefaultCallback;
import chat.poltergeist.util.MessageUtil;
import chat.poltergeist.util.UiThreadUtil;

import com.facebook.AccessToken;
import com.facebook.login.LoginResult;

import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Response;

public class StartActivity extends LoggedOutActivity {

	private static final String AUTHORIZE_HOST = "authorize";
	/**
	 * Two seconds in uptime milliseconds, counted from creationTime.
	 */
	private static final long MIN_WAIT_TIME = 2 * 1000;

	@InjectView(R.id.buttonLayer)
	ViewGroup buttonLayer;

	@InjectView(R.id.login)
	TextView login;

	@InjectView(R.id.loginFb)
	TextView loginFb;

	@InjectView(R.id.register)
	TextView register;

	/**
	 * Static, so only the first StartActivity created in the process sets it and later instances
	 * reuse it; 0 means not yet set.
	 */
	private static long creationTime;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.screen_start);

		ButterKnife.inject(this);

		String referralCode = null;
		// check deeplink
		Intent startIntent = getIntent();
		if (startIntent != null) {
			Uri data = startIntent.getData();
			if (data != null) {
				List<String> segments = data.getPathSegments();
				// A link counts only when its host is "authorize" and its path has exactly one
				// segment, which becomes the code; path "/abc" gives "abc", and "/abc/def" gives
				// none.
				if (AUTHORIZE_HOST.equals(data.getHost())
						&& segments.size() == 1) {
					referralCode = segments.get(0);
				}
			}
		}

		if (referralCode != null) {
			// With a code, login starts and the screen stays; the result arrives through onLogin
			// or onLoginFailed, which both call updateStatus.
			pgService.loginWithCode(referralCode);
		} else {
			if (pgService.isLoggedIn()) {
				startConversationListActivity();
				// Disables the transition animation for this switch before the activity finishes.
				overridePendingTransition(0, 0);
				finish();
			}
		}

		if (creationTime == 0) {

			creationTime = SystemClock.uptimeMillis();
		}

		PgFacebook.configureLoginBtn(this, loginFb, null);
	}

	@Override
	protected void onResume() {

		super.onResume();

		updateStatus();
	}

	@Override
	public ScreenName getScreenName() {
		return ScreenName.Welcome;
	}

	@Override
	public void onLogin() {

		updateStatus();
	}

	@Override
	public void onLogout() {

		updateStatus();
	}

	@Override
	public void onLoginFailed(Response<AuthResponse> response) {

		updateStatus();
	}

	// /////////////////////// Update status ///////////////////////

	public void updateStatus() {

		long time = SystemClock.uptimeMillis();
		// Created at uptime 10000, a call at 11000 is before 12000, so it retries in 200 ms; the
		// first check at or after 12000 acts. Each caller starts its own retry chain.
		if (time < creationTime + MIN_WAIT_TIME) {

			UiThreadUtil.runDelayed(new Runnable() {

				@Override
				public void run() {

					updateStatus();
				}
			}, 200);

		} else {

			if (pgService.isLoggedIn()) {

				startConversationListActivity();

			} else {

				showButtons();
			}
		}
	}

	// /////////////////////// /Update status ///////////////////////

	public void showButtons() {

		buttonLayer.setVisibility(View.VISIBLE);
	}

	// /////////////////////// Login ///////////////////////

	@OnClick(R.id.login)
	public void onLoginClick(View v) {

		startActivity(new Intent(this, LoginActivity.class));
	}

	// /////////////////////// /Login ///////////////////////

	// /////////////////////// Register ///////////////////////

	@OnClick(R.id.register)
	public void onRegisterClick(View v) {

		startActivity(new Intent(this, RegisterActivity.class));
	}

	// /////////////////////// /Register ///////////////////////

	// /////////////////////// Facebook ///////////////////////

	public void onFbLogin(LoginResult loginResult) {

		setButtonsEnabled(false);

		showProgressDialog();
		final AccessToken accessToken = loginResult.getAccessToken();

		// check email permission
		Set<String> permissions = accessToken.getPermissions();
		// The token login is tried only when the granted permissions include "email"; otherwise a
		// dialog whose OK button asks for permissions again.
		if (permissions != null && permissions.contains("email")) {

			DataManager.getInstance().getPgService()
					.loginWithConnectedAccount("facebook",
							accessToken.getToken(), new DefaultCallback<AuthResponse>() {

								@Override
								public void success(
										Call<AuthResponse> call,
										Response<AuthResponse> response) {

									setButtonsEnabled(true);
									dismissProgressDialog();
								}

								@Override
								public void fail(Call<AuthResponse> call,
										Response<AuthResponse> response) {

									setButtonsEnabled(true);
									dismissProgressDialog();

									// A 422 response opens registration with the Facebook account
									// type and token as extras; any other failure, including a
									// null response, shows an error.
									if (response != null && response.code() == 422) {

										// we create registration request
										Intent intent = new Intent(
												StartActivity.this,
												RegisterActivity.class);
										intent.putExtra(
												"CONNECTED_ACCOUNT_TYPE",
												"facebook");
										intent.putExtra(
												"CONNECTED_ACCOUNT_TOKEN",
												accessToken.getToken());
										startActivity(intent);
									} else {

										MessageUtil.showOnlineOrGeneralError(
												StartActivity.this, response);
									}
								}
							});
		} else {

			setButtonsEnabled(true);
			dismissProgressDialog();

			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage(R.string.facebook_no_email_permission);
			builder.setPositiveButton(R.string.okay,
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {

							PgFacebook.requestPermissions(StartActivity.this);
						}
					});
			builder.show();
		}
	}

	private void setButtonsEnabled(final boolean enabled) {

		// Posted to the UI thread, so it can be called from any thread.
		runOnUiThread(new Runnable() {

			@Override
			public void run() {

				login.setEnabled(enabled);
				loginFb.setEnabled(enabled);
				register.setEnabled(enabled);
			}
		});
	}

	// /////////////////////// /Facebook ///////////////////////
}
