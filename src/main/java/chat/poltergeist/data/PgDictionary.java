/*
 * Holds one substitution dictionary that maps single glyphs to replacement glyphs, filled from
 * server JSON by read or generated by randomize, and applies it to text. encrypt looks each glyph
 * up in characters, while decrypt uses charactersReverse, an inverse map built lazily on first use
 * and dropped by invalidate whenever characters changes. An escape glyph marks output that only
 * looks like a mapped value, so decrypt copies that output unchanged. Accessors block in
 * waitForLoad until the object is loaded.
 */
package chat.poltergeist.data;

import android.support.annotation.NonNull;

import chat.poltergeist.util.EmojiUtil;
import chat.poltergeist.util.Emojis;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public class PgDictionary extends DataObject<PgDictionary> {
	public static final String TYPE = "dictionaries";
	/**
	 * Escape marker placed before an unmapped glyph that equals some mapped value; decrypt drops
	 * the marker and copies the next glyph as is.
	 */
	public static final char EMOJI_ESCAPE = 8202;
	public static final String EMOJI_ESCAPE_STRING = new String(Character.toChars(PgDictionary.EMOJI_ESCAPE));

	private String name;
	private String emoji;
	private Map<String, String> characters;
	private boolean defauld;
	/**
	 * Inverse of characters (value to key), null until encrypt or decrypt needs it; if two keys
	 * share a value, only the last one iterated survives.
	 */
	private Map<String, String> charactersReverse;
	private boolean editable = true;

	public PgDictionary(String id) {
		super(id);
	}

	@Override
	public String getType() {
		return TYPE;
	}

	/**
	 * Replaces all fields from the JSON attributes; default and editable must be present, and
	 * characters keeps the JSON key order through a LinkedHashMap. The inverse map is dropped so
	 * it is rebuilt from the new characters.
	 */
	@Override
	public synchronized void read(JsonObject json, boolean fromServer) {
		super.read(json, fromServer);
		JsonObject attr = json.getAsJsonObject("attributes");

		name = getAsString(attr, "name", "");
		emoji = getAsString(attr, "emoji", "");
		defauld = attr.get("default").getAsBoolean();
		editable = attr.get("editable").getAsBoolean();

		characters = new LinkedHashMap<>();
		JsonObject characters = attr.getAsJsonObject("characters");
		if (characters != null) {
			for (Map.Entry<String, JsonElement> jChar : characters.entrySet()) {
				this.characters.put(jChar.getKey(), jChar.getValue().getAsString());
			}
		}
		invalidate();
		setLoaded(true);
	}

	@Override
	public void update() {
		// Skips the request while loading is set, so repeated calls do not enqueue overlapping
		// fetches.
		if (!loading) {
			super.update();
			DataManager.getInstance().getPgService().getApi().getDictionary(id).enqueue(getUpdateCallback());
		}
	}

	public void clearCharacters() {
		waitForLoad();
		characters.clear();
		invalidate();
	}

	public String getName() {
		waitForLoad();
		return name;
	}

	public String getEmoji() {
		waitForLoad();
		return emoji;
	}

	/**
	 * Returns the live map, not a copy; callers that edit it must call invalidate, or encrypt and
	 * decrypt keep using the old inverse map.
	 */
	public Map<String, String> getCharacters() {
		waitForLoad();
		if (characters == null) {
			characters = new HashMap<>();
		}
		return characters;
	}

	/**
	 * Example with characters {a=b}: "a" becomes "b"; "b" is not a key but is a mapped value, so
	 * it becomes escape plus "b", giving "b", escape, "b". A glyph that EmojiUtil cannot read
	 * makes the whole result empty, and with no characters map the text is returned unchanged.
	 */
	public synchronized String encrypt(String text) {
		waitForLoad();
		if (characters != null) {
			if (charactersReverse == null) calcCharactersReverse();
			StringBuilder out = new StringBuilder();
			int len = text.length();
			int pos = 0;
			while (pos < len) {
				String glyph = (String) EmojiUtil.getGlyphAt(text, pos);
				if (glyph == null) return "";
				String enc = characters.get(glyph);
				pos += glyph.length();
				if (enc != null) {
					out.append(enc);
				} else {
					// Escape glyphs that would otherwise be decrypted as a mapped character
					String dec = charactersReverse.get(glyph);
					if (dec != null) {
						out.append(EMOJI_ESCAPE_STRING);
					}
					out.append(glyph);
				}
			}
			return out.toString();
		}
		return text;
	}

	private void calcCharactersReverse() {
		charactersReverse = new HashMap<>();
		for (Map.Entry<String, String> e : characters.entrySet()) {
			charactersReverse.put(e.getValue(), e.getKey());
		}
	}

	/**
	 * Tracing "b", escape, "b" with {a=b}: the first "b" maps back to "a", the escape is dropped
	 * and sets skip, and the second "b" is copied as is, giving "ab". skip lasts only for the
	 * glyph right after an escape.
	 */
	public synchronized String decrypt(String text) {
		waitForLoad();
		if (characters != null) {
			if (charactersReverse == null) calcCharactersReverse();
			StringBuilder out = new StringBuilder();
			int len = text.length();
			boolean skip = false;
			int pos = 0;
			while (pos < len) {
				String glyph = (String) EmojiUtil.getGlyphAt(text, pos);
				if (glyph == null) return "";
				String dec = charactersReverse.get(glyph);

				pos += glyph.length();
				boolean escape = EMOJI_ESCAPE_STRING.equals(glyph);
				if (!escape) {
					// Unmapped glyphs and glyphs that follow an escape pass through unchanged.
					if (skip || dec == null) dec = glyph;
					out.append(dec);
				}
				skip = escape;
			}
			return out.toString();
		}
		return text;
	}

	/**
	 * Strips every escape glyph for display, returning the same string when none is present.
	 */
	public static String removeEscapes(String text) {
		return text.indexOf(EMOJI_ESCAPE) != -1 ? text.replace(EMOJI_ESCAPE_STRING, "") : text;
	}

	/**
	 * Builds a fresh mapping with a random emoji for the dictionary and one distinct emoji per
	 * character; each pick is removed from the pool, so no two characters share an output. The
	 * pool must hold at least as many emoji as there are characters, or nextInt(0) throws.
	 */
	public void randomize() {
		Random r = new SecureRandom();
		// characters is emptied first, so getMappableCharacters below takes its keys from the
		// default dictionary, or from the fallback list when this is the default.
		characters = new HashMap<>();
		emoji = Emojis.ALL[r.nextInt(Emojis.ALL.length)];
		ArrayList<String> all = new ArrayList<>();
		all.addAll(Arrays.asList(Emojis.ALL));
		all.removeAll(Arrays.asList(EmojiUtil.RESTRICTED_EMOJIS));

		for (String ch : getMappableCharacters()) {
			characters.put(ch, all.remove(r.nextInt(all.size())));
		}

		invalidate();
	}

	/**
	 * Must follow any change to characters so the inverse map is rebuilt on next use.
	 */
	public synchronized void invalidate() {
		charactersReverse = null;
	}

	public void addPostParameters(HashMap<String, String> params, String prefix) {
		addPostParameters(params, prefix, name, emoji, characters);
	}

	/**
	 * Writes form fields in bracket notation; each character key is URL-encoded as UTF-8, so
	 * prefix "d" and key "ä" give "d[characters][%C3%A4]", while values go in raw.
	 */
	public static void addPostParameters(HashMap<String, String> params, String prefix, String name, String emoji, Map<String, String> characters) {
		try {
			params.put(prefix + "[name]", name);
			params.put(prefix + "[emoji]", emoji);
			for (Map.Entry<String, String> c : characters.entrySet()) {
				params.put(prefix + "[characters][" + URLEncoder.encode(c.getKey(), "UTF-8") + "]", c.getValue());
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	@Override
	public String toString() {
		return getName();
	}

	public boolean isDefault() {
		waitForLoad();
		return defauld;
	}

	public boolean isEditable() {
		waitForLoad();
		return editable;
	}

	/**
	 * Orders by name with the shared collator, waiting until both dictionaries are loaded.
	 */
	@Override
	public int compareTo(@NonNull PgDictionary another) {
		waitForLoad();
		another.waitForLoad();
		return COLLATOR.compare(name, another.name);
	}

	/**
	 * True once characters exists, which read always ensures.
	 */
	public boolean check() {
		waitForLoad();
		return characters != null;
	}

	/**
	 * Used as the key set when neither this dictionary nor the default one has characters.
	 */
	private final List<String> MAPPABLE_CHARACTERS_FALLBACK = Arrays.asList(
				"_", "-", "–", "—", ",", ";", ":", "!", "¡", "?", "¿", ".", "…", "'", "‘", "’", "“", "”", "„", "«", "»", "(", ")", "{", "}", "§", "@", "*", "/", "\\", "&", "#", "%", "‰", "•", "`", "´", "^", "°", "+", "<", "=", ">", "|", "~", "$", "£", "¥", "₩", "€", "₽",
				"0", "1", "2", "3", "4", "5", "6", "7", "8", "9",
				"a", "A", "á", "Á", "à", "À", "â", "Â", "å", "Å", "ä", "Ä", "ã", "Ã", "ā", "Ā", "æ", "Æ",
				"b", "B",
				"c", "C", "ć", "Ć", "č", "Č", "ç", "Ç",
				"d", "D",
				"e", "E", "é", "É", "è", "È", "ê", "Ê", "ë", "Ë", "ė", "Ė", "ę", "Ę", "ē", "Ē",
				"f", "F",
				"g", "G",
				"h", "H",
				"i", "I", "í", "Í", "ì", "Ì", "î", "Î", "ï", "Ï", "į", "Į", "ī", "Ī",
				"j", "J",
				"k", "K",
				"l", "L", "ł", "Ł",
				"m", "M",
				"n", "N", "ń", "Ń", "ñ", "Ñ",
				"o", "O", "ó", "Ó", "ò", "Ò", "ô", "Ô", "ö", "Ö", "õ", "Õ", "ø", "Ø", "ō", "Ō", "œ", "Œ",
				"p", "P",
				"q", "Q",
				"r", "R",
				"s", "S", "ś", "Ś", "š", "Š", "ß",
				"t", "T",
				"u", "U", "ú", "Ú", "ù", "Ù", "û", "Û", "ü", "Ü", "ū", "Ū",
				"v", "V",
				"w", "W",
				"x", "X",
				"y", "Y", "ÿ", "Ÿ",
				"z", "Z", "ź", "Ź", "ž", "Ž", "ż", "Ż"
	);

	/**
	 * Returns the keys sorted with a US collator, so accented letters sit beside their base
	 * letters rather than after "z". With no own keys it asks the default dictionary, whose own
	 * call ends in the fallback list when it is empty too, since there def == this.
	 */
	public ArrayList<String> getMappableCharacters() {
		ArrayList<String> list = new ArrayList<>();
		if (characters.size() != 0) {
			for (String key : characters.keySet()) {
				if (!list.contains(key)) {
					list.add(key);
				}
			}
		} else {
			PgDictionary def = DataManager.getInstance().getDefaultDictionary();
			list.addAll((def != this && def != null) ? def.getMappableCharacters() : MAPPABLE_CHARACTERS_FALLBACK);
		}

		Collator collator = Collator.getInstance(Locale.US);

		Collections.sort(list, collator);

		return list;
	}
}
