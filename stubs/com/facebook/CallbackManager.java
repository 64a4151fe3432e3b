/* Stand-in for the Facebook Android SDK (a sign-in and sharing service, not rebuilt here): a plain stand-in that lets the app run; the login answers with the token in the system property poltergeist.facebook_access_token. */
package com.facebook;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new CallbackManagerImpl();
        }
    }
}
