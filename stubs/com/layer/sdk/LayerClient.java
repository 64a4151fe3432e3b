/* Stand-in for the Layer messaging SDK (Layer is a hosted service whose SDK no registry here serves); it talks to the /layer/ protocol of the app's server stand-in. */
package com.layer.sdk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import com.google.gson.*;
import com.layer.sdk.changes.LayerChange;
import com.layer.sdk.changes.LayerChangeEvent;
import com.layer.sdk.exceptions.LayerException;
import com.layer.sdk.listeners.*;
import com.layer.sdk.listeners.LayerTypingIndicatorListener.TypingIndicator;
import com.layer.sdk.messaging.*;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.Consumer;

import okhttp3.*;

/**
 * A client of the Layer service at the URL given as app id. It keeps the user's conversations and
 * messages in a cache, refreshed from the service, and answers every read from it at once.
 * Network work runs off the main thread: the "link" thread (started by connect()) checks the
 * service, syncs after authentication and long-polls /events; one writer thread runs the
 * authentication steps, sends, receipts, deletes and typing states in order. Listener callbacks
 * and change events are posted to the main thread. The session lasts as long as the client.
 */
public class LayerClient {
    public enum DeletionMode { LOCAL, ALL_PARTICIPANTS }

    private static final String TAG = "LayerClient";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final long POLL_WAIT = 20000;

    private final Context context;
    private final String url;
    private final OkHttpClient http = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(POLL_WAIT + 20000, TimeUnit.MILLISECONDS).build();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ThreadPoolExecutor writer = new ThreadPoolExecutor(1, 1, 5, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), r -> {
        Thread t = new Thread(r, "layer-writer");
        t.setDaemon(true);
        return t;
    });
    private final CopyOnWriteArrayList<LayerAuthenticationListener> authListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<LayerSyncListener> syncListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<LayerConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<LayerChangeEventListener> eventListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<LayerTypingIndicatorListener> typingListeners = new CopyOnWriteArrayList<>();

    // The cache and the link state, guarded by this.
    private final Map<Uri, Conversation> conversations = new LinkedHashMap<>();
    private final Map<Uri, List<Message>> messageLists = new HashMap<>();
    private final Map<Uri, Message> messages = new HashMap<>();
    private final Map<Uri, String> typingSent = new HashMap<>();
    /**
     * The session and the cache live only in memory, so a new client starts unauthenticated and
     * empty; the real SDK keeps both on the device.
     */
    private volatile String session, userId;
    private volatile boolean connected, connecting, needSync = true;
    private volatile long lastSeq = -1;
    private Thread link;
    private Call poll;

    private LayerClient(Context context, String appId) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
        url = appId.endsWith("/") ? appId : appId + "/";
        writer.allowCoreThreadTimeOut(true);
    }

    /** appId is the URL of the Layer service, e.g. http://localhost:8080/layer/. */
    public static LayerClient newInstance(Context context, String appId) {
        return new LayerClient(context, appId);
    }

    public synchronized void connect() {
        if (link != null) return;
        connecting = !connected;
        link = new Thread(this::runLink, "layer-link");
        link.setDaemon(true);
        link.start();
    }

    public void disconnect() {
        Call call;
        synchronized (this) {
            if (link == null && !connected) return;
            link = null;
            call = poll;
            connecting = false;
        }
        if (call != null) call.cancel();
        if (connected) {
            connected = false;
            each(connectionListeners, l -> l.onConnectionDisconnected(this));
        }
    }

    public boolean isConnected() { return connected; }
    public boolean isConnecting() { return connecting; }
    private synchronized boolean isLink(Thread thread) { return link == thread; }

    private void runLink() {
        Thread thread = Thread.currentThread();
        int failures = 0;
        while (isLink(thread)) {
            String token = null;
            try {
                if (!connected) {
                    http.newCall(new Request.Builder().url(url + "events").build()).execute().close();
                    synchronized (this) {
                        if (link != thread) return;
                        connected = true;
                        connecting = false;
                    }
                    each(connectionListeners, l -> l.onConnectionConnected(this));
                }
                synchronized (this) {
                    if ((token = session) == null) { // nothing to follow until authenticated (which calls connect())
                        if (link == thread) link = null;
                        return;
                    }
                }
                if (needSync) sync();
                pollEvents(thread);
                failures = 0;
            } catch (IOException e) {
                if (!isLink(thread) || (token != null && !token.equals(session))) continue; // disconnected or deauthenticated
                if (e instanceof HttpException && ((HttpException) e).code == 401) {
                    sessionLost(token);
                    continue;
                }
                Log.w(TAG, "connection: " + e);
                synchronized (this) {
                    if (failures > 12) { // about a minute: give up (connect() starts again)
                        link = null;
                        connecting = false;
                        return;
                    }
                }
                boolean wasConnected = connected, firstFailure = failures++ == 0;
                connected = false;
                connecting = needSync = true;
                LayerException error = new LayerException(LayerException.Type.NETWORK, e.toString(), e);
                each(connectionListeners, l -> {
                    if (wasConnected) l.onConnectionDisconnected(this);
                    if (firstFailure) l.onConnectionError(this, error);
                });
                try {
                    Thread.sleep(Math.min(5000, 250L << Math.min(failures, 5)));
                } catch (InterruptedException ie) {
                    return;
                }
            }
        }
    }

    /** Asks the service for a nonce and hands it to onAuthenticationChallenge. */
    public void authenticate() {
        String user = userId;
        if (isAuthenticated()) each(authListeners, l -> l.onAuthenticated(this, user));
        else writer.execute(() -> {
            try {
                String nonce = request("POST", "nonces", new JsonObject(), false).getAsJsonObject().get("nonce").getAsString();
                each(authListeners, l -> l.onAuthenticationChallenge(this, nonce));
            } catch (Exception e) {
                authError(e);
            }
        });
    }

    /** Trades the identity token (from the app's server, binding the nonce to a user) for a session; connects. */
    public void answerAuthenticationChallenge(final String identityToken) {
        writer.execute(() -> {
            try {
                JsonObject r = request("POST", "sessions", json("identity_token", identityToken), false).getAsJsonObject();
                String token = r.get("session_token").getAsString(), user = r.get("user_id").getAsString();
                synchronized (this) {
                    if (!user.equals(userId)) clearCache();
                    session = token;
                    userId = user;
                    needSync = true;
                }
                each(authListeners, l -> l.onAuthenticated(this, user));
                connect();
            } catch (Exception e) {
                authError(e);
            }
        });
    }

    public void deauthenticate() {
        sessionLost(session);
    }

    public boolean isAuthenticated() { return session != null; }
    public String getAuthenticatedUserId() { return userId; }

    private void authError(Exception e) {
        Log.w(TAG, "authentication: " + e);
        LayerException error = e instanceof LayerException ? (LayerException) e : new LayerException(e instanceof HttpException
                ? LayerException.Type.AUTHENTICATION_FAILED : LayerException.Type.NETWORK, e.toString(), e);
        each(authListeners, l -> l.onAuthenticationError(this, error));
    }

    private void sessionLost(String lost) {
        Call call;
        synchronized (this) {
            if (lost == null || !lost.equals(session)) return;
            session = userId = null;
            clearCache();
            call = poll;
        }
        if (call != null) call.cancel();
        each(authListeners, l -> l.onDeauthenticated(this));
    }

    private synchronized void clearCache() {
        for (Conversation c : conversations.values()) c.setDeleted();
        conversations.clear();
        messageLists.clear();
        messages.clear();
        typingSent.clear();
        needSync = true;
        lastSeq = -1;
    }

    public LayerClient registerAuthenticationListener(LayerAuthenticationListener l) { authListeners.addIfAbsent(l); return this; }
    public LayerClient unregisterAuthenticationListener(LayerAuthenticationListener l) { authListeners.remove(l); return this; }
    public LayerClient registerSyncListener(LayerSyncListener l) { syncListeners.addIfAbsent(l); return this; }
    public LayerClient unregisterSyncListener(LayerSyncListener l) { syncListeners.remove(l); return this; }
    public LayerClient registerConnectionListener(LayerConnectionListener l) { connectionListeners.addIfAbsent(l); return this; }
    public LayerClient unregisterConnectionListener(LayerConnectionListener l) { connectionListeners.remove(l); return this; }
    public LayerClient registerEventListener(LayerChangeEventListener l) { eventListeners.addIfAbsent(l); return this; }
    public LayerClient unregisterEventListener(LayerChangeEventListener l) { eventListeners.remove(l); return this; }
    public LayerClient registerTypingIndicator(LayerTypingIndicatorListener l) { typingListeners.addIfAbsent(l); return this; }
    public LayerClient unregisterTypingIndicator(LayerTypingIndicatorListener l) { typingListeners.remove(l); return this; }

    public synchronized List<Conversation> getConversations() { return new ArrayList<>(conversations.values()); }

    /**
     * The cached conversation; off the main thread an unknown id first refreshes the conversations
     * from the service (e.g. right after the app's server made the conversation).
     */
    public Conversation getConversation(Uri id) {
        if (id == null) return null;
        Conversation c = getCached(id);
        if (c == null && session != null && Looper.myLooper() != Looper.getMainLooper()) {
            try {
                List<LayerChange> changes = new ArrayList<>();
                for (Conversation added : refreshConversations(changes)) refreshMessages(added, changes);
                fire(changes);
            } catch (IOException e) {
                Log.w(TAG, "getConversation: " + e);
            }
            c = getCached(id);
        }
        return c;
    }

    private synchronized Conversation getCached(Uri id) { return conversations.get(id); }

    /** The conversation's messages, oldest first (those still being sent last). */
    public synchronized List<Message> getMessages(Conversation conversation) {
        List<Message> list = messageLists.get(conversation.getId());
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public List<Uri> getMessageIds(Conversation conversation) {
        List<Uri> ids = new ArrayList<>();
        for (Message m : getMessages(conversation)) ids.add(m.getId());
        return ids;
    }

    public synchronized Message getMessage(Uri id) { return messages.get(id); }
    public Message newMessage(MessagePart... parts) { return newMessage(Arrays.asList(parts)); }

    public Message newMessage(List<MessagePart> parts) {
        return new Message(this, Uri.parse("layer:///messages/" + UUID.randomUUID()), new ArrayList<>(parts), userId);
    }

    /** A text/plain part. */
    public MessagePart newMessagePart(String text) { return new MessagePart("text/plain", text.getBytes(StandardCharsets.UTF_8)); }
    public MessagePart newMessagePart(String mimeType, byte[] data) { return new MessagePart(mimeType, data); }

    /** Reads the stream (of the given size) at once and closes it. */
    public MessagePart newMessagePart(String mimeType, InputStream stream, long size) {
        try (InputStream in = stream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream((int) Math.max(32, Math.min(size, 1 << 24)));
            byte[] buffer = new byte[16384];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return new MessagePart(mimeType, out.toByteArray());
        } catch (IOException e) {
            throw new LayerException(LayerException.Type.INVALID_STATE, "can't read the part: " + e, e);
        }
    }

    /** Puts the message into the store at once and uploads it in the background. */
    public void send(Conversation conversation, Message message) {
        String me = userId;
        if (me == null) throw new LayerException(LayerException.Type.NOT_AUTHENTICATED, "not authenticated");
        synchronized (this) {
            List<Message> list = messageLists.get(conversation.getId());
            if (conversation.isDeleted() || list == null) {
                throw new LayerException(LayerException.Type.CONVERSATION_DELETED, "conversation deleted: " + conversation.getId());
            }
            if (messages.containsKey(message.getId())) return;
            message.setSent(message.getId(), conversation, me, null);
            Map<String, Message.RecipientStatus> status = new HashMap<>();
            for (String p : conversation.getParticipants()) status.put(p, Message.RecipientStatus.PENDING);
            status.put(me, Message.RecipientStatus.READ);
            message.mergeRecipientStatus(status);
            list.add(message);
            messages.put(message.getId(), message);
        }
        fire(Arrays.asList(new LayerChange(LayerChange.Type.INSERT, message, null),
                new LayerChange(LayerChange.Type.UPDATE, conversation, "lastMessage")));
        writer.execute(() -> upload(conversation, message));
    }

    private void upload(Conversation conversation, Message message) {
        JsonObject body = json("id", message.getId().toString());
        JsonArray parts = new JsonArray();
        for (MessagePart p : message.getMessageParts()) {
            parts.add(json("mime_type", p.getMimeType(), "body", Base64.encodeToString(p.getData(), Base64.NO_WRAP)));
        }
        body.add("parts", parts);
        PushNotificationPayload payload = message.getOptions().getDefaultPushNotificationPayload();
        if (payload != null) body.add("push", json("text", payload.getText(), "sound", payload.getSound()));
        try {
            JsonObject r = request("POST", "conversations/" + conversation.getId().getLastPathSegment() + "/messages", body, true).getAsJsonObject();
            Uri id = Uri.parse(r.get("id").getAsString());
            synchronized (this) { // (a refresh may have taken it over already, see refreshMessages)
                messages.remove(message.getId());
                message.setSent(id, conversation, r.get("sender").getAsString(), new Date(r.get("sent_at").getAsLong()));
                message.mergeRecipientStatus(statuses(r));
                if (!message.isDeleted()) messages.put(id, message);
            }
            fire(Collections.singletonList(new LayerChange(LayerChange.Type.UPDATE, message, "isSent")));
        } catch (Exception e) {
            Log.w(TAG, "sending " + message.getId() + " failed: " + e);
        }
    }

    /** Sends the typing state; the same state goes out again only after 2.5 s (STARTED). */
    public void send(Conversation conversation, TypingIndicator indicator) {
        if (conversation.isDeleted()) throw new LayerException(LayerException.Type.CONVERSATION_DELETED, "conversation deleted");
        if (session == null) throw new LayerException(LayerException.Type.NOT_AUTHENTICATED, "not authenticated");
        long now = System.currentTimeMillis();
        synchronized (this) {
            String[] last = typingSent.containsKey(conversation.getId()) ? typingSent.get(conversation.getId()).split("@") : null;
            if (last != null && last[0].equals(indicator.name())
                    && (indicator != TypingIndicator.STARTED || now - Long.parseLong(last[1]) < 2500)) return;
            typingSent.put(conversation.getId(), indicator.name() + "@" + now);
        }
        writer.execute(() -> quietly("POST", "conversations/" + conversation.getId().getLastPathSegment() + "/typing", json("state", indicator.name())));
    }

    /** Takes the message out of the store; ALL_PARTICIPANTS also deletes it at the service. */
    public void delete(Message message, DeletionMode mode) {
        synchronized (this) {
            Conversation c = message.getConversation();
            List<Message> list = c == null ? null : messageLists.get(c.getId());
            if (list != null) list.remove(message);
            messages.remove(message.getId());
            message.setDeleted();
        }
        fire(Collections.singletonList(new LayerChange(LayerChange.Type.DELETE, message, null)));
        if (mode == DeletionMode.ALL_PARTICIPANTS) {
            writer.execute(() -> quietly("DELETE", "messages/" + message.getId().getLastPathSegment(), null));
        }
    }

    /** Marks the message read by the authenticated user, here and at the service. */
    public void markAsRead(Message message) {
        String me = userId;
        if (me == null || !message.mergeRecipientStatus(Collections.singletonMap(me, Message.RecipientStatus.READ))) return;
        fire(Collections.singletonList(new LayerChange(LayerChange.Type.UPDATE, message, "recipientStatus")));
        writer.execute(() -> receipt(message, "read"));
    }

    private void receipt(Message message, String type) {
        quietly("POST", "messages/" + message.getId().getLastPathSegment() + "/receipts", json("type", type));
    }

    private void quietly(String method, String path, JsonElement body) {
        try {
            request(method, path, body, true);
        } catch (IOException e) {
            Log.w(TAG, method + " " + path + ": " + e);
        }
    }

    private void sync() throws IOException {
        each(syncListeners, l -> l.onBeforeSync(this));
        try {
            if (lastSeq < 0) lastSeq = request("GET", "events?after=0&wait=0", null, true).getAsJsonObject().get("last").getAsLong();
            List<LayerChange> changes = new ArrayList<>();
            refreshConversations(changes);
            for (Conversation c : getConversations()) refreshMessages(c, changes);
            needSync = false;
            fire(changes);
            each(syncListeners, l -> l.onAfterSync(this));
        } catch (IOException e) {
            List<LayerException> errors = Collections.singletonList(new LayerException(LayerException.Type.NETWORK, e.toString(), e));
            each(syncListeners, l -> l.onSyncError(this, errors));
            throw e;
        }
    }

    /** One long poll: refreshes what the events name, then tells of typing and pushes new messages from others. */
    private void pollEvents(Thread thread) throws IOException {
        JsonObject r = request("GET", "events?after=" + lastSeq + "&wait=" + POLL_WAIT, null, true).getAsJsonObject();
        if (!isLink(thread)) return;
        boolean conversationsChanged = false;
        Set<Uri> changed = new LinkedHashSet<>();
        List<JsonObject> inserts = new ArrayList<>(), typing = new ArrayList<>();
        for (JsonElement e : r.getAsJsonArray("events")) {
            JsonObject ev = e.getAsJsonObject();
            String object = string(ev, "object");
            if ("typing".equals(object)) {
                typing.add(ev);
            } else if ("conversation".equals(object)) {
                conversationsChanged = true;
            } else if ("message".equals(object) && string(ev, "conversation_id") != null) {
                Uri id = Uri.parse(string(ev, "conversation_id"));
                changed.add(id);
                conversationsChanged |= getCached(id) == null;
                if ("INSERT".equals(string(ev, "change"))) inserts.add(ev);
            }
        }
        List<LayerChange> changes = new ArrayList<>();
        if (conversationsChanged) for (Conversation c : refreshConversations(changes)) changed.add(c.getId());
        for (Uri id : changed) {
            Conversation c = getCached(id);
            if (c != null) refreshMessages(c, changes);
        }
        lastSeq = r.get("last").getAsLong();
        fire(changes);
        String user = userId;
        for (JsonObject ev : typing) {
            Conversation c = getCached(Uri.parse(string(ev, "conversation_id")));
            String who = string(ev, "user_id");
            if (c == null || who == null || who.equals(user)) continue;
            TypingIndicator state = TypingIndicator.valueOf(string(ev, "state"));
            each(typingListeners, l -> l.onTypingIndicator(this, c, who, state));
        }
        for (JsonObject ev : inserts) {
            Message m = getMessage(Uri.parse(string(ev, "id")));
            if (m == null || m.getSender().getUserId().equals(user)) continue;
            JsonObject push = ev.has("push") && ev.get("push").isJsonObject() ? ev.getAsJsonObject("push") : null;
            String text = push == null ? null : string(push, "text");
            // This push broadcast comes from the long poll, so it arrives only while the link
            // thread runs; the real SDK gets pushes through cloud messaging even when the app is
            // not running.
            Intent intent = new Intent("com.layer.sdk.PUSH").setPackage(context.getPackageName()).addCategory(context.getPackageName())
                    .putExtra("layer-push-message", text == null ? "" : text)
                    .putExtra("layer-conversation-id", m.getConversation().getId());
            main.post(() -> context.sendBroadcast(intent));
        }
    }

    /** Updates the conversations from the service; returns the new ones. */
    private List<Conversation> refreshConversations(List<LayerChange> changes) throws IOException {
        JsonArray array = request("GET", "conversations", null, true).getAsJsonArray();
        List<Conversation> added = new ArrayList<>();
        synchronized (this) {
            if (session == null) return added;
            Set<Uri> seen = new HashSet<>();
            for (JsonElement e : array) {
                JsonObject o = e.getAsJsonObject();
                Uri id = Uri.parse(o.get("id").getAsString());
                List<String> participants = new ArrayList<>();
                for (JsonElement p : o.getAsJsonArray("participants")) participants.add(p.getAsString());
                seen.add(id);
                Conversation c = conversations.get(id);
                if (c == null) {
                    conversations.put(id, c = new Conversation(this, id, participants));
                    messageLists.put(id, new ArrayList<>());
                    added.add(c);
                    changes.add(new LayerChange(LayerChange.Type.INSERT, c, null));
                } else if (c.setParticipants(participants)) {
                    changes.add(new LayerChange(LayerChange.Type.UPDATE, c, "participants"));
                }
            }
            for (Iterator<Conversation> it = conversations.values().iterator(); it.hasNext(); ) {
                Conversation c = it.next();
                if (seen.contains(c.getId())) continue;
                it.remove();
                c.setDeleted();
                for (Message m : messageLists.remove(c.getId())) {
                    messages.remove(m.getId());
                    m.setDeleted();
                }
                changes.add(new LayerChange(LayerChange.Type.DELETE, c, null));
            }
        }
        return added;
    }

    /** Updates the conversation's messages from the service and sends delivery receipts. */
    private void refreshMessages(Conversation c, List<LayerChange> changes) throws IOException {
        JsonArray array = request("GET", "conversations/" + c.getId().getLastPathSegment() + "/messages", null, true).getAsJsonArray();
        List<Message> delivered = new ArrayList<>();
        synchronized (this) {
            List<Message> old = messageLists.get(c.getId()), list = new ArrayList<>();
            String me = userId;
            if (old == null || me == null) return;
            Set<Message> kept = new HashSet<>();
            for (JsonElement e : array) {
                JsonObject o = e.getAsJsonObject();
                Uri id = Uri.parse(o.get("id").getAsString());
                String sender = o.get("sender").getAsString();
                Date sentAt = new Date(o.get("sent_at").getAsLong());
                Message m = messages.get(id);
                List<MessagePart> parts = new ArrayList<>();
                if (m == null) {
                    for (JsonElement p : o.getAsJsonArray("parts")) {
                        JsonObject part = p.getAsJsonObject();
                        parts.add(new MessagePart(part.get("mime_type").getAsString(), Base64.decode(part.get("body").getAsString(), Base64.DEFAULT)));
                    }
                    // my message, stored before the answer to its upload came: the one being sent
                    for (Message pending : old) {
                        if (sender.equals(me) && !pending.isSent() && sameParts(pending.getMessageParts(), parts)) {
                            messages.remove((m = pending).getId());
                            break;
                        }
                    }
                }
                boolean fresh = m == null || !m.isSent();
                if (m == null) {
                    messages.put(id, m = new Message(this, id, parts, sender));
                    m.setSent(id, c, sender, sentAt);
                    changes.add(new LayerChange(LayerChange.Type.INSERT, m, null));
                } else if (!m.isSent()) {
                    messages.put(id, m);
                    m.setSent(id, c, sender, sentAt);
                    changes.add(new LayerChange(LayerChange.Type.UPDATE, m, "isSent"));
                }
                if (m.mergeRecipientStatus(statuses(o)) && !fresh) changes.add(new LayerChange(LayerChange.Type.UPDATE, m, "recipientStatus"));
                if (!sender.equals(me) && m.getRecipientStatus(me) == Message.RecipientStatus.SENT
                        && m.mergeRecipientStatus(Collections.singletonMap(me, Message.RecipientStatus.DELIVERED))) delivered.add(m);
                list.add(m);
                kept.add(m);
            }
            for (Message m : old) {
                if (kept.contains(m)) continue;
                if (!m.isSent()) {
                    list.add(m);
                } else {
                    messages.remove(m.getId());
                    m.setDeleted();
                    changes.add(new LayerChange(LayerChange.Type.DELETE, m, null));
                }
            }
            if (!list.isEmpty() && (old.isEmpty() || list.get(list.size() - 1) != old.get(old.size() - 1))) {
                changes.add(new LayerChange(LayerChange.Type.UPDATE, c, "lastMessage"));
            }
            messageLists.put(c.getId(), list);
        }
        for (Message m : delivered) receipt(m, "delivery");
    }

    private static boolean sameParts(List<MessagePart> a, List<MessagePart> b) {
        if (a.size() != b.size()) return false;
        for (int i = 0; i < a.size(); i++) {
            if (!a.get(i).getMimeType().equals(b.get(i).getMimeType()) || !Arrays.equals(a.get(i).getData(), b.get(i).getData())) return false;
        }
        return true;
    }

    private static Map<String, Message.RecipientStatus> statuses(JsonObject message) {
        Map<String, Message.RecipientStatus> map = new HashMap<>();
        JsonElement status = message.get("recipient_status");
        if (status != null && status.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : status.getAsJsonObject().entrySet()) {
                map.put(e.getKey(), Message.RecipientStatus.valueOf(e.getValue().getAsString()));
            }
        }
        return map;
    }

    private static String string(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private void fire(List<LayerChange> changes) {
        if (changes.isEmpty()) return;
        LayerChangeEvent event = new LayerChangeEvent(this, new ArrayList<>(changes));
        each(eventListeners, l -> l.onChangeEvent(event));
    }

    /** Calls the listeners on the main thread. */
    private <T> void each(List<T> listeners, Consumer<T> call) {
        main.post(() -> { for (T l : listeners) call.accept(l); });
    }

    private JsonElement request(String method, String path, JsonElement body, boolean auth) throws IOException {
        Request.Builder b = new Request.Builder().url(url + path);
        if (auth) {
            String token = session;
            if (token == null) throw new HttpException(401, "not authenticated");
            b.header("Authorization", "Layer session-token=\"" + token + "\"");
        }
        b.method(method, body == null ? null : RequestBody.create(JSON, body.toString()));
        Call call = http.newCall(b.build());
        boolean isPoll = path.startsWith("events");
        if (isPoll) synchronized (this) { poll = call; }
        try (Response r = call.execute()) {
            String text = r.body().string();
            if (!r.isSuccessful()) throw new HttpException(r.code(), method + " " + path + ": " + r.code() + " " + text);
            return text.trim().isEmpty() ? JsonNull.INSTANCE : new JsonParser().parse(text);
        } finally {
            if (isPoll) synchronized (this) { poll = null; }
        }
    }

    private static JsonObject json(String... namesAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < namesAndValues.length; i += 2) o.addProperty(namesAndValues[i], namesAndValues[i + 1]);
        return o;
    }

    private static class HttpException extends IOException {
        final int code;

        HttpException(int code, String message) { super(message); this.code = code; }
    }
}
