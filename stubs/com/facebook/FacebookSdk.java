/* Stand-in for the Facebook Android SDK (a sign-in and sharing service, not rebuilt here): a plain stand-in that lets the app run; the login answers with the token in the system property poltergeist.facebook_access_token. */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static volatile Context context;

    private FacebookSdk() {
    }

    /** Keeps the application context and loads the stored access token. */
    public static void sdkInitialize(Context applicationContext) {
        Context app = applicationContext.getApplicationContext();
        context = app != null ? app : applicationContext;
        AccessToken.load(context);
    }

    public static Context getApplicationContext() { return context; }
    public static boolean isInitialized() { return context != null; }
    /**
     * Fixed here; the real SDK returns the offset given to sdkInitialize, 0xface by default.
     */
    public static int getCallbackRequestCodeOffset() { return 0xface; }
}
