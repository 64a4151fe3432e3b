/*
 * Shows plain-text messages in a view that can switch between the cipher text and the decrypted
 * text. bind fetches both texts from the adapter's decryption cache, shows the cipher unless the
 * adapter marks the message as decrypted, and colours the text by list position. The factory
 * claims any message with a text/plain part that the notification and image factories have not
 * already taken.
 */
package chat.poltergeist.adapter.global;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import chat.poltergeist.R;
import chat.poltergeist.adapter.messages.GlobalMessageColors;
import chat.poltergeist.data.DecryptionCache;
import chat.poltergeist.data.PgGlobalMessage;
import chat.poltergeist.util.EmojiUtil;
import chat.poltergeist.view.CypherTextView;

public class TextGlobalMessageViewHolder extends BasicGlobalMessageViewHolder {
	@InjectView(R.id.encrypted)
	protected CypherTextView textView;

	public TextGlobalMessageViewHolder(GlobalMessageAdapter adapter, View itemView) {
		super(adapter, itemView);
		ButterKnife.inject(this, itemView);
		EmojiUtil.injectEmojisInViews(itemView);
	}

	@Override
	public void bind(PgGlobalMessage message, int position, boolean decrypted) {
		super.bind(message, position, decrypted);

		DecryptionCache.DecryptedTexts texts = adapter.getDecryptionCache().getTextsForGlobalMessage(textView.getContext(), message);
		// This compares references: when the cache returns the same object for both texts, the
		// view gets a null tag, so the adapter's decrypt and encrypt callbacks have no message to
		// act on.
		if (texts.decrypted != texts.encrypted) {
			textView.setTag(message);
		} else {
			textView.setTag(null);
		}
		textView.setText(texts.decrypted);
		textView.setCypher(texts.encrypted);

		// The decrypted flag comes from the adapter's decryptedMsgs, so a revealed message stays
		// revealed when its row is rebound after recycling.
		if (decrypted) {
			textView.showCypher(false);
		} else {
			textView.showCypher(true);
		}

		// The colour is chosen by position through the adapter, so the same message can change
		// colour when the list shifts.
		GlobalMessageColors colors = adapter.getColorAt(position);

		textView.setTextColor(colors.textPrimary);
	}

	public static class Factory implements GlobalMessageAdapter.GlobalStreamViewHolderFactory {
		@Override
		public int getContentViewResId() {
			return R.layout.global_message_text;
		}

		@Override
		public boolean canShowMessage(PgGlobalMessage msg) {
			return msg.getPartWithMimeType("text/plain") != null;
		}

		@Override
		public BasicGlobalMessageViewHolder createViewHolder(GlobalMessageAdapter globalFeedAdapter, View base) {
			return new TextGlobalMessageViewHolder(globalFeedAdapter, base);
		}

		@Override
		public int getRecyclerPoolSize() {
			return 10;
		}
	}

}
