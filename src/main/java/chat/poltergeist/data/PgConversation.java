package chat.poltergeist.data;

import android.net.Uri;
import android.support.annotation.NonNull;

import chat.poltergeist.PgLayerClient;
import chat.poltergeist.api.DataResponse;
import chat.poltergeist.util.DefaultCallback;
import chat.poltergeist.util.MessageUtil;
import chat.poltergeist.util.UiThreadUtil;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.layer.sdk.LayerClient;
import com.layer.sdk.messaging.Actor;
import com.layer.sdk.messaging.Conversation;
import com.layer.sdk.messaging.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A conversation of the server (title, version, users, dictionary) joined with its Layer
 * conversation "layer:///conversations/<id>", which holds the messages. A new PgConversation() has
 * no id until createConversationOnServer.
 */
public class PgConversation extends DataObject<PgConversation> {

	public static final String TYPE = "conversations";
	/**
	 * getConversation builds the Layer id as this prefix plus the server id, and
	 * getId(Conversation) takes it back as the last path segment, so both must keep this form.
	 */
	public static final String LAYER_CONVERSATION_PREFIX = "layer:///conversations/";

	/**
	 * Version of the conversations this app creates: 1 sends an unencoded copy next to each
	 * encoded text. Conversations above 1 are not supported.
	 */
	public static final int VERSION = 1;

	/**
	 * How long createConversationOnServer waits for Layer to know the new conversation.
	 */
	private static final long LAYER_WAIT = 15 * 1000;

	/**
	 * Time bombs whose deletion is scheduled, so each is scheduled once.
	 */
	private static final Set<Uri> scheduledTimeBombs = Collections.synchronizedSet(new HashSet<Uri>());

	// No field initializers: DataObject's constructor may already have read the stored JSON, and
	// initializers would run after it.
	private String title;
	private int version;
	private boolean notEditable;
	private long createdAt;
	private long updatedAt;
	private List<String> userIds;
	private String dictionaryId;
	private Conversation conversation;

	public PgConversation() {
		super(null);
		version = VERSION;
	}

	public PgConversation(String id) {
		super(id);
	}

	@Override
	public String getType() {
		return TYPE;
	}

	@Override
	public synchronized void read(JsonObject json, boolean store) {
		super.read(json, store);

		// Without "attributes" every attribute keeps its previous value; with it, missing keys get
		// the defaults below.
		JsonObject attr = json.getAsJsonObject("attributes");
		if (attr != null) {
			title = getAsString(attr, "title", "");
			// A missing version reads as 0, not VERSION.
			version = getAsInt(attr, "version", 0);
			// Stored negated so that an unread field (false) and a missing key both mean editable.
			notEditable = !getAsBoolean(attr, "editable", true);
			createdAt = getAsDate(attr, "created_at", 0);
			// A missing updated_at falls back to created_at, so sorting and getLastMessageAt still
			// have a time.
			updatedAt = getAsDate(attr, "updated_at", createdAt);
		}

		JsonObject relationships = json.getAsJsonObject("relationships");
		if (relationships != null) {
			List<String> ids = new ArrayList<>();
			JsonElement users = relationships.get("users");
			if (users != null && users.isJsonObject()) {
				JsonElement data = users.getAsJsonObject().get("data");
				if (data != null && data.isJsonArray()) {
					for (JsonElement user : (JsonArray) data) {
						// A user entry without an id adds "" rather than being skipped.
						ids.add(getAsString(user.getAsJsonObject(), "id", ""));
					}
				}
			}
			// Replaced even when "users" is absent; the empty list then makes getUserIds fall back
			// to Layer's participants.
			userIds = ids;

			// Reset first so that a removed dictionary falls back to the default one.
			dictionaryId = null;
			JsonElement dictionary = relationships.get("dictionary");
			if (dictionary != null && dictionary.isJsonObject()) {
				JsonElement data = dictionary.getAsJsonObject().get("data");
				if (data != null && data.isJsonObject()) {
					dictionaryId = getAsString(data.getAsJsonObject(), "id", null);
				}
			}
		}

		setLoaded(true);
	}

	@Override
	public void update() {
		// Nothing to fetch for a conversation not yet on the server, and no second request while
		// one is running.
		if (loading || id == null) {
			return;
		}
		super.update();
		DataManager.getInstance().getApi().getConversation(id).enqueue(getUpdateCallback());
	}

	/**
	 * Reloads the conversation from the server after Layer reported a change of prop.
	 */
	public void invalidate(String prop) {
		// prop is not used: any change reloads the whole conversation.
		update();
	}

	// ///////////////////////// Layer /////////////////////////

	/**
	 * The server id of a Layer conversation: the last path segment of its id.
	 */
	public static String getId(Conversation conversation) {
		return conversation.getId().getLastPathSegment();
	}

	/**
	 * The Layer conversation, null while Layer does not know it (or for a new conversation).
	 */
	public Conversation getConversation() {
		// Looked up again when the cached one was deleted; a lookup that finds nothing keeps the
		// cached, possibly deleted, one.
		if ((conversation == null || conversation.isDeleted()) && id != null) {
			try {
				LayerClient client = DataManager.getInstance().getPgLayerClient().getClient();
				if (client != null && client.isAuthenticated()) {
					Conversation c = client.getConversation(Uri.parse(LAYER_CONVERSATION_PREFIX + id));
					if (c != null) {
						conversation = c;
					}
				}
			} catch (Exception e) {
				// A Layer failure is only logged; the cached conversation is returned.
				e.printStackTrace();
			}
		}
		return conversation;
	}

	/**
	 * Joins the conversations with Layer's: each gets its Layer conversation, Layer conversations
	 * the list lacks (new ones) are added, deleted ones are removed.
	 */
	public static void enrichWithLayerConversations(List<PgConversation> conversations, PgLayerClient pgLayerClient) {
		LayerClient client = pgLayerClient.getClient();
		if (client == null || !client.isAuthenticated()) {
			return;
		}
		List<Conversation> layerConversations;
		try {
			layerConversations = client.getConversations();
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		Map<String, Conversation> byId = new HashMap<>();
		for (Conversation c : layerConversations) {
			// Deleted Layer conversations are left out, so they neither match nor get added.
			if (!c.isDeleted()) {
				byId.put(getId(c), c);
			}
		}
		Set<String> listed = new HashSet<>();
		// Walks backwards so remove(i) does not shift entries still to be visited.
		for (int i = conversations.size() - 1; i >= 0; i--) {
			PgConversation pgConversation = conversations.get(i);
			Conversation c = byId.get(pgConversation.getId());
			if (c != null) {
				pgConversation.conversation = c;
				listed.add(pgConversation.getId());
			} else if (pgConversation.conversation != null && pgConversation.conversation.isDeleted()) {
				conversations.remove(i);
			}
		}
		DataManager dataManager = DataManager.getInstance();
		for (Map.Entry<String, Conversation> entry : byId.entrySet()) {
			if (!listed.contains(entry.getKey())) {
				// Layer conversations missing from the list are appended at the end; the list is
				// not sorted again.
				PgConversation pgConversation = dataManager.getConversation(entry.getKey());
				pgConversation.conversation = entry.getValue();
				conversations.add(pgConversation);
			}
		}
	}

	private static List<Message> getMessages(LayerClient client, Conversation conversation) {
		List<Message> messages = new ArrayList<>();
		List<Uri> ids = client.getMessageIds(conversation);
		if (ids != null) {
			for (Uri id : ids) {
				Message message = client.getMessage(id);
				if (message != null) {
					messages.add(message);
				}
			}
		}
		return messages;
	}

	private static boolean isFromMe(Message message, String me) {
		Actor sender = message.getSender();
		return sender != null && sender.getUserId() != null && sender.getUserId().equals(me);
	}

	private static boolean isUnread(Message message, String me) {
		// Own messages never count as unread; any status other than READ counts as unread.
		return !isFromMe(message, me) && message.getRecipientStatus(me) != Message.RecipientStatus.READ;
	}

	/**
	 * The messages of others in a Layer conversation that the user has not read, oldest first.
	 */
	private static List<Message> getUnreadMessages(LayerClient client, Conversation conversation) {
		List<Message> unread = new ArrayList<>();
		String me = client.getAuthenticatedUserId();
		for (Message message : getMessages(client, conversation)) {
			if (isUnread(message, me)) {
				unread.add(message);
			}
		}
		return unread;
	}

	/**
	 * Unread messages of others, oldest first; empty without a Layer conversation.
	 */
	public List<Message> getUnreadMessages() {
		Conversation c = getConversation();
		if (c == null) {
			return new ArrayList<>();
		}
		try {
			return getUnreadMessages(DataManager.getInstance().getPgLayerClient().getClient(), c);
		} catch (Exception e) {
			e.printStackTrace();
			return new ArrayList<>();
		}
	}

	public Message getLastMessage() {
		Conversation c = getConversation();
		return c == null ? null : c.getLastMessage();
	}

	/**
	 * When the last message was sent, or else when the conversation changed on the server.
	 */
	public long getLastMessageAt() {
		try {
			Message last = getLastMessage();
			Date sentAt = last == null ? null : last.getSentAt();
			if (sentAt != null) {
				return sentAt.getTime();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return updatedAt;
	}

	/**
	 * Marks the unread messages of others as read; time bombs only with includeTimeBombs, and they
	 * then go off.
	 */
	public void markAllMessagesAsRead(boolean includeTimeBombs) {
		for (Message message : getUnreadMessages()) {
			boolean timeBomb = TimeBomb.get(message) != null;
			// Without includeTimeBombs, time bombs stay unread so their countdown does not start
			// before they are shown.
			if (!timeBomb || includeTimeBombs) {
				message.markAsRead();
				if (timeBomb) {
					scheduleTimeBomb(message);
				}
			}
		}
	}

	// ///////////////////////// Time bombs /////////////////////////

	/**
	 * The message was shown in clear (text revealed, image shown, audio played): it is read now,
	 * and a time bomb of another user goes off its time after.
	 */
	public void messageDecrypted(Message message) {
		String me = DataManager.getInstance().getPgLayerClient().getClient().getAuthenticatedUserId();
		if (isFromMe(message, me)) {
			return;
		}
		// Marks only once; a time bomb read before is still scheduled below.
		if (message.getRecipientStatus(me) != Message.RecipientStatus.READ) {
			message.markAsRead();
		}
		if (TimeBomb.get(message) != null) {
			scheduleTimeBomb(message);
		}
	}

	/**
	 * A time bomb of another user that was read before (e.g. before a restart) goes off.
	 */
	public static void checkTimeBombAlreadyRead(Message message) {
		LayerClient client = DataManager.getInstance().getPgLayerClient().getClient();
		String me = client.getAuthenticatedUserId();
		// Before authentication me is null and nothing is scheduled.
		if (me != null && !isFromMe(message, me) && message.getRecipientStatus(me) == Message.RecipientStatus.READ
				&& TimeBomb.get(message) != null) {
			scheduleTimeBomb(message);
		}
	}

	/**
	 * Deletes the message for all participants its time (in seconds) from now.
	 */
	private static void scheduleTimeBomb(final Message message) {
		TimeBomb timeBomb = TimeBomb.get(message);
		// Only delete-type bombs; add returns false for an id already scheduled, so each message
		// is scheduled at most once.
		if (timeBomb == null || !TimeBomb.TYPE_DELETE.equals(timeBomb.type) || !scheduledTimeBombs.add(message.getId())) {
			return;
		}
		// time is in seconds, e.g. 2.5 gives 2500 ms; other delete types go off at once, and
		// Math.max turns a negative time into 0.
		long delay = TimeBomb.DELETETYPE_TIME.equals(timeBomb.deleteType) ? (long) (timeBomb.time * 1000) : 0;
		UiThreadUtil.runDelayed(new Runnable() {
			@Override
			public void run() {
				try {
					message.delete(LayerClient.DeletionMode.ALL_PARTICIPANTS);
				} catch (Exception e) {
					e.printStackTrace();
					// Forgetting the id lets a later read schedule the deletion again.
					scheduledTimeBombs.remove(message.getId());
				}
			}
		}, Math.max(0, delay));
	}

	// ///////////////////////// Server data /////////////////////////

	public String getTitle() {
		return title == null ? "" : title;
	}

	/**
	 * Renames the conversation on the server; the callback gets the answer after it was read.
	 */
	public void setTitle(final String title, final DefaultCallback<DataResponse> callback) {
		DataManager.getInstance().getApi().updateConversation(id, title, null).enqueue(new DefaultCallback<DataResponse>() {
			@Override
			public void success(Call<DataResponse> call, Response<DataResponse> response) {
				if (response.body() != null) {
					// Reading the answer updates the cached objects; the local title is set after
					// it and wins.
					response.body().getObjects();
				}
				PgConversation.this.title = title;
				DataManager.getInstance().invokeListenerUpdates(TYPE, true, null);
				callback.success(call, response);
			}

			@Override
			public void fail(Call<DataResponse> call, Response<DataResponse> response) {
				callback.fail(call, response);
			}
		});
	}

	/**
	 * Adds users to the conversation on the server (sending all user ids).
	 */
	public void addUsers(List<PgUser> users) {
		// The server takes the complete list, so existing ids are sent too and duplicates are
		// skipped.
		List<String> ids = new ArrayList<>(getUserIds());
		for (PgUser user : users) {
			if (!ids.contains(user.getId())) {
				ids.add(user.getId());
			}
		}
		DataManager.getInstance().getApi().updateConversation(id, null, ids).enqueue(new DefaultCallback<DataResponse>() {
			@Override
			public void success(Call<DataResponse> call, Response<DataResponse> response) {
				if (response.body() != null) {
					response.body().getObjects();
				}
				DataManager.getInstance().invokeListenerUpdates(TYPE, true, null);
			}

			@Override
			public void fail(Call<DataResponse> call, Response<DataResponse> response) {
				MessageUtil.showOnlineOrGeneralError(DataManager.getInstance().getCurrentActivity(), response);
			}
		});
	}

	/**
	 * The user ids of the server, or else Layer's participants.
	 */
	private List<String> getUserIds() {
		List<String> ids = userIds;
		if (ids == null || ids.isEmpty()) {
			Conversation c = getConversation();
			if (c != null && c.getParticipants() != null) {
				return c.getParticipants();
			}
		}
		return ids == null ? new ArrayList<String>() : ids;
	}

	/**
	 * All users including the current one; null when none are known yet.
	 */
	public List<PgUser> getUsers() {
		List<String> ids = getUserIds();
		// null rather than empty, so callers can tell "not known yet"; getOtherUsers maps it back
		// to empty.
		if (ids.isEmpty()) {
			return null;
		}
		DataManager dataManager = DataManager.getInstance();
		List<PgUser> users = new ArrayList<>();
		for (String userId : ids) {
			users.add(dataManager.getUser(userId));
		}
		return users;
	}

	/**
	 * The users other than the current one (all if there are no others).
	 */
	private List<PgUser> getOtherUsers() {
		List<PgUser> users = getUsers();
		if (users == null) {
			return new ArrayList<>();
		}
		String me = DataManager.getInstance().getPgService().getMe();
		List<PgUser> others = new ArrayList<>();
		for (PgUser user : users) {
			if (!user.getId().equals(me)) {
				others.add(user);
			}
		}
		// A conversation with only the current user shows that user rather than nothing.
		return others.isEmpty() ? users : others;
	}

	/**
	 * The title, or else the names of the other users, e.g. "Anna, Ben".
	 */
	public String getTitleOrUserString() {
		String title = getTitle();
		if (title.length() != 0) {
			return title;
		}
		StringBuilder sb = new StringBuilder();
		for (PgUser user : getOtherUsers()) {
			if (sb.length() != 0) {
				sb.append(", ");
			}
			sb.append(user.getDisplayName());
		}
		// Empty when no users are known.
		return sb.toString();
	}

	/**
	 * The emoji avatars of the other users.
	 */
	public List<String> getEmojis() {
		List<String> emojis = new ArrayList<>();
		for (PgUser user : getOtherUsers()) {
			emojis.add(user.getEmojiAvatar());
		}
		return emojis;
	}

	/**
	 * The conversation's dictionary, or the default one when it has none.
	 */
	public PgDictionary getDictionary() {
		DataManager dataManager = DataManager.getInstance();
		// May return null for an unknown dictionary; check treats that as not showable.
		return dictionaryId == null ? dataManager.getDefaultDictionary() : dataManager.getDictionary(dictionaryId);
	}

	public int getVersion() {
		return version;
	}

	public boolean isEditable() {
		// A new conversation without an id is never editable.
		return id != null && !notEditable;
	}

	/**
	 * Makes sure the conversation can be shown; blocks, so call it off the main thread. Returns
	 * FALSE when it can't (gone from the server, no dictionary), TRUE when it was loaded now (views
	 * must be bound again), null when nothing changed.
	 */
	public Boolean check() {
		if (id == null) {
			return null;
		}
		boolean changed = false;
		// Kept to tell below whether a Layer conversation turned up or was replaced.
		Conversation before = conversation;
		if (!loaded) {
			try {
				Response<DataResponse> response = DataManager.getInstance().getApi().getConversation(id).execute();
				if (!response.isSuccessful() || response.body() == null) {
					return Boolean.FALSE;
				}
				// Reading the answer stores the conversation, so loaded is set.
				response.body().getObjects();
				changed = true;
			} catch (Exception e) {
				e.printStackTrace();
				return Boolean.FALSE;
			}
		}
		PgDictionary dictionary = getDictionary();
		if (dictionary == null || !dictionary.check()) {
			return Boolean.FALSE;
		}
		// Compared by reference: a found or replaced Layer conversation means the views must be
		// bound again.
		if (getConversation() != before) {
			changed = true;
		}
		return changed ? Boolean.TRUE : null;
	}

	/**
	 * Creates this new conversation on the server with its users and title; see
	 * createConversationOnServer(List, String). A conversation the server has already just waits
	 * for Layer.
	 */
	public PgConversation createConversationOnServer() throws Exception {
		if (id != null) {
			waitForLayerConversation();
			return this;
		}
		List<PgUser> users = getUsers();
		return createConversationOnServer(users == null ? new ArrayList<PgUser>() : users, getTitle());
	}

	/**
	 * Creates a conversation of the current user with users on the server and waits until Layer
	 * knows it. Blocks; returns the new conversation, or null when the server refused.
	 */
	public PgConversation createConversationOnServer(List<PgUser> users, String title) throws Exception {
		DataManager dataManager = DataManager.getInstance();
		List<String> ids = new ArrayList<>();
		for (PgUser user : users) {
			ids.add(user.getId());
		}
		Response<DataResponse> response = dataManager.getApi().createConversationOnServer(title, ids, VERSION).execute();
		if (!response.isSuccessful() || response.body() == null) {
			return null;
		}
		PgConversation created = response.body().getObject();
		if (created == null) {
			return null;
		}
		// Returns after at most LAYER_WAIT even if Layer still does not know the conversation.
		created.waitForLayerConversation();
		dataManager.updateConversations(false);
		return created;
	}

	private void waitForLayerConversation() throws InterruptedException {
		long until = System.currentTimeMillis() + LAYER_WAIT;
		while (getConversation() == null && System.currentTimeMillis() < until) {
			// Polls every 100 ms, so at most about 150 times.
			Thread.sleep(100);
		}
	}

	/**
	 * Newest first by the server's update time.
	 */
	@Override
	public int compareTo(@NonNull PgConversation another) {
		// signum keeps a large long difference from overflowing an int; e.g. this 5000, another
		// 3000 gives -1, so the newer one sorts first.
		return Long.signum(another.updatedAt - updatedAt);
	}
}
