/*
 * Hosts each screen a logged-in user sees, placing one PgFragment at a time in the container and
 * keeping it as activeFragment. showIntent routes launch and new intents to a conversation, the
 * contact list, the post-registration screen or a share screen; on launch the tabs are the
 * fallback. Resume and pause are forwarded to the active fragment, and the Layer change listener
 * is registered in onResume and removed in onPause. Each resume shows a PIN prompt unless a return
 * from another activity has just pushed noEmojiPinDialogUntil past the current uptime.
 */
package chat.poltergeist.screens;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.ButterKnife;

import chat.poltergeist.R;
import chat.poltergeist.api.AuthResponse;
import chat.poltergeist.data.DataManager;
import chat.poltergeist.data.PgConversation;
import chat.poltergeist.data.ScreenName;
import chat.poltergeist.data.ShareData;
import chat.poltergeist.notifications.GsmType;
import chat.poltergeist.util.CachedDrawable;
import chat.poltergeist.util.MessageUtil;

import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginResult;
import com.layer.sdk.changes.LayerChangeEvent;
import com.layer.sdk.listeners.LayerChangeEventListener;
import com.layer.sdk.messaging.Conversation;

import retrofit2.Response;

public class LoggedInActivity extends PgActivity
        implements LayerChangeEventListener {

    /**
     * Request code for startActivityForResult whose result suppresses the PIN prompt; see
     * onActivityResult.
     */
    public static final int NO_PIN_REQUEST_CODE = 314;
    public static final String EXTRA_SHOW_CONVERSATION = "CONVERSATION";
    public static final String EXTRA_GSM_TYPE = "GSM_TYPE";
    public static final String EXTRA_REGISTERED = "REGISTERED";

    /**
     * Kept for the activity's lifetime, so showTabs and the show*List methods all reuse one tabs
     * instance.
     */
    private TabsFragment tabsFragment = new TabsFragment();
    private PrivacyFragment privacyFragment = new PrivacyFragment();
    private TermsFragment termsFragment = new TermsFragment();

    private PinDialog pinDialog;
    private PgFragment activeFragment;
    /**
     * Uptime deadline in ms. onResume prompts for the PIN only once SystemClock.uptimeMillis() is
     * past it.
     */
    private long noEmojiPinDialogUntil;

    @Override
    public ScreenName getScreenName() {
        // Null until the first setFragment call.
        return activeFragment == null ? null : activeFragment.getScreenName();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Passing null instead of savedInstanceState keeps the framework from restoring old
        // fragments, so the screen is rebuilt from the intent or the tabs below.
        super.onCreate(null);
        setContentView(R.layout.screen_logged_in);
        // LAYOUT_STABLE is OR-ed into the current flags so the other system UI flags are kept.
        getWindow().getDecorView().setSystemUiVisibility(
                getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        ButterKnife.inject(this);
        pinDialog = new PinDialog(this);

        // A false result means the intent names nothing to show, so the tabs become the start
        // screen.
        if (!showIntent(getIntent())) {
            showTabs();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Fragments have no window focus callback, so the camera screen is told directly.
        if (activeFragment instanceof EmojiCamFragment) {
            ((EmojiCamFragment) activeFragment).onWindowFocusChanged(hasFocus);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The result is ignored here: if the new intent names nothing, the current screen stays.
        showIntent(intent);
    }

    /**
     * Returns true only after setting a new fragment. The checks run in order (conversation,
     * notification type, registration, share), and the first that applies wins.
     */
    private boolean showIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        String action = intent.getAction();
        String type = intent.getType();
        if (extras != null && extras.containsKey(EXTRA_SHOW_CONVERSATION)) {
            try {
                Conversation conversation =
                        dataManager.getPgLayerClient()
                                .getClient().getConversation((Uri) extras.get(EXTRA_SHOW_CONVERSATION));
                // An unknown conversation returns false at once, without trying the later checks.
                // An exception, by contrast, is printed and the later checks still run.
                if (conversation == null) {
                    return false;
                }
                if (activeFragment instanceof ConversationFragment) {
                    PgConversation active = ((ConversationFragment) activeFragment).getPgConversation();
                    // The conversation is already open, so it is not reopened.
                    if (conversation.equals(active.getConversation())) {
                        return false;
                    }
                }
                ConversationFragment conversationFragment = new ConversationFragment();
                PgConversation pgConversation = dataManager.getConversation(conversation);
                conversationFragment.setConversation(pgConversation);
                setFragment(conversationFragment);
                return true;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        if (extras != null && extras.containsKey(EXTRA_GSM_TYPE)) {
            GsmType gsmType = (GsmType) extras.get(EXTRA_GSM_TYPE);
            if (gsmType != null) {
                // Only the three contact notification types open a screen; other types fall
                // through to the remaining checks.
                switch (gsmType) {
                    case contact_accepted:
                    case contact_requested:
                    case contact_recommended:
                        showContactList();
                        return true;
                }
            }
        }
        if (extras != null && extras.containsKey(EXTRA_REGISTERED)) {
            onRegistered();
            return true;
        } else if (extras != null && extras.containsKey(EXTRA_REGISTERED)) {
            onRegistered();
            return true;
        } else if (Intent.ACTION_SEND.equals(action) && type != null) {
            ShareFragment shareFragment = new ShareFragment();
            if ("text/plain".equals(type)) {
                String text = intent.getStringExtra(Intent.EXTRA_TEXT);
                if (text != null && text.length() != 0) {
                    shareFragment.setShare(new ShareData.TextShare(this, text));
                    setFragment(shareFragment);
                    return true;
                }
            } else if (type.startsWith("image/")) {
                Uri imageUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                if (imageUri != null) {
                    shareFragment.setShare(new ShareData.ImageShare(this, imageUri));
                    setFragment(shareFragment);
                    return true;
                }
            }
        }
        return false;
    }

    private void onRegistered() {
        setFragment(new AslFragment());
    }

    public void showTabs() {
        setFragment(tabsFragment, true);
    }

    public void showConversationList() {
        setFragment(tabsFragment, true);
        tabsFragment.showConversationList();
    }

    public void showContactList() {
        setFragment(tabsFragment, true);
        tabsFragment.showContactList();
    }

    public void showTerms() {
        setFragment(termsFragment, false);
    }

    public void showPrivacy() {
        setFragment(privacyFragment, false);
    }

    public void setFragment(PgFragment fragment) {
        setFragment(fragment, false);
    }

    /**
     * back marks a return to a parent screen: the leaving fragment's animateBack decides whether
     * the new one slides in from the left. A forward move asks the new fragment's animate for a
     * slide from the right. With no active fragment yet, no animation is set.
     */
    public void setFragment(PgFragment fragment, boolean back) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (activeFragment != null) {
            if (back) {
                if (activeFragment.animateBack()) {
                    transaction.setCustomAnimations(R.anim.enter_left, R.anim.fade_out);
                } else {
                    transaction.setCustomAnimations(0, R.anim.fade_out);
                }
            } else {
                if (fragment.animate()) {
                    transaction.setCustomAnimations(R.anim.enter_right, R.anim.fade_out);
                } else {
                    transaction.setCustomAnimations(0, 0);
                }
            }
        }
        // commitAllowingStateLoss lets the swap run even after the activity has saved its state.
        // activeFragment is updated before trackScreen so getScreenName reports the new screen.
        transaction.replace(R.id.container, fragment).commitAllowingStateLoss();
        activeFragment = fragment;
        dataManager.getTracker().trackScreen(this);
    }

    public Object getActiveFragment() {
        return activeFragment;
    }

    /**
     * The screen in front: the page showing while the tabs are active.
     */
    public PgFragment getFrontFragment() {
        return activeFragment == tabsFragment ? tabsFragment.getCurrentPage() : activeFragment;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The support library puts a fragment index in the upper bits of request codes started
        // from fragments. Keeping the low 16 bits matches them anyway; for example, 314 from a
        // fragment still becomes 314.
        final int requestCodeLow = requestCode & 0xFFFF;
        // Returns from the share chooser, camera, gallery and app-invite dialog all skip the PIN
        // prompt of the following onResume.
        if (requestCodeLow == NO_PIN_REQUEST_CODE) {
            dontShowEmojiPin();
        } else if (requestCodeLow == ConversationFragment.REQUEST_CODE_CAMERA) {
            dontShowEmojiPin();
        } else if (requestCodeLow == ConversationFragment.REQUEST_CODE_GALLERY) {
            dontShowEmojiPin();
        } else if (requestCodeLow == CallbackManagerImpl.RequestCodeOffset.AppInvite.toRequestCode()) {
            dontShowEmojiPin();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (activeFragment != null) {
            activeFragment.onResume();
        }
        // If the session is gone, the start screen is opened instead.
        if (!pgService.isLoggedIn()) {
            startStartActivity();
        }

        // Paired with the unregister call in onPause, so events only arrive while the activity is
        // resumed.
        DataManager.getInstance().getPgLayerClient().getClient().registerEventListener(this);

        DataManager.getInstance().resync(null);

        // Example: dontShowEmojiPin at uptime 5000 sets the deadline to 5100. A resume at 5030
        // then skips the prompt, while one at 5200 shows it.
        if (SystemClock.uptimeMillis() > noEmojiPinDialogUntil) {
            pinDialog.show(PinDialog.MODE_PROMPT, null);
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (activeFragment != null) {
            activeFragment.onPause();
        }
        DataManager.getInstance().getPgLayerClient().getClient().unregisterEventListener(this);
        // Releases cached drawables whenever the activity leaves the foreground.
        CachedDrawable.freeMemory();
    }

    @Override
    public void onLoginFailed(Response<AuthResponse> response) {
        startStartActivity();
    }

    @Override
    public void onLogout() {
        startStartActivity();
    }

    @Override
    public void onBackPressed() {
        // The active fragment gets the first chance to consume Back; the default handling runs
        // only if it returns false.
        if (!activeFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onChangeEvent(LayerChangeEvent layerChangeEvent) {
        // do nothing
    }

    /**
     * Links the Facebook account off the UI thread, then on the UI thread closes the progress
     * dialog and routes by the front screen. From contacts it opens user search; in settings it
     * refreshes the linked accounts. A failed link shows an error, and the dialog is still closed
     * afterwards.
     */
    public void onFbLogin(final LoginResult loginResult) {
        activeFragment.showProgressDialog();
        new Thread() {
            @Override
            public void run() {
                try {
                    DataManager.getInstance().getPgService().connectedAccount("facebook", loginResult.getAccessToken().getToken());
                } catch (Exception ex) {
                    MessageUtil.showOnlineOrGeneralError(LoggedInActivity.this);
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activeFragment.dismissProgressDialog();
                        PgFragment front = getFrontFragment();
                        if (front instanceof ContactsFragment) {
                            setFragment(new SearchUsersFragment());
                        }
                        if (front instanceof SettingsFragment) {
                            ((SettingsFragment) front).refreshConnectedAccounts(DataManager.getInstance());
                        }
                    }
                });
            }
        }.start();
        // Set right away, so a resume within the next 100 ms skips the PIN prompt.
        dontShowEmojiPin();
    }

    public void onFbCancel() {
        // The progress dialog is closed only when settings is the front screen.
        if (getFrontFragment() instanceof SettingsFragment) {
            activeFragment.dismissProgressDialog();
        }
        dontShowEmojiPin();
    }

    private void dontShowEmojiPin() {
        // The 100 ms window covers the resume that follows an activity result right away; for
        // example, uptime 8000 gives a deadline of 8100.
        noEmojiPinDialogUntil = SystemClock.uptimeMillis() + 100;
    }

    public TabsFragment getTabsFragment() {
        return tabsFragment;
    }
}
