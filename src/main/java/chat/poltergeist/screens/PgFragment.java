package chat.poltergeist.screens;

import android.app.Activity;
import android.app.Dialog;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;

import chat.poltergeist.R;
import chat.poltergeist.data.DataManager;
import chat.poltergeist.data.ScreenName;
import chat.poltergeist.util.DefaultCallback;
import chat.poltergeist.util.MessageUtil;
import chat.poltergeist.util.UiThreadUtil;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Base of the screens LoggedInActivity shows one at a time: title and toolbar, messages and the
 * activity's progress dialog, the tabs' FAB, the screen transitions and "back" to the screen set
 * with setBackFragment (or to the tabs).
 */
public abstract class PgFragment extends Fragment {

    /**
     * Bound by PgFragment$$ViewInjector when the layout has one (R.id.toolbar).
     */
    protected Toolbar toolbar;

    /**
     * The screen "back" returns to; null means the tabs.
     */
    protected PgFragment backFragment;

    /**
     * At most one of title and titleRes is set; each setTitle clears the other.
     */
    private String title;
    @StringRes
    private int titleRes;

    public abstract ScreenName getScreenName();

    /**
     * The title setupToolbar(0) shows; emoji is the screen's symbol, which the toolbar leaves out.
     */
    public void setTitle(String emoji, @StringRes int res) {
        // Stored even without a toolbar, so setupToolbar(0) can apply it later. A res of 0 leaves
        // the toolbar title as it is.
        titleRes = res;
        title = null;
        if (toolbar != null && res != 0) {
            toolbar.setTitle(res);
        }
    }

    public void setTitle(String emoji, String title) {
        this.title = title;
        titleRes = 0;
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    /**
     * Shows res as the toolbar title (0: the title given with setTitle) and a back arrow.
     */
    protected void setupToolbar(@StringRes int res) {
        if (res != 0) {
            setupToolbar(getString(res));
        } else {
            // With neither title set, the toolbar title becomes null.
            setupToolbar(titleRes != 0 ? getString(titleRes) : title);
        }
    }

    protected void setupToolbar(String title) {
        if (toolbar != null) {
            toolbar.setTitle(title);
            toolbar.setNavigationIcon(R.drawable.ico_back);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    /**
     * Drawable of the tabs' FAB while this page is shown; 0 hides the FAB.
     */
    public int getFabIcon() {
        return 0;
    }

    public void onFabClicked() {
    }

    /**
     * The screens for which a menu would mark this one as active.
     */
    protected Class[] getMenuActiveFragmentClasses() {
        // By default, only this screen's own class.
        return new Class[] { getClass() };
    }

    /**
     * Whether this screen slides in (R.anim.enter_right) when shown.
     */
    public boolean animate() {
        return true;
    }

    /**
     * Whether the screen returned to slides in (R.anim.enter_left) when this one goes back.
     */
    public boolean animateBack() {
        return true;
    }

    /**
     * Sets the screen "back" returns to and returns this, typed as the caller needs it.
     */
    @SuppressWarnings("unchecked")
    public <T extends PgFragment> T setBackFragment(PgFragment backFragment) {
        this.backFragment = backFragment;
        // Unchecked cast: asking for a different subtype fails with ClassCastException at the
        // caller's assignment.
        return (T) this;
    }

    /**
     * Returns true when the back press was handled; the default goes back a screen.
     */
    public boolean onBackPressed() {
        goBackScreen();
        return true;
    }

    /**
     * Shows the back fragment, or the tabs when there is none. Call on the UI thread.
     */
    public void goBackScreen() {
        // A detached fragment uses the current activity. Any activity other than LoggedInActivity
        // ignores the call.
        Activity activity = getPgActivity();
        if (activity instanceof LoggedInActivity) {
            if (backFragment != null) {
                ((LoggedInActivity) activity).setFragment(backFragment, true);
            } else {
                ((LoggedInActivity) activity).showTabs();
            }
        }
    }

    /**
     * goBackScreen from any thread.
     */
    public void goBack() {
        UiThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                goBackScreen();
            }
        });
    }

    public void showFragment(PgFragment fragment) {
        Activity activity = getPgActivity();
        if (activity instanceof LoggedInActivity) {
            ((LoggedInActivity) activity).setFragment(fragment);
        }
    }

    public void showMessage(int res) {
        PgActivity activity = getPgActivity();
        if (activity != null) {
            activity.showMessage(res);
        }
    }

    public Dialog showProgressDialog() {
        PgActivity activity = getPgActivity();
        // Null when neither the host nor a current activity exists.
        return activity == null ? null : activity.showProgressDialog();
    }

    /**
     * May be called from any thread.
     */
    public void dismissProgressDialog() {
        PgActivity activity = getPgActivity();
        if (activity != null) {
            activity.dismissProgressDialog();
        }
    }

    /**
     * A callback that closes the progress dialog; on success it shows message (if not 0), goes
     * back a screen (if goBack) and runs onSuccess (if given); on failure it shows the error.
     */
    protected <T> DefaultCallback<T> getDefaultServiceCallback(final int message, final boolean goBack, final Runnable onSuccess) {
        return new DefaultCallback<T>() {
            @Override
            public void success(Call<T> call, Response<T> response) {
                // The dialog closes and the message shows before onSuccess runs. goBack comes last
                // and is posted to the UI thread.
                dismissProgressDialog();
                if (message != 0) {
                    showMessage(message);
                }
                if (onSuccess != null) {
                    onSuccess.run();
                }
                if (goBack) {
                    goBack();
                }
            }

            @Override
            public void fail(Call<T> call, Response<T> response) {
                dismissProgressDialog();
                MessageUtil.showOnlineOrGeneralError(getPgActivity(), response);
            }
        };
    }

    /**
     * The host activity, or while detached the current one.
     */
    protected PgActivity getPgActivity() {
        Activity activity = getActivity();
        // Falls back to DataManager's current activity, so callbacks that outlive the attachment
        // still reach a screen. The fallback is null once that activity is destroyed.
        return activity instanceof PgActivity ? (PgActivity) activity : DataManager.getInstance().getCurrentActivity();
    }
}
