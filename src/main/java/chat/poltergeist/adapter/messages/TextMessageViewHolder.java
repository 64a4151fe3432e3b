/*
 * Renders a text message row. bind gets the decrypted and cypher texts for the message from the
 * adapter's DecryptionCache and shows one or the other, then lists any links found in the text
 * below the bubble, each with a button that opens it. When the cache returns the same object for
 * both texts, the decrypt button is hidden, the text is drawn at three times its size and the
 * bubble tint is cleared. The Factory accepts any message with a text/plain or
 * text/plain+unencoded part.
 */
package chat.poltergeist.adapter.messages;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import chat.poltergeist.R;
import chat.poltergeist.data.DataManager;
import chat.poltergeist.data.DecryptionCache;
import chat.poltergeist.data.PgConversation;
import chat.poltergeist.util.EmojiUtil;
import chat.poltergeist.util.Emojis;
import chat.poltergeist.util.PgRes;
import chat.poltergeist.util.StringUtil;
import chat.poltergeist.view.CypherTextView;

import com.layer.sdk.messaging.Message;
import com.layer.sdk.messaging.MessagePart;

import java.util.ArrayList;

public class TextMessageViewHolder extends BasicMessageViewHolder {

    @InjectView(R.id.encrypted) protected CypherTextView textView;
    @InjectView(R.id.extras)    protected ViewGroup            extras;
    /**
     * Size taken from the layout when the holder is created. It is the base for the threefold
     * enlargement and is restored on rebind, because holders are recycled.
     */
    private float textSize;

    public TextMessageViewHolder(MessagesAdapter adapter, View itemView) {
        super(adapter, itemView);
        ButterKnife.inject(this, itemView);
        EmojiUtil.injectEmojisInViews(itemView, textView, decrypt);
        textSize = textView.getTextSize();
    }

    @Override
    public void bind(PgConversation pgConversation, Message msg, Message lastMsg, Message nextMsg, boolean decrypted) {
        if (decrypted) pgConversation.messageDecrypted(msg);
        super.bind(pgConversation, msg, lastMsg, nextMsg, decrypted);
        DecryptionCache.DecryptedTexts texts = adapter.getDecryptionCache().getTextsForMessage(textView.getContext(), msg);
        textView.setText(texts.decrypted);
        textView.setCypher(texts.encrypted);
        // This is a reference comparison: only when the two texts are distinct objects is there a
        // cypher to hide.
        if (decrypted && texts.decrypted != texts.encrypted) {
            textView.showCypher(false);
            pgConversation.messageDecrypted(msg);
        } else {
            textView.showCypher(true);
        }
        showLinks(texts.decrypted, decrypted);
        // Identical objects mean there is nothing to decrypt. For example, a base size of 14px is
        // shown as 42px here.
        if (texts.decrypted == texts.encrypted) {
            decrypt.setVisibility(View.GONE);
            textView.setTextSize(textSize * 3);
            pgConversation.messageDecrypted(msg);
            main.getBackground().setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_ATOP);
        } else {
            // Needed because a recycled holder may still carry the enlarged size from a previous
            // message.
            textView.setTextSize(textSize);
        }
    }

    public void showLinks(CharSequence text, boolean decrypted) {
        // Link rows from the previous message bound to this recycled holder are removed first.
        if (extras.getChildCount() != 0) extras.removeAllViews();
        ArrayList<String> links = StringUtil.findLinks(text);
        for (final String link : links) {
            final ViewGroup linkView = (ViewGroup) LayoutInflater.from(extras.getContext()).inflate(R.layout.message_link_entry, extras, false);
            linkView.getBackground().setColorFilter(fromMe ? PgRes.myBubbleColorFilter : PgRes.otherBubbleColorFilter);
            extras.addView(linkView);
            TextView tv = linkView.findViewById(R.id.link);
            // While the message is encrypted, the label shows a globe emoji instead of the URL,
            // but the button still opens the link.
            tv.setText(decrypted ? link : Emojis.EARTH_GLOBE_EUROPE_AFRICA);
            ImageView go = linkView.findViewById(R.id.go);
            if (fromMe) {
                go.setImageDrawable(PgRes.ic_my_link);
            } else {
                // The icon depends on who sent the message and, for others' messages, on whether
                // the user has read it.
                go.setImageDrawable(readByMe ? PgRes.ic_other_link_read : PgRes.ic_other_link);
            }
            go.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    try {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(link));
                        // Started from the current activity; failures, such as no app handling the
                        // Uri, are only logged.
                        DataManager.getInstance().getCurrentActivity().startActivity(i);
                    } catch (Exception e) {e.printStackTrace();}
                }
            });

        }

        // The links area is hidden when the text contains no links.
        extras.setVisibility(links.size() == 0 ? View.GONE : View.VISIBLE);
    }

    public static class Factory implements MessagesAdapter.MessageViewHolderFactory {
        @Override public int getContentViewResId() { return R.layout.message_text; }
        @Override public boolean canShowMessage(Message msg) {
            boolean found = false;
            for(MessagePart part:msg.getMessageParts()) {
                String mime = part.getMimeType();
                // Any one matching part is enough to show the message as text.
                if ("text/plain".equals(mime) || "text/plain+unencoded".equals(mime)) {
                    found = true;
                    break;
                }
            }
            return found;
        }
        @Override public BasicMessageViewHolder createViewHolder(MessagesAdapter adapter, View itemView) {
            return new TextMessageViewHolder(adapter, itemView);
        }
        @Override public int getRecyclerPoolSize() {
            // Up to 10 spare text rows are kept in the pool; setMaxRecycledViews applies this
            // value.
            return 10;
        }
    }
}
