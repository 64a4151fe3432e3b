/*
 * Connects the Facebook SDK to the app's login, sharing and connected-account flow. init must run
 * once with the application before any login: it starts the SDK, creates the callback manager that
 * activities feed through onActivityResult, registers this object for login results, and keeps the
 * server copy of the token current. Login results go to the current activity when it is a
 * StartActivity or LoggedInActivity. When connected accounts are updated, check asks the user to
 * reconnect or disconnect if the server lists a Facebook account but the SDK holds no token.
 */
package chat.poltergeist.data;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import chat.poltergeist.PgApplication;
import chat.poltergeist.R;
import chat.poltergeist.screens.LoggedInActivity;
import chat.poltergeist.screens.PgActivity;
import chat.poltergeist.screens.StartActivity;
import chat.poltergeist.util.EmojiUtil;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

import java.util.Arrays;
import java.util.List;

public class PgFacebook implements FacebookCallback<LoginResult>, DataManager.DataListener {
	/**
	 * Read permissions requested by both login and requestPermissions.
	 */
	public static List<String> permissions = Arrays.asList("user_friends", "email");
	/**
	 * Created in init; activities must forward onActivityResult here, or login results never
	 * arrive.
	 */
	public CallbackManager fbCallbackManager;

	public void init(PgApplication application) {
		FacebookSdk.sdkInitialize(application);
		fbCallbackManager = CallbackManager.Factory.create();
		LoginManager.getInstance().registerCallback(fbCallbackManager, this);

		AccessToken.refreshCurrentAccessTokenAsync();

		// Each token change is pushed to the server for the stored Facebook account, but only
		// while the app service is logged in.
		new AccessTokenTracker() {
			@Override
			protected void onCurrentAccessTokenChanged(AccessToken oldAccessToken, final AccessToken currentAccessToken) {
				final DataManager dataManager = DataManager.getInstance();
				if (dataManager.getPgService().isLoggedIn()) {
					// The API call uses execute, which blocks, so it runs on its own thread;
					// failures are only printed and never retried.
					new Thread() {
						@Override
						public void run() {
							try {
								PgConnectedAccount account = dataManager.getConnectedAccountByType("facebook");
								if (account != null) {
									dataManager.getApi().updateConnectedAccountToken(account.getId(), currentAccessToken.getToken()).execute().body();
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}.start();
				}
			}
		}.startTracking();

		DataManager.getInstance().addListener(this);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		fbCallbackManager.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onSuccess(LoginResult loginResult) {
		// Routes the result to whichever activity is current; any other activity type ignores it.
		PgActivity activity = DataManager.getInstance().getCurrentActivity();
		if (activity instanceof StartActivity) {
			((StartActivity) activity).onFbLogin(loginResult);
		}
		if (activity instanceof LoggedInActivity) {
			((LoggedInActivity) activity).onFbLogin(loginResult);
		}
	}

	@Override
	public void onCancel() {
		PgActivity activity = DataManager.getInstance().getCurrentActivity();
		if (activity instanceof LoggedInActivity) {
			((LoggedInActivity) activity).onFbCancel();
		}
	}

	@Override
	public void onError(FacebookException e) {
	}

	/**
	 * The login button shows only when no Facebook account is connected, the share button only
	 * when buttonNeeded is true, and the spacer only when both show. Views missing from the layout
	 * are skipped.
	 */
	public static void configureBtns(final Activity activity, View parent, boolean buttonNeeded, Runnable loginCallback, Runnable shareCallback) {
		TextView loginFb = parent.findViewById(R.id.loginFb);
		TextView loginFbText = parent.findViewById(R.id.loginFbText);

		TextView shareFb = parent.findViewById(R.id.shareFb);
		TextView shareFbText = parent.findViewById(R.id.shareFbText);

		View space = parent.findViewById(R.id.space);

		if (loginFb != null) {
			configureLoginBtn(activity, loginFb, loginCallback);
		}

		if (shareFbText != null) {
			configureShareBtn(activity, shareFb, shareCallback);
		}

		boolean connected = DataManager.getInstance().getConnectedAccountByType("facebook") != null;

		setBtnAndTextVisibility(!connected, loginFb, loginFbText);
		setBtnAndTextVisibility(buttonNeeded, shareFb, shareFbText);

		if (space != null) {
			space.setVisibility((!connected && buttonNeeded) ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * When visible, text must be non-null; its placeholder is replaced and emoji are injected each
	 * time it is shown, while btn may be null in either case.
	 */
	private static void setBtnAndTextVisibility(boolean visible, TextView btn, TextView text) {
		if (visible) {
			if (btn != null) {
				btn.setVisibility(View.VISIBLE);
			}
			text.setVisibility(View.VISIBLE);
			text.setText(EmojiUtil.replacePlaceholder(text.getText().toString()));
			EmojiUtil.injectEmojisInViews(text);
		} else {
			if (btn != null) {
				btn.setVisibility(View.GONE);
			}
			if (text != null) {
				text.setVisibility(View.GONE);
			}
		}
	}

	public static void configureLoginBtn(final Activity activity, TextView loginFb, final Runnable clickCallback) {
		loginFb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				login(activity);

				if (clickCallback != null) {
					clickCallback.run();
				}
			}
		});
	}

	public static void configureShareBtn(final Activity activity, TextView shareFb, final Runnable clickCallback) {
		shareFb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog and the callback run only if the SDK can show link content on this
				// device.
				if (ShareDialog.canShow(ShareLinkContent.class)) {
					ShareLinkContent linkContent = new ShareLinkContent.Builder()
							.setContentUrl(Uri.parse("https://www.messenger.example/Download"))
							.build();

					new ShareDialog(activity).show(linkContent);

					if (clickCallback != null) {
						clickCallback.run();
					}
				}
			}
		});
	}

	/**
	 * Logs out first so the SDK starts a new login rather than keeping the current session, unlike
	 * requestPermissions.
	 */
	public static void login(final Activity activity) {
		logout();
		LoginManager.getInstance().logInWithReadPermissions(activity, permissions);
	}

	public static void requestPermissions(final Activity activity) {
		LoginManager.getInstance().logInWithReadPermissions(activity, permissions);
	}

	public static void logout() {
		if (AccessToken.getCurrentAccessToken() != null) {
		}
		LoginManager.getInstance().logOut();
	}

	public void check(final LoggedInActivity activity) {
		// Acts only when the server has a Facebook account but the SDK has no current token; the
		// dialog is posted to the UI thread, where Android requires dialogs to be shown.
		if (DataManager.getInstance().getConnectedAccountByType("facebook") != null && AccessToken.getCurrentAccessToken() == null) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					showReconnectDialog(activity);
				}
			});
		}
	}

	private void showReconnectDialog(final LoggedInActivity activity) {
		DialogInterface.OnClickListener reconnectListener = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				PgFacebook.login(activity);
			}
		};

		DialogInterface.OnClickListener disconnectListener = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				DataManager.getInstance().deleteConnectedAccount(activity, "facebook");
			}
		};

		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle(R.string.facebook_reauth_title);
		builder.setMessage(R.string.facebook_reauth_text);
		builder.setPositiveButton(R.string.facebook_reauth_reconnect, reconnectListener);
		builder.setNegativeButton(R.string.facebook_reauth_disconnect, disconnectListener);
		// Not cancelable, so the user must either reconnect, which logs out and logs in again, or
		// delete the connected account.
		builder.setCancelable(false);
		builder.show();
	}

	@Override
	public void updated(String type, boolean success, UpdateableList<?> list) {
		// Only successful updates of connected accounts trigger check, and only while a
		// LoggedInActivity is current.
		if (success && "connected_accounts".equals(type)) {
			Activity activity = DataManager.getInstance().getCurrentActivity();
			if (activity instanceof LoggedInActivity) {
				check(((LoggedInActivity) activity));
			}
		}
	}
}
