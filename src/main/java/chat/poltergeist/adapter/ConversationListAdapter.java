/*
 * Feeds a RecyclerView with the user's conversations, ordered by the most recent activity first.
 * updateValues copies the list from DataManager, enriches it with Layer conversations, toggles an
 * optional wait view, sorts the list and notifies the view. Each ConversationViewHolder remembers
 * the conversation it last showed and passes it to the listener registered by setOnClickListener.
 * onBindViewHolder fills the title, emoji avatars, message preview, time and unread state, and
 * switches the row to LOADING text if anything throws.
 */
package chat.poltergeist.adapter;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import chat.poltergeist.PgApplication;
import chat.poltergeist.R;
import chat.poltergeist.data.DataManager;
import chat.poltergeist.data.PgConversation;
import chat.poltergeist.data.UpdateableList;
import chat.poltergeist.util.AtlasUtil;
import chat.poltergeist.util.EmojiUtil;
import chat.poltergeist.util.MessageUtil;

import com.layer.sdk.messaging.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ConversationListAdapter extends RecyclerView.Adapter {
    /**
     * Placeholder text shown while a conversation or its last message is not yet available.
     */
    public static final String LOADING = "...";
    public interface OnConversationClickListener {
        public void onConversationClicked(PgConversation conversation);

        public void onConversationLongClicked(PgConversation conversation);
    }
    /**
     * The whole list is replaced on each updateValues call. It starts empty, so getItemCount
     * returns 0 until the first update.
     */
    private List<PgConversation> conversations = new ArrayList<>();
    private OnConversationClickListener onClickListener;
    private View waitView;
    
    public void updateValues() {
        DataManager dataManager = DataManager.getInstance();
        UpdateableList<PgConversation> updateableList = dataManager.getConversations();
        // Copying the list lets the enrich and sort steps work on the adapter's own list instead
        // of the one DataManager holds.
        conversations = new ArrayList<>(updateableList);
        PgConversation.enrichWithLayerConversations(conversations, dataManager.getPgLayerClient());
        if (waitView != null) {
            // The wait view is visible only while the list is empty and the source has not yet
            // reported an update. An empty list after an update hides it, and so does any
            // non-empty list.
            waitView.setVisibility(conversations.size() == 0 && ! updateableList.wasUpdated() ? View.VISIBLE : View.GONE);
        }
        
        // snapshot the last message times once before sorting
        final HashMap<PgConversation, Long> lastMessageTimes = new HashMap<>();
        // The snapshot keeps the comparator consistent: if a time changed while the sort was
        // running, the comparisons could contradict each other.
        for (PgConversation c : conversations) {
            lastMessageTimes.put(c, c.getLastMessageAt());
        }
        
        Collections.sort(conversations, new Comparator<PgConversation>() {
            public int compare(PgConversation lhs, PgConversation rhs) {
                // rhs minus lhs gives descending order. With lhs at 200 and rhs at 100, the
                // difference is -100, which maps to -1, so the later conversation comes first.
                // Only the sign is returned, because casting a large long difference to int could
                // flip it.
                long result = lastMessageTimes.get(rhs)-lastMessageTimes.get(lhs);
                return result==0 ? 0 : result<0 ? -1 : 1;
            }
        });
        notifyDataSetChanged();
    }

    public void setWaitView(View waitView) {
        this.waitView = waitView;
    }

    public void setOnClickListener(OnConversationClickListener ocl) {
        this.onClickListener = ocl;
    }
    
    /**
     * The class is not static, so the click handlers can reach the adapter's onClickListener.
     */
    public class ConversationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        @InjectView(R.id.main) View main;
        @InjectView(R.id.title) TextView title;
        @InjectView(R.id.time) TextView time;
        @InjectView(R.id.message) TextView message;
        @InjectView(R.id.unread_indicator) View unread_indicator;
        @InjectView(R.id.avatar) TextView avatar;
        @InjectView(R.id.lastAvatar) TextView lastAvatar;

        /**
         * onBindViewHolder sets this field and clears it to null when binding fails, which makes
         * clicks on that row do nothing.
         */
        PgConversation conversation;
        
        public ConversationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
            main.setOnClickListener(this);
            main.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (onClickListener!=null && conversation!=null) {
                onClickListener.onConversationClicked(conversation);
            }
        }

        @Override
        public boolean onLongClick(View v) {
            PgConversation conv = conversation;
            if (onClickListener!=null && conv!=null) {
                onClickListener.onConversationLongClicked(conv);
            }
            // Returning true consumes the long press even when no listener is set, so no ordinary
            // click follows it.
            return true;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.conversation_entry, parent, false);
        ConversationViewHolder holder = new ConversationViewHolder(view);
        // This runs once per created row, not on every bind.
        EmojiUtil.injectEmojisInViews(view, holder.time);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ConversationViewHolder cvh = (ConversationViewHolder)viewHolder;
        // Any exception here turns the row into LOADING placeholders instead of breaking the list.
        // Examples are a position past the end of the list or a sender whose user cannot be found.
        try {
            PgConversation conversation = conversations.get(position);
            cvh.conversation = conversation;
            String title = conversation.getTitleOrUserString();
            cvh.title.setText(title);

            List<String> emojis = conversation.getEmojis();
            cvh.avatar.setVisibility(View.GONE);
            // The first emoji, trimmed by trimToLength to length 1, is the avatar. With no emojis
            // the avatar is INVISIBLE, so it still keeps its space in the layout.
            if (emojis.size() > 0) {
                cvh.avatar.setVisibility(View.VISIBLE);
                cvh.avatar.setText(EmojiUtil.trimToLength(emojis.get(0), 1, null));
            } else {
                cvh.avatar.setVisibility(View.INVISIBLE);
                cvh.avatar.setText("");
            }

            Message lastMessage = conversation.getLastMessage();
            if (lastMessage != null) {
                // The preview text of the last message is trimmed to length 10, with an ellipsis
                // as the suffix.
                cvh.message.setText(EmojiUtil.trimToLength(MessageUtil.toString(lastMessage), 10, "\u2026"));
                
                Date sentAt = lastMessage.getSentAt();
                // A missing sent time shows LOADING instead of going to formatTime, whose null
                // fallback would show the current time.
                if (sentAt == null) {
                    cvh.time.setText(LOADING);
                } else {
                    cvh.time.setText(formatTime(sentAt)+" >");
                }
                String userId = lastMessage.getSender().getUserId();
                List<Message> unreadMsgs = conversation.getUnreadMessages();

                // Any unread message shows the indicator and a bold title. Both are reset
                // otherwise, because a recycled holder still carries the styling of its previous
                // row.
                if (unreadMsgs != null && unreadMsgs.size() != 0) {
                    cvh.unread_indicator.setVisibility(View.VISIBLE);
                    cvh.title.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    cvh.unread_indicator.setVisibility(View.INVISIBLE);
                    cvh.title.setTypeface(Typeface.DEFAULT);
                }
                // The sender's own emoji avatar is shown only for conversations with more than one
                // emoji, and it is looked up through the user id of the last message's sender.
                if (emojis.size() > 1) {
                    cvh.lastAvatar.setVisibility(View.VISIBLE);
                    cvh.lastAvatar.setText(EmojiUtil.trimToLength(DataManager.getInstance().getUser(userId).getEmojiAvatar(), 1, null));
                } else {
                    cvh.lastAvatar.setVisibility(View.GONE);
                }
            } else {
                // Without a last message, every view that depends on one is reset, so a recycled
                // holder does not keep showing another conversation's values.
                cvh.message.setText(LOADING);
                cvh.time.setText(LOADING);
                cvh.unread_indicator.setVisibility(View.INVISIBLE);
                cvh.lastAvatar.setVisibility(View.GONE);
            }
        } catch (Exception x) {
            // Clearing the conversation stops a click on this broken row from reporting whatever
            // conversation the holder showed before.
            cvh.conversation = null;
            cvh.title.setText(LOADING);
            cvh.message.setText(LOADING);
            cvh.time.setText(LOADING);
            cvh.unread_indicator.setVisibility(View.INVISIBLE);
        }
    }
    
    public String formatTime(Date sentAt) {
        // A null date falls back to the current time, and the application's time and date format
        // constants are passed to AtlasUtil.
        return AtlasUtil.formatTimeShort(sentAt == null ? new Date() : sentAt, PgApplication.TIME_FORMAT, PgApplication.DATE_FORMAT);
    }

    @Override
    public int getItemCount() {
        return conversations.size();
    }
}
