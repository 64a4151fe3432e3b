/* Stand-in for the Facebook Android SDK (a sign-in and sharing service, not rebuilt here): a plain stand-in that lets the app run; the login answers with the token in the system property poltergeist.facebook_access_token. */
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Logs in without a Facebook app: the answer is the token in the system property
 * poltergeist.facebook_access_token (user id poltergeist.facebook_user_id; granted permissions
 * poltergeist.facebook_permissions, comma-separated, else those asked for); without a token the
 * login is cancelled. The answer goes, on the main thread, as the activity result of the login
 * request code through the CallbackManagers to the registered callbacks.
 */
public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private static final int LOGIN = CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode();
    private final List<CallbackManagerImpl> managers = new CopyOnWriteArrayList<>();

    public static LoginManager getInstance() { return INSTANCE; }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        // A CallbackManager of another class fails this cast; the real SDK throws a
        // FacebookException instead.
        CallbackManagerImpl manager = (CallbackManagerImpl) callbackManager;
        manager.registerCallback(LOGIN, (resultCode, data) -> {
            if (resultCode != Activity.RESULT_OK || data == null) {
                callback.onCancel();
                return true;
            }
            Set<String> granted = new HashSet<>(data.getStringArrayListExtra("permissions"));
            AccessToken token = new AccessToken(data.getStringExtra("token"), data.getStringExtra("user_id"), granted);
            AccessToken.setCurrentAccessToken(token);
            // Denied permissions are always empty here; the real SDK reports those asked for but
            // not granted.
            callback.onSuccess(new LoginResult(token, granted, new HashSet<String>()));
            return true;
        });
        if (!managers.contains(manager)) managers.add(manager);
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        String token = System.getProperty("poltergeist.facebook_access_token");
        String granted = System.getProperty("poltergeist.facebook_permissions");
        Intent data = TextUtils.isEmpty(token) ? null : new Intent().putExtra("token", token)
                .putExtra("user_id", System.getProperty("poltergeist.facebook_user_id", "0"))
                .putStringArrayListExtra("permissions", new ArrayList<>(granted == null ? permissions : Arrays.asList(granted.split(","))));
        new Handler(Looper.getMainLooper()).post(() -> {
            for (CallbackManagerImpl m : managers) m.onActivityResult(LOGIN, data == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
        });
    }

    public void logOut() { AccessToken.setCurrentAccessToken(null); }
}
