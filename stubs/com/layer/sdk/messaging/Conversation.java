/* Stand-in for the Layer messaging SDK (Layer is a hosted service whose SDK no registry here serves); it talks to the /layer/ protocol of the app's server stand-in. */
package com.layer.sdk.messaging;

import android.net.Uri;

import com.layer.sdk.LayerClient;
import com.layer.sdk.exceptions.LayerException;
import com.layer.sdk.listeners.LayerTypingIndicatorListener;

import java.util.Collections;
import java.util.List;

/**
 * A conversation of the service (made there, e.g. through the app's API): one instance per id and
 * client, updated in place (setParticipants and setDeleted are the client's).
 */
public class Conversation implements LayerObject {
    private final LayerClient client;
    private final Uri id;
    private volatile List<String> participants;
    private volatile boolean deleted;

    public Conversation(LayerClient client, Uri id, List<String> participants) {
        this.client = client;
        this.id = id;
        this.participants = Collections.unmodifiableList(participants);
    }

    public Uri getId() { return id; }

    /** The participants' user ids. */
    public List<String> getParticipants() { return participants; }
    public boolean isDeleted() { return deleted; }

    /** Sends the message: it is in the store at once, the upload runs in the background. */
    public void send(Message message) throws LayerException { client.send(this, message); }
    public void send(LayerTypingIndicatorListener.TypingIndicator indicator) throws LayerException { client.send(this, indicator); }

    public Message getLastMessage() {
        List<Message> messages = client.getMessages(this);
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    /** Messages from others that the authenticated user has not read. */
    public int getTotalUnreadMessageCount() {
        int count = 0;
        String me = client.getAuthenticatedUserId();
        for (Message m : client.getMessages(this)) {
            if (!m.getSender().getUserId().equals(me) && m.getRecipientStatus(me) != Message.RecipientStatus.READ) count++;
        }
        return count;
    }

    /** True if they changed. */
    public boolean setParticipants(List<String> update) {
        if (update.equals(participants)) return false;
        participants = Collections.unmodifiableList(update);
        return true;
    }

    public void setDeleted() { deleted = true; }

    @Override
    public String toString() { return "Conversation " + id; }
}
