/* Stand-in for the Facebook Android SDK (a sign-in and sharing service, not rebuilt here): a plain stand-in that lets the app run; the login answers with the token in the system property poltergeist.facebook_access_token. */
package com.facebook;

import java.util.concurrent.CopyOnWriteArrayList;

/** Told of every change of the current access token while tracking (from its construction on). */
public abstract class AccessTokenTracker {
    private static final CopyOnWriteArrayList<AccessTokenTracker> TRACKERS = new CopyOnWriteArrayList<>();

    public AccessTokenTracker() { startTracking(); }

    protected abstract void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken);

    public void startTracking() { TRACKERS.addIfAbsent(this); }
    public void stopTracking() { TRACKERS.remove(this); }
    public boolean isTracking() { return TRACKERS.contains(this); }

    static void notifyChanged(AccessToken old, AccessToken current) {
        // Trackers run at once on the setting thread, unlike the SDK, which delivers changes by
        // local broadcast.
        for (AccessTokenTracker t : TRACKERS) t.onCurrentAccessTokenChanged(old, current);
    }
}
