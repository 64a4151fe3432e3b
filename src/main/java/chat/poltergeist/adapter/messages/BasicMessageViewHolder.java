/*
 * Base row holder for one chat message: bind fills the date header, sender line, read/delivered
 * status, lock icon and bubble tint, then remembers the bound message. Subclasses override
 * getLockIcon and canDecryptAll to change the lock icon and whether it can hide, and call this
 * bind after their own content work. A touch on the content records its x position. A long click
 * left of the lock icon then opens a delete menu for the user's own messages.
 */
package chat.poltergeist.adapter.messages;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.ListPopupWindow;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnLongClick;
import butterknife.OnTouch;

import chat.poltergeist.PgApplication;
import chat.poltergeist.R;
import chat.poltergeist.adapter.global.BasicGlobalMessageViewHolder;
import chat.poltergeist.data.DataManager;
import chat.poltergeist.data.PgConversation;
import chat.poltergeist.data.PgUser;
import chat.poltergeist.data.TimeBomb;
import chat.poltergeist.util.AtlasUtil;
import chat.poltergeist.util.PgRes;
import chat.poltergeist.util.ViewUtil;

import com.layer.sdk.LayerClient;
import com.layer.sdk.messaging.Actor;
import com.layer.sdk.messaging.Message;

import java.util.ArrayList;
import java.util.Date;

public class BasicMessageViewHolder extends RecyclerView.ViewHolder {

    /**
     * One hour in milliseconds (3,600,000), the gap after which the sender line is shown again for
     * consecutive messages from the same sender.
     */
    private static final int SHOW_TIME_SPAN = 60 * 60 * 1000;

    @InjectView(R.id.content)
    protected View content;
    @InjectView(R.id.main)
    protected View main;
    @InjectView(R.id.decrypt)
    protected ImageView decrypt;
    @InjectView(R.id.time)
    protected TextView time;
    @InjectView(R.id.read)
    protected TextView read;
    @InjectView(R.id.userName)
    protected TextView userName;

    protected final MessagesAdapter adapter;
    protected Message boundMsg;
    protected boolean boundDecrypted;

    /**
     * Set on each bind: whether the authenticated user sent the message, and whether that user's
     * recipient status for it is READ.
     */
    protected boolean fromMe;
    protected boolean readByMe;

    public BasicMessageViewHolder(MessagesAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }

    public void bind(PgConversation pgConversation, Message msg, Message lastMsg, Message nextMsg, boolean decrypted) {
        DataManager dataManager = DataManager.getInstance();
        final String me = dataManager.getPgLayerClient().getClient().getAuthenticatedUserId();
        final Uri msgId = msg.getId();
        final Actor sender = msg.getSender();
        final PgUser user = dataManager.getUser(sender.getUserId());
        fromMe = me.equals(sender.getUserId());
        readByMe = msg.getRecipientStatus(me) == Message.RecipientStatus.READ;
        TimeBomb timeBomb = TimeBomb.get(msg);

        long lastMsgTime;
        // With no previous message, or one without a sent time, the previous time is 0, so the day
        // and gap checks compare against time 0.
        if (lastMsg == null || lastMsg.getSentAt() == null) {
            lastMsgTime = 0;
        } else {
            lastMsgTime = lastMsg.getSentAt().getTime();
        }

        String lastMsgDay = AtlasUtil.formatTimeDay(lastMsgTime);
        Date sentAt = msg.getSentAt();
        String sendAtDay;
        if (sentAt == null) {
            sendAtDay = "";
        } else {
            sendAtDay = AtlasUtil.formatTimeDay(sentAt);
        }

        // The day header appears only when the formatted day differs from the previous message's;
        // a message without a sent time gets an empty day string.
        if (!lastMsgDay.equals(sendAtDay)) {
            ViewUtil.setTextWhenNecessary(time, sendAtDay);
            time.setVisibility(View.VISIBLE);
        } else {
            time.setVisibility(View.GONE);
        }

        // The sender line shows for the first message, after a change of sender, or after a gap of
        // over one hour. Example: the same sender at 10:00 and then 11:30 gives 5,400,000 ms,
        // above 3,600,000, so the name shows again; at 10:45 it would stay hidden.
        if (lastMsg == null || !equals(sender, lastMsg.getSender()) || (sentAt != null && sentAt.getTime() - lastMsgTime > SHOW_TIME_SPAN)) {
            StringBuilder sb = new StringBuilder(user.getEmojiAvatar()).append(" ").append(user.getName());
            if (sentAt != null) {
                sb.append(" - ").append(PgApplication.TIME_FORMAT.format(sentAt));
            }
            ViewUtil.setTextWhenNecessary(userName, sb.toString());
            userName.setVisibility(View.VISIBLE);
        } else {
            userName.setVisibility(View.GONE);
        }

        // Only the adapter's last-read message shows the read label, and only its last-delivered
        // message shows delivered; read wins if a message matches both.
        if (msg.getId().equals(adapter.getLastRead())) {
            read.setVisibility(View.VISIBLE);
            read.setText(R.string.read);
        } else if (msg.getId().equals(adapter.getLastDelivered())) {
            read.setVisibility(View.VISIBLE);
            read.setText(R.string.delivered);
        } else {
            read.setVisibility(View.GONE);
        }

        decrypt.setTag(msgId);
        decrypt.setImageDrawable(getLockIcon(fromMe, readByMe, timeBomb != null));
        // The lock icon is made invisible, still taking its space, only when the adapter has every
        // message decrypted, the message has no time bomb and the subclass allows it.
        decrypt.setVisibility(adapter.isAllDecrypted() && timeBomb == null && canDecryptAll() ? View.INVISIBLE : View.VISIBLE);

        main.getBackground().setColorFilter(fromMe ? PgRes.myBubbleColorFilter : PgRes.otherBubbleColorFilter);

        // Kept for the long-click menu, which deletes boundMsg.
        boundMsg = msg;
        boundDecrypted = decrypted;
    }

    public Drawable getLockIcon(boolean fromMe, boolean read, boolean timebomb) {
        return timebomb ? (fromMe ? PgRes.ic_my_bomb : PgRes.ic_other_bomb) :
                fromMe ? PgRes.ic_my_lock_opened :
                        read ? PgRes.ic_other_lock_opened : PgRes.ic_other_lock_closed;
    }

    public boolean canDecryptAll() {
        return true;
    }

    /**
     * Compares actors by user id; a null on either side counts as different, so a missing previous
     * sender makes the name line show.
     */
    public boolean equals(Actor first, Actor second) {
        return (first == null || second == null) ? false : first.getUserId().equals(second.getUserId());
    }


    protected int contentX;

    @OnTouch(R.id.content)
    public boolean onContentTouch(MotionEvent event) {
        contentX = (int) (event.getX());
        return false;
    }

    @OnLongClick(R.id.content)
    public boolean onContentLongClick() {
        // Opens the menu only when a message is bound and the last touch's x lies left of the lock
        // icon's x position; otherwise it returns false and the long click is not consumed.
        return !(boundMsg == null || contentX >= decrypt.getX()) && showMenu();
    }

    public boolean showMenu() {
        DataManager dataManager = DataManager.getInstance();

        final Actor sender = boundMsg.getSender();
        final PgUser user = dataManager.getUser(sender.getUserId());

        // Only the user's own messages get the menu; the check compares the PgUser objects by
        // reference.
        if (dataManager.getMe() != user) return false;

        final String deleteMessage = PgRes.getString(R.string.conversation_delete_message);

        ArrayList<String> selectable = new ArrayList<>();
        selectable.add(deleteMessage);

        final ArrayAdapter<String> menuAdapter = new ArrayAdapter<>(content.getContext(),
                android.R.layout.simple_list_item_1, selectable);
        final ListPopupWindow lpw = new ListPopupWindow(content.getContext());
        int width = BasicGlobalMessageViewHolder.measureMaxWidth(content.getContext(), menuAdapter, lpw.getBackground());
        lpw.setAdapter(menuAdapter);
        lpw.setAnchorView(content);
        // Centers the popup on the content: content 400 px wide and a 200 px menu give an offset
        // of 400/2 - 200/2 = 100 px.
        lpw.setHorizontalOffset((content.getWidth() / 2) - (width / 2));
        lpw.setDropDownGravity(Gravity.LEFT);
        lpw.setWidth(width);
        lpw.setModal(true);
        lpw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                lpw.dismiss();
                // The menu has a single item, so any click deletes the message for all
                // participants.
                boundMsg.delete(LayerClient.DeletionMode.ALL_PARTICIPANTS);
            }
        });
        lpw.show();
        return true;
    }
}
