/* Stand-in for the Facebook Android SDK (a sign-in and sharing service, not rebuilt here): a plain stand-in that lets the app run; the login answers with the token in the system property poltergeist.facebook_access_token. */
package com.facebook;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** An access token; the current one is kept in the app's shared preferences. */
public final class AccessToken {
    private static final String PREFS = "com.facebook.AccessTokenManager.SharedPreferences";
    private static AccessToken current;

    private final String token, userId;
    private final Set<String> permissions;

    public AccessToken(String token, String userId, Set<String> permissions) {
        this.token = token;
        this.userId = userId;
        this.permissions = Collections.unmodifiableSet(new HashSet<>(permissions));
    }

    public String getToken() { return token; }
    public String getUserId() { return userId; }
    public Set<String> getPermissions() { return permissions; }
    public static synchronized AccessToken getCurrentAccessToken() { return current; }

    /** Stores the token (null: none) and tells the AccessTokenTrackers. */
    public static void setCurrentAccessToken(AccessToken token) {
        AccessToken old;
        synchronized (AccessToken.class) {
            old = current;
            current = token;
        }
        Context context = FacebookSdk.getApplicationContext();
        if (context != null) {
            SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().clear();
            if (token != null) editor.putString("token", token.token).putString("user", token.userId).putString("permissions", TextUtils.join(",", token.permissions));
            editor.apply();
        }
        // Compares by identity, so a distinct token with the same values still notifies, unlike
        // the SDK, which compares tokens by value.
        if (old != token) AccessTokenTracker.notifyChanged(old, token);
    }

    /** Nothing to refresh: these tokens don't expire. */
    public static void refreshCurrentAccessTokenAsync() {
    }

    static synchronized void load(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = prefs.getString("token", null), permissions = prefs.getString("permissions", "");
        current = token == null ? null : new AccessToken(token, prefs.getString("user", null),
                new HashSet<>(permissions.isEmpty() ? Collections.<String>emptyList() : Arrays.asList(permissions.split(","))));
    }
}
