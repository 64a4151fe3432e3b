/* Stand-in for the Layer messaging SDK (Layer is a hosted service whose SDK no registry here serves); it talks to the /layer/ protocol of the app's server stand-in. */
package com.layer.sdk.messaging;

import android.net.Uri;

import com.layer.sdk.LayerClient;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A message, made by LayerClient.newMessage or loaded from the service: one instance per message
 * and client, updated in place (the methods after "For LayerClient" are the client's).
 */
public class Message implements LayerObject {
    public enum RecipientStatus { PENDING, SENT, DELIVERED, READ }

    private final LayerClient client;
    private final List<MessagePart> parts;
    private final MessageOptions options = new MessageOptions();
    private volatile Uri id;
    private volatile Conversation conversation;
    private volatile Actor sender;
    private volatile Date sentAt;
    private volatile Map<String, RecipientStatus> status = Collections.emptyMap();
    private volatile boolean deleted;

    public Message(LayerClient client, Uri id, List<MessagePart> parts, String senderId) {
        this.client = client;
        this.id = id;
        this.parts = Collections.unmodifiableList(parts);
        this.sender = new Actor(senderId);
    }

    public Uri getId() { return id; }
    public List<MessagePart> getMessageParts() { return parts; }
    public MessageOptions getOptions() { return options; }
    public Conversation getConversation() { return conversation; }
    public Actor getSender() { return sender; }

    /** When the service stored it; null while it is being sent. */
    public Date getSentAt() { return sentAt; }
    public boolean isSent() { return sentAt != null; }
    public boolean isDeleted() { return deleted; }
    public Map<String, RecipientStatus> getRecipientStatus() { return status; }
    public RecipientStatus getRecipientStatus(String userId) { return status.get(userId); }

    /** Marks it read by the authenticated user (with a read receipt to the service). */
    public void markAsRead() { client.markAsRead(this); }
    public void delete(LayerClient.DeletionMode mode) { client.delete(this, mode); }

    // For LayerClient.

    public void setSent(Uri id, Conversation conversation, String senderId, Date sentAt) {
        this.id = id;
        this.conversation = conversation;
        if (senderId != null && !senderId.equals(sender.getUserId())) sender = new Actor(senderId);
        this.sentAt = sentAt;
    }

    public void setDeleted() { deleted = true; }

    /** Merges statuses (they only move forward); true if one changed. */
    public boolean mergeRecipientStatus(Map<String, RecipientStatus> update) {
        Map<String, RecipientStatus> merged = new HashMap<>(status);
        boolean changed = false;
        for (Map.Entry<String, RecipientStatus> e : update.entrySet()) {
            RecipientStatus old = merged.get(e.getKey());
            if (old == null || old.ordinal() < e.getValue().ordinal()) {
                merged.put(e.getKey(), e.getValue());
                changed = true;
            }
        }
        if (changed) status = Collections.unmodifiableMap(merged);
        return changed;
    }

    @Override
    public String toString() { return "Message " + id; }
}
