/*
 * Holds one server message parsed from JSON: parts of typed body text, author id, creation time,
 * total score, comment count and the current user's own vote from meta. Natural order is newest
 * first, and SCORE_SORT orders by score, highest first.
 */
package chat.poltergeist.data;

import android.support.annotation.NonNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;

public class PgGlobalMessage extends DataObject<PgGlobalMessage> {
	public static final String TYPE = "global_messages";

	public static final String STYLE_NOTIFICATION = "notification";
	public static final String STYLE_MESSAGE = "message";

	private String style;
	private ArrayList<PgGlobalMessagePart> parts;
	private long created;
	private long score;
	private long commentsCount;
	private String userId;
	private int scored;

	public PgGlobalMessage(String id) {
		super(id);
	}

	@Override
	public String getType() {
		return TYPE;
	}

	public String getStyle() {
		return style;
	}

	/**
	 * attributes.parts and relationships.user.data must be present, while meta may be missing,
	 * leaving the own vote at zero; style defaults to message. parts is reused and cleared, so
	 * lists handed out earlier see the new parts.
	 */
	@Override
	public void read(JsonObject json, boolean fromServer) {
		super.read(json, fromServer);

		if (parts == null) {
			parts = new ArrayList<>();
		} else {
			parts.clear();
		}

		userId = null;

		JsonObject attr = json.getAsJsonObject("attributes");
		JsonObject meta = json.getAsJsonObject("meta");
		JsonObject relationships = json.getAsJsonObject("relationships");

		style = getAsString(attr, "style", STYLE_MESSAGE);
		commentsCount = getAsInt(attr, "comments_count", 0);

		JsonArray parts = attr.getAsJsonArray("parts");
		for (JsonElement part : parts) {
			JsonObject partObject = (JsonObject) part;
			String mimeType = getAsString(partObject, "mime_type", "");
			String body = getAsString(partObject, "body", "");

			this.parts.add(new PgGlobalMessagePart(mimeType, body));
		}

		JsonObject user = relationships.getAsJsonObject("user").getAsJsonObject("data");
		userId = getAsString(user, "id", "");

		created = getAsDate(attr, "created_at", 0L);
		score = getAsInt(attr, "score", 0);
		scored = meta != null ? getAsInt(meta, "score", 0) : 0;

		setLoaded(true);
	}

	public ArrayList<PgGlobalMessagePart> getParts() {
		return parts;
	}

	/**
	 * Matches by suffix and returns the first hit, so "png" matches "image/png"; null when nothing
	 * matches or read has not run.
	 */
	public PgGlobalMessagePart getPartWithMimeType(String mime) {
		if (parts != null) {
			for (PgGlobalMessage.PgGlobalMessagePart part : parts) {
				if (part.mimeType.endsWith(mime)) {
					return part;
				}
			}
			return null;
		} else {
			return null;
		}
	}

	public String getUserId() {
		return userId;
	}

	public long getCreated() {
		return created;
	}

	public long getScore() {
		return score;
	}

	/**
	 * Adds the vote to the total and records it as the own vote: score 10 with score(1) gives 11
	 * and scored 1.
	 */
	public void score(int scored) {
		score += scored;
		this.scored = scored;
	}

	public int getScored() {
		return scored;
	}

	public long getCommentsCount() {
		return commentsCount;
	}

	public PgUser getUser() {
		return userId == null ? null : DataManager.getInstance().getUser(userId);
	}

	@Override
	public int compareTo(@NonNull PgGlobalMessage another) {
		// Long.signum turns the long difference into -1, 0 or 1; a newer another gives a positive
		// result, so newer messages sort first.
		return Long.signum(another.created - created);
	}

	public class PgGlobalMessagePart {
		public final String mimeType;
		public final String body;

		public PgGlobalMessagePart(String mimeType, String body) {
			this.mimeType = mimeType;
			this.body = body;
		}
	}

	public static final Comparator<PgGlobalMessage> SCORE_SORT = new Comparator<PgGlobalMessage>() {
		@Override
		public int compare(PgGlobalMessage gm1, PgGlobalMessage gm2) {
			// A null on either side counts as equal.
			return gm1 != null && gm2 != null ? Long.signum(gm2.score - gm1.score) : 0;
		}
	};
}
