/* Stand-in for the Layer messaging SDK (Layer is a hosted service whose SDK no registry here serves); it talks to the /layer/ protocol of the app's server stand-in. */
package com.layer.sdk.messaging;

public class PushNotificationPayload {
    private final String text, sound;

    private PushNotificationPayload(String text, String sound) {
        this.text = text;
        this.sound = sound;
    }

    public String getText() { return text; }
    public String getSound() { return sound; }

    public static class Builder {
        private String text, sound;

        public Builder text(String text) { this.text = text; return this; }
        public Builder sound(String sound) { this.sound = sound; return this; }
        public PushNotificationPayload build() { return new PushNotificationPayload(text, sound); }
    }
}
