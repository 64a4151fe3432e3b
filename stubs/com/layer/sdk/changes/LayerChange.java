/* Stand-in for the Layer messaging SDK (Layer is a hosted service whose SDK no registry here serves); it talks to the /layer/ protocol of the app's server stand-in. */
package com.layer.sdk.changes;

import com.layer.sdk.messaging.Conversation;
import com.layer.sdk.messaging.LayerObject;

/**
 * An insert, update or delete of a conversation or message. Updates name the attribute:
 * "participants" or "lastMessage" (conversation), "recipientStatus" or "isSent" (message).
 */
public class LayerChange {
    public enum Type { INSERT, UPDATE, DELETE }

    private final Type changeType;
    private final LayerObject object;
    private final String attributeName;

    public LayerChange(Type changeType, LayerObject object, String attributeName) {
        this.changeType = changeType;
        this.object = object;
        this.attributeName = attributeName;
    }

    public Type getChangeType() { return changeType; }
    public LayerObject getObject() { return object; }

    public LayerObject.Type getObjectType() {
        return object instanceof Conversation ? LayerObject.Type.CONVERSATION : LayerObject.Type.MESSAGE;
    }

    /** The changed attribute of an UPDATE, null otherwise. */
    public String getAttributeName() { return attributeName; }

    @Override
    public String toString() { return changeType + " " + object + (attributeName == null ? "" : " ." + attributeName); }
}
