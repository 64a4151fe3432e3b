/*
 * Shows notification-style messages as an emoji avatar beside a text with clickable links and no
 * header. The text always shows the decrypted version from the adapter's decryption cache,
 * whatever the decrypted flag passed to bind. The factory claims messages whose style is exactly
 * "notification"; the adapter asks it first, so such messages never reach the image or text
 * holders.
 */
package chat.poltergeist.adapter.global;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import chat.poltergeist.R;
import chat.poltergeist.data.DecryptionCache;
import chat.poltergeist.data.PgGlobalMessage;
import chat.poltergeist.util.EmojiUtil;

public class NotificationGlobalMessageViewHolder extends BasicGlobalMessageViewHolder {
	@InjectView(R.id.emoji)
	protected TextView emoji;

	@InjectView(R.id.encrypted)
	protected TextView encrypted;

	public NotificationGlobalMessageViewHolder(GlobalMessageAdapter adapter, View itemView) {
		super(adapter, itemView);
		ButterKnife.inject(this, itemView);
		EmojiUtil.injectEmojisInViews(itemView);
		// LinkMovementMethod makes links in the text respond to taps.
		this.encrypted.setMovementMethod(LinkMovementMethod.getInstance());
	}

	@Override
	protected boolean showHeader() {
		return false;
	}

	@Override
	public void bind(PgGlobalMessage message, int position, boolean decrypted) {
		super.bind(message, position, decrypted);

		emoji.setText(message.getUser().getEmojiAvatar());

		// The cached lookup gives both versions of the text, but only the decrypted one is shown,
		// so the row has no hidden or revealed state.
		DecryptionCache.DecryptedTexts texts = adapter.getDecryptionCache().getTextsForGlobalMessage(encrypted.getContext(), message);
		encrypted.setText(texts.decrypted);
	}


	public static class Factory implements GlobalMessageAdapter.GlobalStreamViewHolderFactory {
		@Override
		public int getContentViewResId() {
			return R.layout.global_message_notification;
		}

		@Override
		public boolean canShowMessage(PgGlobalMessage msg) {
			// Calling equals on the literal means a message with a null style simply does not
			// match.
			return "notification".equals(msg.getStyle());
		}

		@Override
		public BasicGlobalMessageViewHolder createViewHolder(GlobalMessageAdapter globalFeedAdapter, View base) {
			return new NotificationGlobalMessageViewHolder(globalFeedAdapter, base);
		}

		@Override
		public int getRecyclerPoolSize() {
			return 3;
		}
	}
}
