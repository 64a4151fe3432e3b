/* Stand-in for the Layer messaging SDK (Layer is a hosted service whose SDK no registry here serves); it talks to the /layer/ protocol of the app's server stand-in. */
package com.layer.sdk.messaging;

public class MessageOptions {
    private PushNotificationPayload pushPayload;

    public MessageOptions defaultPushNotificationPayload(PushNotificationPayload payload) { pushPayload = payload; return this; }
    public PushNotificationPayload getDefaultPushNotificationPayload() { return pushPayload; }
}
