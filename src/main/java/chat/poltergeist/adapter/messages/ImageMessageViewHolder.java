/*
 * Shows image messages as a thumbnail in the chat row and, when the row is bound decrypted, as a
 * full-size image in a fullscreen dialog. bind sorts the parts into a full image, a preview and an
 * optional JSON size part carrying the orientation. It loads the preview, or the full image if
 * there is no preview, into the row, then runs the base bind and removes its bubble tint. The
 * dialog comes from the adapter for the message id and shows the full image with progress bars
 * until its content is ready.
 */
package chat.poltergeist.adapter.messages;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import chat.poltergeist.R;
import chat.poltergeist.data.PgConversation;
import chat.poltergeist.util.AtlasUtil;
import chat.poltergeist.util.EmojiUtil;
import chat.poltergeist.view.MessageImageView;

import com.layer.sdk.messaging.Message;
import com.layer.sdk.messaging.MessagePart;

import org.json.JSONObject;

public class ImageMessageViewHolder extends BasicMessageViewHolder {

    @InjectView(R.id.image)
    protected MessageImageView imageView;

    public static class Factory implements MessagesAdapter.MessageViewHolderFactory {
        @Override
        public int getContentViewResId() {
            return R.layout.message_image;
        }

        @Override
        public boolean canShowMessage(Message msg) {
            // Accepts a message if any part is a JPEG, PNG or GIF, or the preview variant of one.
            for (MessagePart part : msg.getMessageParts()) {
                String mime = part.getMimeType();
                if ("image/jpeg".equals(mime) || "image/png".equals(mime) || "image/gif".equals(mime)
                        || "image/jpeg+preview".equals(mime) || "image/gif+preview".equals(mime) || "image/png+preview".equals(mime)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public BasicMessageViewHolder createViewHolder(MessagesAdapter adapter, View view) {
            return new ImageMessageViewHolder(adapter, view);
        }

        @Override
        public int getRecyclerPoolSize() {
            return 2;
        }
    }

    public ImageMessageViewHolder(MessagesAdapter adapter, View itemView) {
        super(adapter, itemView);
        ButterKnife.inject(this, itemView);
        EmojiUtil.injectEmojisInViews(itemView, decrypt);
    }

    @Override
    public void bind(PgConversation pgConversation, Message msg, Message lastMsg, Message nextMsg, boolean decrypted) {
        // When several parts are of the same kind, the last one found is kept.
        MessagePart full = null, preview = null, size = null;
        for (MessagePart part : msg.getMessageParts()) {
            String mime = part.getMimeType();
            if ("image/jpeg".equals(mime) || "image/png".equals(mime) || "image/gif".equals(mime)) {
                full = part;
            }
            if ("image/jpeg+preview".equals(mime) || "image/png+preview".equals(mime) || "image/gif+preview".equals(mime)) {
                preview = part;
            }
            if ("application/json+imageSize".equals(mime)) {
                size = part;
            }
        }

        // Orientation defaults to 0; a size part whose JSON has no readable orientation keeps that
        // default, because the exception is only printed.
        int orientation = AtlasUtil.LAYER_ORIENTATION_0;
        if (size != null) {
            try {
                JSONObject jo = new JSONObject(new String(size.getData()));
                orientation = jo.getInt("orientation");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        imageView.set(preview == null ? full : preview, orientation, true);
        // Reports the message as decrypted only once the thumbnail content is available and the
        // row is bound decrypted.
        if (imageView.isContentReady() && decrypted) {
            pgConversation.messageDecrypted(msg);
        }

        super.bind(pgConversation, msg, lastMsg, nextMsg, decrypted);
        // Must come after super.bind, which sets the bubble tint; clearing it leaves image bubbles
        // untinted.
        main.getBackground().setColorFilter(null);

        if (decrypted) {
            Dialog dialog = adapter.getFullscreenDialog(msg.getId());
            View layout = LayoutInflater.from(dialog.getContext()).inflate(R.layout.dialog_message_image, null);
            MessageImageView imageView = layout.findViewById(R.id.image);
            MessagePart part = full == null ? preview : full;
            imageView.set(part, orientation, false);
            // Both progress bars show while the part is missing or not yet downloaded, and are
            // hidden once its content is ready.
            final int visibility = part == null || !part.isContentReady() ? View.VISIBLE : View.GONE;
            ProgressBar pb = layout.findViewById(R.id.progressBar);
            pb.setVisibility(visibility);
            pb = layout.findViewById(R.id.progress);
            pb.setVisibility(visibility);
            pb.setMax(100);
            imageView.setProgressBar(pb);
            dialog.setContentView(layout);
            dialog.show();
        }
    }

    /**
     * Keeps the lock icon visible even when the adapter has every message decrypted.
     */
    @Override
    public boolean canDecryptAll() {
        return false;
    }

}
