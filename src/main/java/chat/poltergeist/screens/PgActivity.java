package chat.poltergeist.screens;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.SparseArray;

import chat.poltergeist.R;
import chat.poltergeist.api.AuthResponse;
import chat.poltergeist.api.PgService;
import chat.poltergeist.data.DataManager;
import chat.poltergeist.data.ScreenName;
import chat.poltergeist.util.MessageUtil;

import retrofit2.Response;

/**
 * Base of every activity: marks itself as DataManager's current activity while resumed, shows
 * messages and one progress dialog, answers permission requests through callbacks, hands
 * activity results to Facebook and receives the login and logout events of PgService.
 */
public abstract class PgActivity extends AppCompatActivity {

    protected DataManager dataManager;
    protected PgService pgService;

    private boolean running;
    private ProgressDialog progressDialog;
    /**
     * Callbacks of pending permission requests, by request code (lower 16 bits only, as
     * FragmentActivity demands).
     */
    private final SparseArray<ActivityCompat.OnRequestPermissionsResultCallback> permissionCallbacks = new SparseArray<>();
    private int nextPermissionRequestCode = 1;

    public abstract ScreenName getScreenName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataManager = DataManager.getInstance();
        pgService = dataManager.getPgService();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set on every resume, so the latest shown activity is current. Detached fragments reach
        // it through getPgActivity.
        running = true;
        dataManager.setCurrentActivity(this);
        dataManager.getTracker().trackScreen(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        running = false;
    }

    @Override
    protected void onDestroy() {
        // dismissProgressDialog runs at once here, since onDestroy is on the UI thread, so the
        // dialog is closed before the window goes.
        dismissProgressDialog();
        // Only a later activity may replace this one as current; a destroyed one is dropped.
        if (dataManager.getCurrentActivity() == this) {
            dataManager.setCurrentActivity(null);
        }
        super.onDestroy();
    }

    /**
     * True between onResume and onPause.
     */
    public boolean isRunning() {
        return running;
    }

    public void showMessage(int res) {
        MessageUtil.showMessage(this, 0, res);
    }

    /**
     * Shows the activity's progress dialog (one at a time) and returns it; call on the UI thread.
     */
    public Dialog showProgressDialog() {
        // A showing dialog is reused, so repeated calls give one dialog. A dismissed or never-made
        // one is replaced.
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.progress_wait));
            progressDialog.setIndeterminate(true);
            // The user cannot close it; only dismissProgressDialog does.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
        return progressDialog;
    }

    /**
     * Closes the progress dialog, if any; may be called from any thread.
     */
    public void dismissProgressDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null) {
                    try {
                        progressDialog.dismiss();
                    } catch (Exception e) {
                        // the window may already be gone
                    }
                    // Cleared even when dismiss threw, so the next show builds a fresh dialog.
                    progressDialog = null;
                }
            }
        });
    }

    /**
     * Asks for the permissions and answers through the callback; when all are granted already the
     * callback runs at once.
     */
    public void requestPermissions(String[] permissions, ActivityCompat.OnRequestPermissionsResultCallback callback) {
        int requestCode = nextPermissionRequestCode;
        // Codes cycle through 1..65535 and never use 0. After 65535: 65535 % 65535 + 1 = 1; after
        // 7: 7 % 65535 + 1 = 8.
        nextPermissionRequestCode = nextPermissionRequestCode % 0xFFFF + 1;
        int[] results = new int[permissions.length];
        boolean granted = true;
        for (int i = 0; i < permissions.length; i++) {
            results[i] = ActivityCompat.checkSelfPermission(this, permissions[i]);
            // Only all-granted counts. An empty array counts as granted, and the callback gets
            // empty results.
            granted &= results[i] == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            // Answers before returning, with a code that never reaches the system.
            callback.onRequestPermissionsResult(requestCode, permissions, results);
        } else {
            // Stored before asking, so the answer always finds its callback.
            permissionCallbacks.put(requestCode, callback);
            ActivityCompat.requestPermissions(this, permissions, requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ActivityCompat.OnRequestPermissionsResultCallback callback = permissionCallbacks.get(requestCode);
        if (callback != null) {
            // Each callback answers once. Codes without a stored callback are ignored here.
            permissionCallbacks.remove(requestCode);
            callback.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Facebook's login and share screens answer through here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null until Facebook is set up; results are then only passed to super.
        if (dataManager.getFacebook() != null) {
            dataManager.getFacebook().onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Opens the logged-in screens (the chat tabs) in a new task and closes this one.
     */
    public void startConversationListActivity() {
        startActivity(new Intent(this, LoggedInActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    /**
     * Opens the welcome screen in a new task and closes this one.
     */
    public void startStartActivity() {
        startActivity(new Intent(this, StartActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    /**
     * Called by PgService once a login has succeeded (LoggedOutActivity goes on to the chats).
     */
    public void onLogin() {
        dismissProgressDialog();
    }

    /**
     * Called by PgService after a logout.
     */
    public void onLogout() {
        // Whatever screen is open at logout gives way to the welcome screen.
        startStartActivity();
    }

    /**
     * Called by PgService when a login failed; response is null when the server was not reached.
     */
    public void onLoginFailed(Response<AuthResponse> response) {
        dismissProgressDialog();
        MessageUtil.showOnlineOrGeneralError(this, response);
    }
}
