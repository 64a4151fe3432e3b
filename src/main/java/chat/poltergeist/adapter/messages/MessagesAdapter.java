/*
 * Feeds a RecyclerView with the messages of a Layer conversation. It holds them as a list of
 * message Uris and resolves each one lazily into a Message through a cache. A row's view type is
 * the index of the first registered factory that can show its message; that factory inflates its
 * content layout into the shared message_base frame and builds the holder. Binding decides for
 * each message whether it is shown decrypted, using the per-message set or the show-all flag, and
 * passes the neighbouring messages along. updateValues must run before the list is used, because
 * the id list stays null until then.
 */
package chat.poltergeist.adapter.messages;

import android.app.Dialog;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import chat.poltergeist.R;
import chat.poltergeist.data.DataManager;
import chat.poltergeist.data.DecryptionCache;
import chat.poltergeist.data.PgConversation;
import chat.poltergeist.data.TimeBomb;
import chat.poltergeist.screens.PgActivity;
import chat.poltergeist.view.RecyclerVierWithDecryptButtons;

import com.layer.sdk.LayerClient;
import com.layer.sdk.messaging.Conversation;
import com.layer.sdk.messaging.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class MessagesAdapter extends RecyclerView.Adapter implements RecyclerVierWithDecryptButtons.DecryptionAdapter {

    private final LayerClient client;
    private final PgConversation pgConversation;
    private final DecryptionCache decryptionCache;

    /**
     * A pluggable renderer for one kind of message. The order in which factories are registered
     * sets both the view type number and which factory wins when several could show the same
     * message.
     */
    public interface MessageViewHolderFactory {
        boolean canShowMessage(Message msg);
        int     getRecyclerPoolSize();
        BasicMessageViewHolder createViewHolder(MessagesAdapter adapter, View itemView);
        int     getContentViewResId();
    }

    /**
     * Ids in the order the client returns them; null until the first successful updateValues, so
     * getItemCount reports 0 until then.
     */
    private List<Uri>                                       messages;
    private Uri                                             lastRead;
    private Uri                                             lastDelivered;
    private ArrayList<MessageViewHolderFactory>             factories       = new ArrayList<>();
    /**
     * Cleared on every reload so that messages whose state has changed are fetched again from the
     * client.
     */
    private HashMap<Uri, Message>                           messageCache    = new HashMap<>();
    /**
     * Remembers each id's view type so calcItemViewType runs once per message; a reload does not
     * clear it, only freeMemory does.
     */
    private HashMap<Uri, Integer>                           messageTypes    = new HashMap<>();
    /**
     * Ids the user has decrypted one at a time; independent of allDecrypted.
     */
    private HashSet<Uri>                                    decryptedMsgs   = new HashSet<>();
    private boolean                                         allDecrypted;
    /**
     * Id of the message shown in the fullscreen dialog, used to close the dialog when that message
     * disappears or is encrypted again.
     */
    private Object                                          fullscreenMsgId;
    private Dialog                                          fullscreenDialog;

    public MessagesAdapter(LayerClient client, PgConversation pgConversation) {
        this.client         = client;
        this.pgConversation = pgConversation;
        decryptionCache     = new DecryptionCache(pgConversation.getDictionary());
        // Image and audio are checked before text, so a message the image factory accepts never
        // reaches the text factory.
        factories.add(new ImageMessageViewHolder.Factory());
        factories.add(new AudioMessageViewHolder.Factory());
        factories.add(new TextMessageViewHolder.Factory());
    }

    public void updateValues() {
        Conversation conversation = pgConversation.getConversation();
        // Without a conversation the previous list is kept, which at first means no rows.
        if (conversation == null) return;
        try {
            messages = client.getMessageIds(conversation);
            messageCache.clear();
            updateLastReadDelivered();
            notifyDataSetChanged();
        } catch(Exception e) {
            e.printStackTrace();
        }
        // Closes the fullscreen view when its message is no longer in the conversation.
        if (fullscreenMsgId != null && !messages.contains(fullscreenMsgId)) fullscreenDialog.dismiss();
    }

    /**
     * Walks from the last id backwards over the user's own sent messages, setting lastRead to the
     * first one another participant has READ and lastDelivered to the first one with DELIVERED.
     * For example, with ids [a, b, c], if c was delivered and b read, then lastDelivered is c and
     * lastRead is b. If c itself was read, both are c. The early return means lastDelivered is
     * never older than lastRead.
     */
    private void updateLastReadDelivered() {
        lastRead      = null;
        lastDelivered = null;
        String me     = client.getAuthenticatedUserId();
        for(int i = messages.size() - 1; i >= 0; i--) {
            Message msg = getMessage(i);
            // Receipts only matter on the user's own messages that have actually gone out.
            if (!msg.isSent() || !msg.getSender().getUserId().equals(me)) continue;
            Map<String, Message.RecipientStatus> statuses = msg.getRecipientStatus();
            if (statuses == null || statuses.size() == 0) continue;
            for(Map.Entry<String, Message.RecipientStatus> status : statuses.entrySet()) {
                // The sender's own entry in the status map is ignored.
                if (status.getKey().equals(me)) continue;
                Message.RecipientStatus value = status.getValue();
                if (lastRead == null && value == Message.RecipientStatus.READ) {
                        lastRead      = msg.getId();
                        if (lastDelivered == null) lastDelivered = lastRead;
                        return;
                } else if (lastDelivered == null && lastRead == null && value == Message.RecipientStatus.DELIVERED) {
                        lastDelivered = msg.getId();
                }
            }
        }
    }

    public Uri getLastDelivered() {
        return lastDelivered;
    }

    public Uri getLastRead() {
        return lastRead;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // -1 comes from calcItemViewType when no factory accepts the message. An empty plain View
        // keeps the row in place but shows nothing, and onBindViewHolder skips it.
        if (viewType == -1) {
            holder = new RecyclerView.ViewHolder(new View(parent.getContext())) {};
        } else {
            // viewType is this factory's index in factories.
            MessageViewHolderFactory factory = factories.get(viewType);
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View v = inflater.inflate(R.layout.message_base, parent, false);
            ViewGroup content = v.findViewById(R.id.content);
            // The content layout is attached inside the base layout's content container, so the
            // holder finds both the shared frame views and the type-specific ones.
            inflater.inflate(factory.getContentViewResId(), content, true);
            holder = factory.createViewHolder(this, v);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof BasicMessageViewHolder)) return;
        BasicMessageViewHolder mvh = ((BasicMessageViewHolder) holder);
        Message msg = getMessage(position);
        // Neighbours are passed to bind and are null at either end of the list.
        Message lastMsg = position > 0 ? getMessage(position - 1) : null;
        Message nextMsg = position + 1 < messages.size() ? getMessage(position+1) : null;
        PgConversation.checkTimeBombAlreadyRead(msg);
        boolean decrypted = decryptedMsgs.contains(msg.getId());
        // Show-all decrypts a row only if its holder allows it and the message has no time bomb; a
        // time-bombed message stays encrypted until it is decrypted on its own.
        if (allDecrypted && !decrypted) {
            decrypted = mvh.canDecryptAll() && TimeBomb.get(msg) == null;
        }
        mvh.bind(pgConversation, msg, lastMsg, nextMsg, decrypted);
    }

    @Override
    public int getItemCount() {
        return messages == null ? 0 : messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type is computed once per id and then served from messageTypes.
        Integer type = messageTypes.get(messages.get(position));
        if (type == null) {
            type = calcItemViewType(position);
            messageTypes.put(messages.get(position), type);
        }
        return type;
    }

    private int calcItemViewType(int position) {
        Message msg = getMessage(position);
        for(int i = 0; i < factories.size(); i++) {
            if (factories.get(i).canShowMessage(msg)) return i;
        }
        return -1;
    }

    /**
     * Gives each factory's pool its own maximum, keyed by the same index used as the view type;
     * the -1 type keeps the default pool size.
     */
    public void setMaxRecycledViews(RecyclerView rv) {
        RecyclerView.RecycledViewPool recycledViewPool = rv.getRecycledViewPool();
        for(int i = 0; i < factories.size(); i++) {
            recycledViewPool.setMaxRecycledViews(i, factories.get(i).getRecyclerPoolSize());
        }
    }

    @Override
    public void onScrolled() {
    }

    /**
     * Only Uri ids are handled; the row is rebound to show the plain text.
     */
    @Override
    public void decrypt(Object id) {
        if (id instanceof Uri) {
            decryptedMsgs.add((Uri) id);
            updateMsg((Uri)id);
        }
    }

    @Override
    public void encrypt(Object id) {
        if (id instanceof Uri) {
            decryptedMsgs.remove(id);
            updateMsg((Uri)id);
            if (id.equals(fullscreenMsgId)) fullscreenDialog.dismiss();
        }
    }

    public boolean isAllDecrypted() {
        return allDecrypted;
    }

    /**
     * A full reload rebinds every row so that each one picks up the new flag.
     */
    public void setAllDecrypted(boolean allDecrypted) {
        this.allDecrypted = allDecrypted;
        updateValues();
    }

    /**
     * Scans the whole list and refreshes every position that holds this id.
     */
    public void updateMsg(Uri id) {
        for(int i = messages.size() - 1; i >= 0; i--) {
            if (messages.get(i).equals(id)) notifyItemChanged(i);
        }
    }

    /**
     * Checks the cache first; on a miss it asks the client and stores the answer for later binds.
     */
    public Message getMessage(int position) {
        Uri id   = messages.get(position);
        Message msg = messageCache.get(id);
        if (msg == null) {
            msg = client.getMessage(id);
            messageCache.put(id, msg);
        }
        return msg;
    }

    /**
     * Returns -1 when the message's id is not in the current list.
     */
    public int getMessagePos(Message msg) {
        return messages.indexOf(msg.getId());
    }

    public DecryptionCache getDecryptionCache() {
        return decryptionCache;
    }

    /**
     * Drops all caches; messages, types and decrypted texts are rebuilt lazily when next needed.
     */
    public void freeMemory() {
        messageCache.clear();
        decryptionCache.clear();
        messageTypes.clear();
    }

    /**
     * One dialog is created from the current activity on first use and then reused, with the
     * navigation bar hidden. Each call records which message it now shows, so that updateValues
     * and encrypt can close it.
     */
    public Dialog getFullscreenDialog(Object msgId) {
        if (fullscreenDialog == null) {
            PgActivity activity = DataManager.getInstance().getCurrentActivity();
            fullscreenDialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            View decorView = fullscreenDialog.getWindow().getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        this.fullscreenMsgId = msgId;
        return fullscreenDialog;
    }
}
