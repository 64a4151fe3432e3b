/*
 * Turns Layer messages and global messages into a pair of display texts, one encrypted and one
 * plain, with escapes removed, emoji drawn and markdown styled where it applies. Up to 100 results
 * are kept in an LRU cache keyed by the message object. The PgDictionary does the conversion in
 * both directions, and replacing it through setDictionary empties the cache because every cached
 * pair depends on it. When no dictionary is set, or the conversion changes nothing, both fields of
 * the result hold the same object.
 */
package chat.poltergeist.data;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.LruCache;

import chat.poltergeist.util.EmojiUtil;
import chat.poltergeist.util.MarkdownUtil;

import com.layer.sdk.messaging.Message;
import com.layer.sdk.messaging.MessagePart;

import java.util.ArrayList;
import java.util.List;

public class DecryptionCache {

	private PgDictionary dictionary;
	private final LruCache<Object, DecryptedTexts> cache = new LruCache<>(100);

	public DecryptionCache(final PgDictionary dictionary) {
		this.dictionary = dictionary;
	}

	public void setDictionary(PgDictionary dictionary) {
		// Compared by identity, so passing the same dictionary again keeps the cache.
		if (this.dictionary != dictionary) {
			this.dictionary = dictionary;
			cache.evictAll();
		}
	}

	public DecryptedTexts getTextsForMessage(final Context context, final Message msg) {
		DecryptedTexts texts = cache.get(msg);
		if (texts == null) {
			String encrypted = "";
			String decrypted = null;
			List<MessagePart> parts = msg.getMessageParts();
			if (parts.size() > 0) {
				MessagePart messagePart = parts.get(0);
				// A text/plain part carries encrypted text, unless a following
				// text/plain+unencoded part supplies the plain text, which then takes priority; a
				// first part of any other type leaves the encrypted text empty.
				if ("text/plain".equals(messagePart.getMimeType())) {
					if ((parts.size() > 1) && "text/plain+unencoded".equals(parts.get(1).getMimeType())) {
						byte[] data = parts.get(1).getData();
						if (data != null)
							decrypted = new String(data);
					} else {
						byte[] data = messagePart.getData();
						if (data != null)
							encrypted = new String(data);
					}
				} else if ("text/plain+unencoded".equals(messagePart.getMimeType())) {
					byte[] data = messagePart.getData();
					if (data != null)
						decrypted = new String(data);
				}
			}
			// With only encrypted text the plain text is derived by decrypting; with plain text
			// the encrypted form is derived by encrypting.
			if (decrypted == null) {
				texts = createDecryptedTexts(context, encrypted, false);
			} else {
				texts = createEncryptedTexts(context, decrypted, false);
			}
			cache.put(msg, texts);
		}
		return texts;
	}

	public DecryptedTexts getTextsForGlobalMessage(final Context context, final PgGlobalMessage message) {
		DecryptedTexts decryptedTexts = cache.get(message);
		if (decryptedTexts == null) {
			ArrayList<PgGlobalMessage.PgGlobalMessagePart> parts = message.getParts();
			// Messages without parts get empty texts that are not cached, so they are rebuilt on
			// every call.
			if (parts == null) {
				decryptedTexts = new DecryptedTexts();
				decryptedTexts.decrypted = "";
				decryptedTexts.encrypted = "";
				return decryptedTexts;
			} else {
				String s = parts.size() > 0 ? parts.get(0).body : "";

				PgGlobalMessage.PgGlobalMessagePart markdown = message.getPartWithMimeType("text/markdown");
				if (markdown != null) { // markdown part wins over the first part
					s = markdown.body;
				}
				decryptedTexts = createEncryptedTexts(context, s, markdown != null);
				cache.put(message, decryptedTexts);
			}

		}
		return decryptedTexts;
	}

	private DecryptedTexts createDecryptedTexts(final Context context, final String encrypted, final boolean markdown) {
		final DecryptedTexts decryptedTexts;
		decryptedTexts = new DecryptedTexts();
		String encryptedEscapeless = PgDictionary.removeEscapes(encrypted);
		decryptedTexts.encrypted = markdown ? MarkdownUtil.wrapText(encryptedEscapeless) : new SpannableString(encryptedEscapeless);
		decryptedTexts.decrypted = decryptedTexts.encrypted;
		EmojiUtil.wrapSpannable(context, (Spannable) decryptedTexts.decrypted);

		if (dictionary != null) {
			// decrypt receives the original text with its escapes; escapes are removed only from
			// its result.
			decryptedTexts.decrypted = PgDictionary.removeEscapes(dictionary.decrypt(encrypted));
			decryptedTexts.decrypted = markdown ? MarkdownUtil.wrapText(decryptedTexts.decrypted) : new SpannableString(decryptedTexts.decrypted);
			EmojiUtil.wrapSpannable(context, (Spannable) decryptedTexts.decrypted);
		}

		if (decryptedTexts.encrypted.toString().equals(decryptedTexts.decrypted.toString())) {
			decryptedTexts.decrypted = decryptedTexts.encrypted;
		}
		return decryptedTexts;
	}

	private DecryptedTexts createEncryptedTexts(Context context, String decrypted, boolean markdown) {
		final DecryptedTexts decryptedTexts;
		decryptedTexts = new DecryptedTexts();
		decryptedTexts.encrypted = markdown ? MarkdownUtil.wrapText(decrypted) : new SpannableString(decrypted);
		decryptedTexts.decrypted = decryptedTexts.encrypted;
		EmojiUtil.wrapSpannable(context, (Spannable) decryptedTexts.decrypted);

		// Markdown text from global messages is never encrypted, so both fields keep the same
		// styled text.
		if (dictionary != null && ! markdown) {
			decryptedTexts.encrypted = new SpannableString(PgDictionary.removeEscapes(dictionary.encrypt(decrypted)));
			EmojiUtil.wrapSpannable(context, (Spannable) decryptedTexts.encrypted);
		}
		if (decryptedTexts.encrypted.toString().equals(decryptedTexts.decrypted.toString())) {
			decryptedTexts.encrypted = decryptedTexts.decrypted;
		}
		return decryptedTexts;
	}

	public void clear() {
		cache.evictAll();
	}

	public static class DecryptedTexts {
		public CharSequence encrypted;
		public CharSequence decrypted;

	}
}
