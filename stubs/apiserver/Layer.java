/*
 * Part of the stand-in for the app's backend: the Layer messaging service (nonces, sessions,
 * conversations, messages, receipts, typing and a long-polled event feed), used because the real
 * Layer service can't be had here. Called with ApiServer.lock held.
 */
package apiserver;

import apiserver.ApiServer.HttpError;
import apiserver.ApiServer.Req;
import apiserver.ApiServer.Res;
import apiserver.Backend.Conversation;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static apiserver.ApiServer.arr;
import static apiserver.ApiServer.json;
import static apiserver.ApiServer.obj;

/**
 * Serves an in-memory messaging service in which a client takes a nonce, trades an identity token
 * bound to that nonce and a user for a session token, and then uses that session to list
 * conversations, read, send and delete messages, post receipts that only move a recipient's status
 * forward from SENT to DELIVERED to READ, and announce typing. Each change becomes an event
 * stamped with the next sequence number, addressed to a copied set of users and appended to the
 * event list. The events endpoint waits on the server lock until an event newer than the caller's
 * sequence is addressed to that caller, the requested wait runs out (capped at 30 seconds) or the
 * server stops. Each new event wakes such waiters with notifyAll. handle returns null for a
 * request it does not serve.
 */
class Layer {
    static final String CONVERSATIONS = "layer:///conversations/";
    static final String MESSAGES = "layer:///messages/";
    private static final long MAX_WAIT = 30_000;
    private static final Pattern SESSION = Pattern.compile("session-token=\"?([^\",\\s]+)");

    private final ApiServer server;
    private final Set<String> nonces = new HashSet<>();
    /** identity token -> {nonce, user id} */
    private final Map<String, String[]> identities = new HashMap<>();
    /** session token -> user id */
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, Msg> messages = new HashMap<>();
    private final List<Event> events = new ArrayList<>();
    private long seq;

    static final class Msg {
        String id;
        Conversation conversation;
        String sender;
        long sentAt;
        long position;
        JsonArray parts;
        Map<String, String> status = new LinkedHashMap<>();
    }

    private record Event(long seq, Set<String> to, JsonObject json) {
    }

    Layer(ApiServer server) {
        this.server = server;
    }

    /** Issues the identity token for POST /v2/layer, binding the nonce to the user. */
    String identityToken(String nonce, String userId) {
        String token = "lit-" + UUID.randomUUID();
        identities.put(token, new String[]{nonce, userId});
        return token;
    }

    Res handle(Req r) {
        if (r.is("POST", "/layer/nonces")) {
            String nonce = UUID.randomUUID().toString();
            nonces.add(nonce);
            return json(200, obj("nonce", nonce));
        }
        if (r.is("POST", "/layer/sessions")) {
            JsonElement t = r.json().get("identity_token");
            String[] identity = t == null || t.isJsonNull() ? null : identities.remove(t.getAsString());
            if (identity == null || !nonces.remove(identity[0]) || server.backend.users.get(identity[1]) == null) {
                throw new HttpError(400, "The identity token or its nonce is unknown or used");
            }
            String session = "lst-" + UUID.randomUUID();
            sessions.put(session, identity[1]);
            return json(200, obj("session_token", session, "user_id", identity[1]));
        }
        String auth = r.header("Authorization");
        Matcher m = SESSION.matcher(auth == null ? "" : auth);
        r.user = m.find() ? sessions.get(m.group(1)) : null;
        if (r.user == null || server.backend.users.get(r.user) == null) throw new HttpError(401, "Unknown Layer session");
        if (r.is("GET", "/layer/conversations")) {
            JsonArray list = new JsonArray();
            for (Conversation c : server.backend.conversations.values()) {
                if (c.users.contains(r.user)) list.add(conversation(c));
            }
            return json(200, list);
        }
        if (r.is("GET", "/layer/conversations/*/messages")) {
            Conversation c = conversation(r);
            JsonArray list = new JsonArray();
            for (Msg msg : c.messages) list.add(message(msg));
            return json(200, list);
        }
        if (r.is("POST", "/layer/conversations/*/messages")) return json(201, send(conversation(r), r.user, r.json()));
        if (r.is("POST", "/layer/conversations/*/typing")) {
            Conversation c = conversation(r);
            JsonElement state = r.json().get("state");
            Set<String> others = new HashSet<>(c.users);
            others.remove(r.user);
            event(others, obj("object", "typing", "change", "UPDATE", "id", CONVERSATIONS + c.id,
                    "conversation_id", CONVERSATIONS + c.id, "user_id", r.user, "state", state));
            return ApiServer.empty(204);
        }
        if (r.is("DELETE", "/layer/messages/*")) {
            Msg msg = message(r);
            msg.conversation.messages.remove(msg);
            messages.remove(msg.id);
            messageEvent(msg, "DELETE", null);
            return ApiServer.empty(204);
        }
        if (r.is("POST", "/layer/messages/*/receipts")) {
            Msg msg = message(r);
            JsonElement type = r.json().get("type");
            String old = msg.status.get(r.user);
            String updated = type != null && "read".equals(type.getAsString()) ? "READ"
                    : "SENT".equals(old) ? "DELIVERED" : old;
            if (old != null && !old.equals(updated) && !"READ".equals(old)) {
                msg.status.put(r.user, updated);
                messageEvent(msg, "UPDATE", null);
            }
            return ApiServer.empty(204);
        }
        if (r.is("GET", "/layer/events")) return events(r);
        return null;
    }

    private Res events(Req r) {
        long after = parse(r.q("after"), 0);
        long end = System.currentTimeMillis() + Math.min(Math.max(parse(r.q("wait"), 0), 0), MAX_WAIT);
        JsonArray list = new JsonArray();
        while (true) {
            for (int i = events.size() - 1; i >= 0 && events.get(i).seq() > after; i--) {
                if (events.get(i).to().contains(r.user)) list.add(events.get(i).json());
            }
            long left = end - System.currentTimeMillis();
            if (list.size() > 0 || left <= 0 || server.stopped) break;
            try {
                server.lock.wait(left);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        JsonArray ordered = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) ordered.add(list.get(i));
        return json(200, obj("last", seq, "events", ordered));
    }

    private static long parse(String s, long fallback) {
        try {
            return s == null ? fallback : Long.parseLong(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    JsonObject send(Conversation c, String sender, JsonObject body) {
        JsonElement parts = body.get("parts");
        if (parts == null || !parts.isJsonArray() || parts.getAsJsonArray().size() == 0) {
            throw new HttpError(400, "A message needs parts");
        }
        Msg msg = new Msg();
        JsonElement wanted = body.get("id");
        String id = wanted != null && wanted.isJsonPrimitive() ? lastSegment(wanted.getAsString()) : "";
        msg.id = id.matches("[A-Za-z0-9-]{8,64}") && !messages.containsKey(id) ? id : UUID.randomUUID().toString();
        msg.conversation = c;
        msg.sender = sender;
        msg.sentAt = System.currentTimeMillis();
        msg.position = ++c.position;
        msg.parts = parts.getAsJsonArray();
        for (String u : c.users) msg.status.put(u, u.equals(sender) ? "READ" : "SENT");
        c.messages.add(msg);
        c.updatedAt = msg.sentAt;
        messages.put(msg.id, msg);
        JsonElement push = body.get("push");
        messageEvent(msg, "INSERT", push != null && push.isJsonObject() ? push : null);
        return message(msg);
    }

    private void messageEvent(Msg msg, String change, JsonElement push) {
        JsonObject e = obj("object", "message", "change", change, "id", MESSAGES + msg.id,
                "conversation_id", CONVERSATIONS + msg.conversation.id, "user_id", msg.sender);
        if (push != null) e.add("push", push);
        event(msg.conversation.users, e);
    }

    /** Tells the given users that a conversation was inserted, updated or deleted for them. */
    void conversationEvent(Conversation c, String change, Collection<String> to) {
        if (!to.isEmpty()) event(to, obj("object", "conversation", "change", change, "id", CONVERSATIONS + c.id));
    }

    /** Drops the messages of a deleted conversation. */
    void deleted(Conversation c) {
        for (Msg msg : c.messages) messages.remove(msg.id);
    }

    private void event(Collection<String> to, JsonObject json) {
        json.addProperty("seq", ++seq);
        events.add(new Event(seq, new HashSet<>(to), json));
        server.lock.notifyAll();
    }

    private static String lastSegment(String s) {
        return s.substring(s.lastIndexOf('/') + 1);
    }

    private Conversation conversation(Req r) {
        Conversation c = server.backend.conversations.get(lastSegment(r.arg(0)));
        if (c == null || !c.users.contains(r.user)) throw new HttpError(404, "No such conversation");
        return c;
    }

    private Msg message(Req r) {
        Msg msg = messages.get(lastSegment(r.arg(0)));
        if (msg == null || !msg.conversation.users.contains(r.user)) throw new HttpError(404, "No such message");
        return msg;
    }

    static JsonObject conversation(Conversation c) {
        return obj("id", CONVERSATIONS + c.id, "participants", arr(new ArrayList<>(c.users)));
    }

    static JsonObject message(Msg msg) {
        return obj("id", MESSAGES + msg.id, "conversation_id", CONVERSATIONS + msg.conversation.id,
                "sender", msg.sender, "sent_at", msg.sentAt, "position", msg.position, "parts", msg.parts,
                "recipient_status", ApiServer.GSON.toJsonTree(msg.status));
    }
}
