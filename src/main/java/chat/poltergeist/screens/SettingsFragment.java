/*
 * Drives the settings screen: it inflates and binds the layout, fills profile fields and switches
 * from the DataManager singleton, and writes switch changes back to the stored options or to
 * account actions. Programmatic switch updates set the inherited updating flag, so
 * onCheckedChanged can tell them apart from user taps. While resumed, the fragment is registered
 * as a DataManager listener. A "connected_accounts" update then resyncs the Facebook switch and
 * confirms a pending disconnect. Clicks open field editors, confirmation dialogs, or screens on
 * the hosting LoggedInActivity.
 */
package chat.poltergeist.screens;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import chat.poltergeist.R;
import chat.poltergeist.data.DataManager;
import chat.poltergeist.data.PgFacebook;
import chat.poltergeist.data.PgOptions;
import chat.poltergeist.data.PgUser;
import chat.poltergeist.data.ScreenName;
import chat.poltergeist.data.UpdateableList;
import chat.poltergeist.util.ClickDelegate;
import chat.poltergeist.util.DefaultCallback;
import chat.poltergeist.util.EmojiUtil;
import chat.poltergeist.util.Emojis;
import chat.poltergeist.util.MessageUtil;
import chat.poltergeist.util.PgRes;
import chat.poltergeist.util.UiThreadUtil;
import chat.poltergeist.util.ViewUtil;
import chat.poltergeist.view.HuePicker;

import com.google.gson.JsonElement;

import retrofit2.Call;
import retrofit2.Response;

public class SettingsFragment extends AslFragment implements DataManager.DataListener {

	private MenuItem save;
	
	@InjectView(R.id.list)
	LinearLayout list;

	@InjectView(R.id.shakeToDecryptAll)
	SwitchCompat shakeToDecryptAll;

	@InjectView(R.id.ledColor)
	View ledColor;
	
	@InjectView(R.id.ledColorCircle)
	View ledColorCircle;

	@InjectView(R.id.facebook)
	SwitchCompat facebook;

	@InjectView(R.id.pin)
	SwitchCompat pin;

	@InjectView(R.id.username)
	TextView username;

	@InjectView(R.id.emoji)
	TextView emoji;
	
	@InjectView(R.id.email)
	TextView email;
	
	@InjectView(R.id.password)
	TextView password;
	
	@InjectView(R.id.version)
	TextView version;
	
	public SettingsFragment() {
		// The title pairs an emoji constant with a string resource instead of using plain text.
		setTitle(Emojis.WEARY_CAT_FACE, R.string.screen_profile);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Needed for the fragment's options-menu callbacks to be invoked.
		setHasOptionsMenu(true);
	}
	
	
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// This context is used only for the package-manager lookup in configureVersion.
		Context context = container.getContext();
		View view = inflater.inflate(R.layout.screen_settings, container, false);
		// The fields must be bound before any of the lines below dereference them.
		ButterKnife.inject(this, view);
		EmojiUtil.injectEmojisInViews(view);
		bindAslComponents(view);

		// The switch is set from stored options before its listener is attached, so the initial
		// value does not trigger a write back.
		shakeToDecryptAll.setChecked(DataManager.getInstance().getPgOptions().isShakeToDecryptAll());
		shakeToDecryptAll.setOnCheckedChangeListener(this);

		configureLedColor();
		configureVersion(context);
		
		facebook.setOnCheckedChangeListener(this);
		pin.setOnCheckedChangeListener(this);
		
		view.findViewById(R.id.shakeToDecryptAllDesc).setOnClickListener(new ClickDelegate(shakeToDecryptAll));


		// Tints every compound drawable in the inflated hierarchy with the light text color.
		ViewUtil.setAllCompoundDrawableColorFilter(view, PgRes.getColor(R.color.textVeryLight));
		return view;
	}

	private void configureVersion(Context context) {
		// If the package cannot be found, the exception is only printed, and the version view
		// keeps whatever text the layout gave it.
		try {
			version.setVisibility(View.VISIBLE);
			String v = "Version " + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
			DataManager.getInstance().getApplication().getBuildNr();
			version.setText(v);
		}
		catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Tints the LED preview circle with the stored notification color and wires ledColor to a
	 * hue-picker dialog. Both dialog buttons call this method again, which re-reads the options
	 * and attaches a fresh listener.
	 */
	private void configureLedColor() {
		
		final PgOptions pgOptions = DataManager.getInstance().getPgOptions();
		
		Drawable lightBulb = ledColorCircle.getBackground();
		float[] mat = new float[20];
		int notificationColor = pgOptions.getNotificationColor();
		// A stored 0 means the LED color is disabled, and the preview then shows dark gray.
		if(notificationColor == 0) {
			notificationColor = Color.DKGRAY;
		}
		// In the 4x5 color matrix, entries 0, 6, 12 and 18 scale red, green, blue and alpha, and
		// the offset column stays zero. Each channel of the drawable is multiplied by the chosen
		// color's channel fraction. For example, 0xFF8000 gives scales of 1.0, about 0.502, 0 and
		// 1, so a white circle shows orange.
		mat[0] = ((notificationColor>>16)&0xff) / 255f;
		mat[6] = ((notificationColor>>8)&0xff) / 255f;
		mat[12] = ((notificationColor>>0)&0xff) / 255f;
		mat[18] = 1;
		lightBulb.setColorFilter(new ColorMatrixColorFilter(mat));
		
		ledColor.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				AlertDialog.Builder builder = new AlertDialog.Builder(ledColor.getContext());
				builder.setView(R.layout.dialog_hue_picker);
				builder.setTitle(R.string.settings_led_color);
				builder.setNeutralButton(R.string.settings_led_color_disable, new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The neutral button stores 0, which the tint step above renders as dark
						// gray.
						pgOptions.setNotificationColor(0);
						configureLedColor();
					}
				});
				builder.setPositiveButton(R.string.settings_led_color_choose, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The picker is read from the dialog when the button fires, so the chosen
						// color is taken at that moment.
						HuePicker huePicker = ((Dialog)dialog).findViewById(R.id.huePicker);
						pgOptions.setNotificationColor(huePicker.getColor());
						configureLedColor();
					}
				});
				AlertDialog dialog = builder.show();
				// The picker is looked up only after show(), because the layout passed to setView
				// is inflated when the dialog is shown. Seeding it with the stored color lets the
				// dialog open on the current choice.
				HuePicker huePicker = dialog.findViewById(R.id.huePicker);
				huePicker.setColor(pgOptions.getNotificationColor());
			}
		});
	}
	
	@Override
	public ScreenName getScreenName() {
		return ScreenName.Settings;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// updating stays true for the whole refresh, so the setChecked calls below do not reach
		// the login, disconnect or PIN dialogs in onCheckedChanged.
		updating = true;
		DataManager dataManager = DataManager.getInstance();
		// Registration here pairs with removeListener in onPause, so updated() is delivered only
		// while the screen is resumed.
		dataManager.addListener(this);
		updateProfileFields(dataManager);
		refreshConnectedAccounts(dataManager);
		// The PIN switch is on exactly when a non-empty PIN is stored.
		pin.setChecked(dataManager.getPgOptions().getPin().length() > 0);
		updating = false;
	}
	
	@Override
	protected void updateProfileFields(DataManager dataManager) {
		super.updateProfileFields(dataManager);
		// The previous value is restored rather than reset to false, so a call nested inside
		// onResume leaves the flag true until onResume clears it.
		boolean oldUpdating = updating;
		updating = true;
		PgUser me = dataManager.getMe();
		username.setText(me.getName());
		email.setText(me.getEmail());
		emoji.setText(me.getEmojiAvatar());
		// A fixed string of 11 bullets is shown, never the real password or its length.
		password.setText("\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022");
		updating = oldUpdating;
	}
	
	private void updateProfileFieldsOnUiThread() {
		UiThreadUtil.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				updateProfileFields(DataManager.getInstance());
			}
		});
		
	}
	
	@Override
	public void onPause() {
		super.onPause();
		DataManager.getInstance().removeListener(this);
	}
	
	@Override
	public void updated(String listName, boolean success, UpdateableList<?> data) {
		// Other list names are ignored. The progress dialog shown by deleteFacebookConnection is
		// dismissed on any connected-accounts update.
		if("connected_accounts".equals(listName)) {
			dismissProgressDialog();
			// The message appears only when a disconnect was requested and the Facebook account is
			// now gone. Clearing the field stops a later update from repeating it.
			if(waitingForDisconnect != null && DataManager.getInstance().getConnectedAccountByType(waitingForDisconnect) == null) {
				showMessage(R.string.settings_account_disconnected);
				waitingForDisconnect = null;
			}
			refreshConnectedAccounts(DataManager.getInstance());
		}
	}
	
	/**
	 * Holds the account type whose removal is awaited ("facebook" in the shown code), or null when
	 * none is pending. It is written on the background thread in deleteFacebookConnection and read
	 * in updated().
	 */
	private String waitingForDisconnect;
	
	public void refreshConnectedAccounts(DataManager dataManager) {
		boolean oldUpdating = updating;
		updating = true;
		// The switch mirrors whether a connected account of type "facebook" exists. It is set
		// under updating so the change does not start a login or disconnect.
		facebook.setChecked(dataManager.getConnectedAccountByType("facebook") != null);
		updating = oldUpdating;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		super.onCheckedChanged(buttonView, isChecked);
		final Activity activity = getActivity();
		
		// Changes are acted on only when they come from the user. That means a host activity
		// exists, no programmatic update is running and the fragment is resumed.
		if(activity != null && !updating && isResumed()) {
			if(buttonView == shakeToDecryptAll) {
				DataManager.getInstance().getPgOptions().setShakeToDecryptAll(isChecked);
			}
			if(buttonView == facebook) {
				if(isChecked) {
					PgFacebook.login(activity);
				}
				else {
					deleteFacebookConnection();
				}
			}
			if(buttonView == pin) {
				if(isChecked) {
					// On dismiss the switch is resynced from the stored PIN, so a cancelled dialog
					// reverts it. For example, if the user turns it on and cancels, the PIN is
					// still empty, so the switch goes back to off. Because updating is set, that
					// does not open the unset dialog.
					new PinDialog(activity).show(PinDialog.MODE_SET, new DialogInterface.OnDismissListener() {
						
						@Override
						public void onDismiss(DialogInterface dialog) {
							boolean oldUpdating = updating;
							updating = true;
							pin.setChecked(DataManager.getInstance().getPgOptions().getPin().length() != 0);
							updating = oldUpdating;
						}
					});
				}
				else {
					// The same resync applies when unsetting: if the PIN survives the dialog, the
					// switch returns to on.
					new PinDialog(activity).show(PinDialog.MODE_UNSET, new DialogInterface.OnDismissListener() {
						
						@Override
						public void onDismiss(DialogInterface dialog) {
							boolean oldUpdating = updating;
							updating = true;
							pin.setChecked(DataManager.getInstance().getPgOptions().getPin().length() != 0);
							updating = oldUpdating;
						}
					});
				}
			}
		}
	}



	private void deleteFacebookConnection() {
		// The progress dialog is shown on the calling thread before the work moves to a background
		// thread. updated() dismisses it later.
		showProgressDialog();
		new Thread() {
			@Override
			public void run() {
				FragmentActivity activity = getActivity();
				if(activity != null) {
					// The pending marker is set before the delete call, so the connected-accounts
					// update that follows can recognise the disconnect.
					waitingForDisconnect = "facebook";
					DataManager.getInstance().deleteConnectedAccount(activity, "facebook");
				}
			}
		}.start();
	}
	
	@OnClick({R.id.emoji, R.id.emojiDesc})
	public void onEmojiClick() {
		PgUser me = DataManager.getInstance().getMe();
		// Opens an editor seeded with the current emoji avatar. The editor's save result is
		// whatever saveProfileField returns for the "user[emoji_avatar]" form key.
		showFragment(
			new EditFieldFragment()
				.setScreenName(ScreenName.SelectProfileEmoji)
				.setTitle(R.string.register_emoji_edit)
				.setCaption(R.string.register_emoji_edit_caption)
				.setDescription(R.string.register_emoji_edit_desc)
				.setEmojiField(new EditFieldFragment.EditableField<String>(me.getEmojiAvatar()) {

					@Override
					public boolean save(String value) {
						return saveProfileField("user[emoji_avatar]", value);
					}
				})
		);
	}

	@OnClick({R.id.email, R.id.emailDesc})
	public void onEmailClick() {
		PgUser me = DataManager.getInstance().getMe();
		// Same pattern as the emoji editor, seeded with the current email and saved under
		// "user[email]".
		showFragment(
			new EditFieldFragment()
				.setScreenName(ScreenName.SetEmail)
				.setTitle(R.string.register_email_edit)
				.setCaption(R.string.register_email_edit_caption)
				.setDescription(R.string.register_email_edit_desc)
				.setEmailField(new EditFieldFragment.EditableField<String>(me.getEmail()) {

					@Override
					public boolean save(String value) {
						return saveProfileField("user[email]", value);
					}
				})
		);
	}

	@OnClick({R.id.passwordDesc, R.id.password})
	public void onPasswordClick() {
		// The password editor starts empty rather than prefilled, and saves under
		// "user[password]".
		showFragment(
			new EditFieldFragment()
				.setScreenName(ScreenName.SetPassword)
				.setTitle(R.string.register_password_edit)
				.setCaption(R.string.register_password_edit_caption)
				.setDescription(R.string.register_password_edit_desc)
				.setPasswordField(new EditFieldFragment.EditableField<String>("") {

					@Override
					public boolean save(String value) {
						return saveProfileField("user[password]", value);
					}
				})
		);
	}
	
	
	@OnClick(R.id.logout)
	public void onLogoutClick() {
		Activity activity = getActivity();
		if(activity != null) {
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setMessage(R.string.logout_confirmation);
			// The logout happens only after the user confirms, and passes true to
			// DataManager.logout.
			builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					DataManager.getInstance().logout(true);
				}
			});
			builder.setNegativeButton(R.string.no, null);
			EmojiUtil.injectEmojisInDialog(builder.show());
		}
	}
	
	@OnClick(R.id.delete)
	public void onDeleteClick() {
		final Activity activity = getActivity();
		if(activity != null) {
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setTitle(R.string.delete_account_title);
			builder.setMessage(R.string.delete_account_confirmation);
			builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					final DataManager dataManager = DataManager.getInstance();
					// The account-deletion request runs asynchronously. Only a successful response
					// logs the user out; a failure shows an error through the activity captured
					// when the dialog was built.
					dataManager.getApi().deleteAccount().enqueue(new DefaultCallback<JsonElement>() {

						@Override
						public void success(Call<JsonElement> call, Response<JsonElement> response) {
							dataManager.logout(true);
						}
						
						@Override
						public void fail(Call<JsonElement> call, Response<JsonElement> response) {
							MessageUtil.showOnlineOrGeneralError(activity, response);
						}
					});
				}
			});
			builder.setNegativeButton(R.string.no, null);
			EmojiUtil.injectEmojisInDialog(builder.show());
		}
	}
	
	
	@OnClick(R.id.feedback)
	public void onFeedbackClick() {
		LoggedInActivity activity = (LoggedInActivity) getActivity();
		if(activity != null) {
			// Swaps the current screen for ReportFragment through the hosting activity.
			activity.setFragment(new ReportFragment());
		}
	}

	@OnClick(R.id.privacy)
	public void onPrivacyClick() {
		Activity activity = getActivity();
		// Privacy, terms and invite act only when the host is a LoggedInActivity; otherwise the
		// click does nothing.
		if(activity instanceof LoggedInActivity) {
			((LoggedInActivity)activity).showPrivacy();
		}
	}

	@OnClick(R.id.terms)
	public void onTermsClick() {
		Activity activity = getActivity();
		if(activity instanceof LoggedInActivity) {
			((LoggedInActivity)activity).showTerms();
		}
	}

	@OnClick(R.id.invite)
	public void onInviteClick() {
		Activity activity = getActivity();
		if(activity instanceof LoggedInActivity) {
			new InviteDialog((LoggedInActivity)activity).show();
		}
	}
	
	@OnClick(R.id.version)
	public void onVersionClick() {
	}
}
