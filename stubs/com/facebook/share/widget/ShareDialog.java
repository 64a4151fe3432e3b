/* Stand-in for the Facebook Android SDK (a sign-in and sharing service, not rebuilt here): a plain stand-in that lets the app run; the login answers with the token in the system property poltergeist.facebook_access_token. */
package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.share.model.ShareLinkContent;

/** Accepts the content and shows nothing. */
public class ShareDialog {
    public ShareDialog(Activity activity) {
    }

    /**
     * Always true for any content type here, unlike the real dialog.
     */
    public static boolean canShow(Class<?> contentType) { return true; }

    public void show(ShareLinkContent content) {
    }
}
