/* Stand-in for the Facebook Android SDK (a sign-in and sharing service, not rebuilt here): a plain stand-in that lets the app run; the login answers with the token in the system property poltergeist.facebook_access_token. */
package com.facebook.internal;

import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Hands activity results to the callback registered for their request code. */
public final class CallbackManagerImpl implements CallbackManager {
    public enum RequestCodeOffset {
        Login, Share, Message, Like, GameRequest, AppGroupCreate, AppGroupJoin, AppInvite;

        public int toRequestCode() { return FacebookSdk.getCallbackRequestCodeOffset() + ordinal(); }
    }

    public interface Callback {
        boolean onActivityResult(int resultCode, Intent data);
    }

    private final Map<Integer, Callback> callbacks = new ConcurrentHashMap<>();

    public void registerCallback(int requestCode, Callback callback) { callbacks.put(requestCode, callback); }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        Callback callback = callbacks.get(requestCode);
        // An unregistered request code gives false here; the real SDK then tries its static
        // callbacks.
        return callback != null && callback.onActivityResult(resultCode, data);
    }
}
