/* Stand-in for the Facebook Android SDK (a sign-in and sharing service, not rebuilt here): a plain stand-in that lets the app run; the login answers with the token in the system property poltergeist.facebook_access_token. */
package com.facebook.share.model;

public final class AppInviteContent {
    private final String applinkUrl, previewImageUrl;

    private AppInviteContent(String applinkUrl, String previewImageUrl) {
        this.applinkUrl = applinkUrl;
        this.previewImageUrl = previewImageUrl;
    }

    public String getApplinkUrl() { return applinkUrl; }
    public String getPreviewImageUrl() { return previewImageUrl; }

    public static final class Builder {
        private String applinkUrl, previewImageUrl;

        public Builder setApplinkUrl(String url) { applinkUrl = url; return this; }
        public Builder setPreviewImageUrl(String url) { previewImageUrl = url; return this; }
        public AppInviteContent build() { return new AppInviteContent(applinkUrl, previewImageUrl); }
    }
}
