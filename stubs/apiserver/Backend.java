/*
 * Part of the stand-in for the app's backend: the /v2 REST API (OAuth, users, contacts,
 * conversations, global messages, dictionaries, uploads, devices, connected accounts, reports),
 * used because the real server can't be had here. In-memory state; called with ApiServer.lock held.
 */
package apiserver;

import apiserver.ApiServer.HttpError;
import apiserver.ApiServer.Req;
import apiserver.ApiServer.Res;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;

import static apiserver.ApiServer.arr;
import static apiserver.ApiServer.date;
import static apiserver.ApiServer.json;
import static apiserver.ApiServer.obj;

class Backend {
    static final int PAGE_SIZE = 20;

    static final class User {
        String id, name, email, password, emoji, promoter, gender, country, birthday;
        long createdAt;
    }

    static final class Conversation {
        String id, title, dictionaryId;
        int version;
        long createdAt, updatedAt, position;
        final List<String> users = new ArrayList<>();
        final List<Layer.Msg> messages = new ArrayList<>();
    }

    static final class GlobalMessage {
        String id, userId, parentId, style;
        long createdAt;
        final List<String[]> parts = new ArrayList<>();
        final Set<String> upvoters = new LinkedHashSet<>();
    }

    static final class Account {
        String id, userId, type, token;
        long createdAt;
    }

    static final class Content {
        String id, userId, mime, key;
        byte[] file, preview;
    }

    private final ApiServer server;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final Map<String, GlobalMessage> globals = new LinkedHashMap<>();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, JsonObject> devices = new LinkedHashMap<>();
    private final Map<String, Content> contents = new HashMap<>();
    private record Token(String userId, long expires) {
    }

    /** access token -> user and expiry */
    private final Map<String, Token> tokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    /** login code from the mail -> user and expiry */
    private final Map<String, Token> codes = new HashMap<>();
    private final Map<String, Set<String>> contacts = new HashMap<>();
    /** addressee -> (requester -> message) */
    private final Map<String, Map<String, String>> requests = new HashMap<>();
    /** addressee -> (recommended user -> recommender) */
    private final Map<String, Map<String, String>> recommendations = new HashMap<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private final List<JsonObject> dictionaries;
    private int nextId = 100;
    private long lastTime;

    Backend(ApiServer server) {
        this.server = server;
        dictionaries = loadDictionaries();
    }

    private String newId() {
        return String.valueOf(nextId++);
    }

    /** Strictly increasing timestamps, so creation order is never ambiguous. */
    private long now() {
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        return lastTime;
    }

    Res handle(Req r) {
        if (r.is("POST", "/v2/oauth/token")) return token(r);
        if (r.is("GET", "/v2/oauth/authorize")) return authorize(r);
        if (r.is("POST", "/v2/users")) return register(r);
        if (r.is("GET", "/contents/*/*") || r.is("PUT", "/contents/*/*") || r.is("POST", "/contents/*/*")) {
            return content(r);
        }
        authenticate(r);
        String me = r.user;
        // users
        if (r.is("GET", "/v2/users/me")) return data(200, user(users.get(me), me, null));
        if (r.is("PATCH", "/v2/users/me")) {
            updateUser(users.get(me), r);
            return data(200, user(users.get(me), me, null));
        }
        if (r.is("DELETE", "/v2/users/me")) {
            deleteUser(me);
            return json(200, obj());
        }
        if (r.is("GET", "/v2/users")) return search(r);
        if (r.is("GET", "/v2/users/*")) return data(200, user(user(r.arg(0)), me, null));
        if (r.is("POST", "/v2/users/*/reports")) return report(r, "users", user(r.arg(0)).id);
        if (r.is("POST", "/v2/support_requests")) {
            String message = require(r, "support_request[message]");
            // The support request is not passed on to anyone: it is only printed to standard
            // output and then stored as an in-memory report by the same path that user and message
            // reports take.
            System.out.println("[apiserver] support request from " + users.get(me).name + ": " + message);
            return report(r, "support_requests", me);
        }
        // contacts
        if (r.is("GET", "/v2/contacts")) return userPage(r, sortByName(contactsOf(me)), u -> null);
        if (r.is("GET", "/v2/contacts/pending")) return userPage(r, sortByName(pending(me)), u -> obj("message", requestsTo(u).get(me)));
        if (r.is("GET", "/v2/contacts/requesting")) {
            return userPage(r, new ArrayList<>(requestsTo(me).keySet()), u -> obj("message", requestsTo(me).get(u)));
        }
        if (r.is("GET", "/v2/contacts/recommended")) {
            Map<String, String> recs = recommendationsTo(me);
            return userPage(r, new ArrayList<>(recs.keySet()), u -> obj("message", "",
                    "suggestion_source", obj("type", "recommendation", "name", ""), "recommended_by", recs.get(u)));
        }
        if (r.is("GET", "/v2/contacts/suggested")) {
            Map<String, JsonObject> suggested = suggestions(me);
            return userPage(r, new ArrayList<>(suggested.keySet()), suggested::get);
        }
        if (r.is("POST", "/v2/contacts")) return requestContact(r);
        if (r.is("PUT", "/v2/contacts/*/accept")) {
            String other = user(r.arg(0)).id;
            if (requestsTo(me).remove(other) == null) {
                throw new HttpError(404, "There is no contact request from this user");
            }
            connect(me, other);
            return data(200, user(users.get(other), me, null));
        }
        if (r.is("PUT", "/v2/contacts/*/reject")) {
            String other = user(r.arg(0)).id;
            if (requestsTo(me).remove(other) == null && recommendationsTo(me).remove(other) == null) {
                throw new HttpError(404, "There is no contact request from this user");
            }
            return data(200, user(users.get(other), me, null));
        }
        if (r.is("DELETE", "/v2/contacts/*")) {
            String other = user(r.arg(0)).id;
            boolean found = contactsOf(me).remove(other) | contactsOf(other).remove(me)
                    | requestsTo(other).remove(me) != null | requestsTo(me).remove(other) != null
                    | recommendationsTo(me).remove(other) != null;
            if (!found) throw new HttpError(404, "This user is not a contact");
            return data(200, user(users.get(other), me, null));
        }
        if (r.is("POST", "/v2/contacts/*/recommend")) {
            User recommended = user(r.arg(0));
            int count = 0;
            for (String to : r.fs("contact[user_ids][]")) {
                if (users.containsKey(to) && !to.equals(recommended.id) && !contactsOf(to).contains(recommended.id)) {
                    recommendationsTo(to).put(recommended.id, me);
                    count++;
                }
            }
            return json(201, obj("data", user(recommended, me, null), "meta", obj("recommendations", count)));
        }
        // conversations
        if (r.is("GET", "/v2/conversations")) {
            List<Conversation> mine = conversations.values().stream().filter(c -> c.users.contains(me))
                    .sorted(Comparator.comparingLong((Conversation c) -> c.updatedAt).reversed()).toList();
            String include = r.q("include") == null ? "" : r.q("include");
            return page(r, mine, this::conversation, list -> conversationIncludes(list, include, me));
        }
        if (r.is("POST", "/v2/conversations")) {
            return json(201, conversationData(createConversation(r, me), r.q("include"), me));
        }
        if (r.is("GET", "/v2/conversations/*")) return json(200, conversationData(conversation(r, me), r.q("include"), me));
        if (r.is("PATCH", "/v2/conversations/*")) {
            Conversation c = conversation(r, me);
            List<String> added = new ArrayList<>();
            for (String id : r.fs("conversation[user_ids][]")) {
                if (!c.users.contains(user(id).id) && !added.contains(id)) added.add(id);
            }
            if (r.f("conversation[title]") != null) c.title = r.f("conversation[title]");
            List<String> before = new ArrayList<>(c.users);
            c.users.addAll(added);
            c.updatedAt = now();
            server.layer.conversationEvent(c, "UPDATE", before);
            server.layer.conversationEvent(c, "INSERT", added);
            return json(200, conversationData(c, r.q("include"), me));
        }
        if (r.is("PUT", "/v2/conversations/*/leave")) {
            leave(conversation(r, me), me);
            return json(200, obj());
        }
        if (r.is("DELETE", "/v2/conversations/*")) {
            Conversation c = conversation(r, me);
            conversations.remove(c.id);
            server.layer.deleted(c);
            server.layer.conversationEvent(c, "DELETE", c.users);
            return json(200, obj());
        }
        // global messages
        if (r.is("GET", "/v2/global_messages")) {
            List<GlobalMessage> list = globalMessages(null);
            list.sort(Comparator.comparingLong((GlobalMessage g) -> g.createdAt).reversed());
            return globalPage(r, list);
        }
        if (r.is("GET", "/v2/global_messages/popular")) {
            List<GlobalMessage> list = globalMessages(null);
            list.sort(Comparator.comparingInt((GlobalMessage g) -> g.upvoters.size())
                    .thenComparingLong(g -> g.createdAt).reversed());
            return globalPage(r, list);
        }
        if (r.is("POST", "/v2/global_messages")) return json(201, obj("data", global(postGlobal(r, null), me)));
        if (r.is("GET", "/v2/global_messages/*")) return data(200, global(global(r.arg(0)), me));
        if (r.is("GET", "/v2/global_messages/*/comments")) return globalPage(r, globalMessages(global(r.arg(0)).id));
        if (r.is("POST", "/v2/global_messages/*/comments")) {
            return json(201, obj("data", global(postGlobal(r, global(r.arg(0)).id), me)));
        }
        if (r.is("PUT", "/v2/global_messages/*/upvote")) {
            GlobalMessage g = global(r.arg(0));
            g.upvoters.add(me);
            return data(200, global(g, me));
        }
        if (r.is("POST", "/v2/global_messages/*/reports")) return report(r, "global_messages", global(r.arg(0)).id);
        // dictionaries
        if (r.is("GET", "/v2/dictionaries")) return page(r, dictionaries, d -> d, null);
        if (r.is("GET", "/v2/dictionaries/*")) return data(200, dictionary(r.arg(0)));
        // uploads, devices, layer, connected accounts
        if (r.is("POST", "/v2/contents")) {
            Content c = new Content();
            c.id = UUID.randomUUID().toString();
            c.userId = me;
            c.mime = require(r, "content[mime_type]");
            c.key = UUID.randomUUID().toString();
            contents.put(c.id, c);
            String url = r.base + "/contents/" + c.id + "/";
            return json(201, obj("data", obj("type", "contents", "id", c.id, "attributes", obj(
                    "content_id", c.id, "mime_type", c.mime,
                    "file_upload_url", url + "file?key=" + c.key, "preview_upload_url", url + "preview?key=" + c.key,
                    "file_url", url + "file", "preview_url", url + "preview"))));
        }
        if (r.is("POST", "/v2/devices")) {
            String token = require(r, "device[device_token]");
            devices.values().removeIf(d -> d.get("device_token").getAsString().equals(token));
            String id = newId();
            JsonObject device = obj("device_token", token, "os", r.f("device[os]"), "locale", r.f("device[locale]"), "user_id", me);
            devices.put(id, device);
            return json(201, obj("data", obj("type", "devices", "id", id, "attributes", device)));
        }
        if (r.is("DELETE", "/v2/devices/*")) {
            String id = r.arg(0);
            if (!devices.entrySet().removeIf(e -> e.getValue().get("user_id").getAsString().equals(me)
                    && (e.getKey().equals(id) || e.getValue().get("device_token").getAsString().equals(id)))) {
                throw new HttpError(404, "No such device");
            }
            return json(200, obj());
        }
        if (r.is("POST", "/v2/layer")) return json(200, obj("token", server.layer.identityToken(require(r, "nonce"), me)));
        if (r.is("GET", "/v2/connected_accounts")) {
            return page(r, accounts.values().stream().filter(a -> a.userId.equals(me)).toList(), this::account, null);
        }
        if (r.is("POST", "/v2/connected_accounts")) {
            String type = require(r, "connected_account[type]");
            String token = require(r, "connected_account[access_token]");
            Account a = findAccount(type, token);
            if (a != null && !a.userId.equals(me)) {
                throw new HttpError(422, "This " + type + " account is already connected to another user");
            }
            for (Account mine : accounts.values()) if (mine.userId.equals(me) && mine.type.equals(type)) a = mine;
            if (a == null) a = addAccount(me, type, token);
            a.token = token;
            return json(201, obj("data", account(a)));
        }
        if (r.is("PATCH", "/v2/connected_accounts/*")) {
            Account a = account(r.arg(0), me);
            a.token = require(r, "connected_account[access_token]");
            return json(200, obj("data", account(a)));
        }
        if (r.is("DELETE", "/v2/connected_accounts/*")) {
            accounts.remove(account(r.arg(0), me).id);
            return json(200, obj());
        }
        return null;
    }

    // ---------------------------------------------------------------- OAuth and sign-up

    private void checkClient(Req r) {
        if (!server.clientId.equals(r.f("client_id")) || !server.clientSecret.equals(r.f("client_secret"))) {
            throw oauthError(401, "invalid_client", "Unknown client id or secret");
        }
    }

    private static HttpError oauthError(int status, String error, String detail) {
        JsonObject body = obj("errors", arr(ApiServer.errorBody(status, detail, null)), "error", error, "error_description", detail);
        return new HttpError(json(status, body));
    }

    private Res token(Req r) {
        checkClient(r);
        String grant = String.valueOf(r.f("grant_type"));
        String userId;
        if (grant.equals("password")) {
            User u = findUser(r.f("username"));
            if (u == null || u.password == null || !u.password.equals(r.f("password"))) {
                throw oauthError(401, "invalid_grant", "Wrong user name or password");
            }
            userId = u.id;
        } else if (grant.equals("authorization_code")) {
            Token code = r.f("code") == null ? null : codes.remove(r.f("code"));
            if (code == null || code.expires() < System.currentTimeMillis()) {
                throw oauthError(401, "invalid_grant", "This login link is invalid or has expired");
            }
            userId = code.userId();
        } else if (grant.equals("refresh_token")) {
            userId = r.f("refresh_token") == null ? null : refreshTokens.remove(r.f("refresh_token"));
            if (userId == null) throw oauthError(401, "invalid_grant", "Unknown refresh token");
        } else {
            throw oauthError(400, "unsupported_grant_type", "Unsupported grant type " + grant);
        }
        if (!users.containsKey(userId)) throw oauthError(401, "invalid_grant", "The user no longer exists");
        return json(200, issueTokens(userId));
    }

    private JsonObject issueTokens(String userId) {
        String access = "pat-" + UUID.randomUUID();
        String refresh = "prt-" + UUID.randomUUID();
        long expires = System.currentTimeMillis() + server.tokenLifetimeSeconds * 1000L;
        tokens.put(access, new Token(userId, expires));
        refreshTokens.put(refresh, userId);
        return obj("access_token", access, "refresh_token", refresh, "token_type", "bearer",
                "expires_in", server.tokenLifetimeSeconds, "expires_at", date(expires), "user_id", userId);
    }

    private void authenticate(Req r) {
        String auth = r.header("Authorization");
        Token token = auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7) ? tokens.get(auth.substring(7).trim()) : null;
        if (token != null && token.expires() < System.currentTimeMillis()) {
            tokens.values().remove(token);
            token = null;
        }
        if (token == null || !users.containsKey(token.userId())) {
            throw new HttpError(401, "The access token is invalid or has expired");
        }
        r.user = token.userId();
    }

    private Res authorize(Req r) {
        if (!"mail".equals(r.q("response_type"))) throw new HttpError(400, "Only response_type=mail is supported");
        User u = findUser(r.q("email"));
        if (u == null) throw new HttpError(404, "There is no account with this e-mail address");
        String code = UUID.randomUUID().toString().replace("-", "");
        codes.put(code, new Token(u.id, System.currentTimeMillis() + 3600_000L));
        // No mail is sent, unlike the login mail that the code field's comment describes. The
        // one-hour code and its authorize link are only printed to standard output, so a tester
        // copies them from the server log.
        System.out.println("[apiserver] login mail to " + u.email + " (" + u.name + "): code " + code
                + " link poltergeist://authorize/" + code);
        return json(200, new JsonPrimitive("sent"));
    }

    private Res register(Req r) {
        checkClient(r);
        String type = r.f("user[connected_account][type]");
        String token = r.f("user[connected_account][access_token]");
        String name = r.f("user[name]");
        if (type != null && name == null && r.f("user[email]") == null && r.f("user[password]") == null) {
            Account a = findAccount(type, token);
            if (a == null) throw new HttpError(422, "No user is connected with this " + type + " account yet");
            return json(200, issueTokens(a.userId));
        }
        User u = createUser(name, r.f("user[emoji_avatar]"), r.f("user[email]"), r.f("user[password]"),
                r.f("user[promoter]"), type, token);
        return json(201, issueTokens(u.id));
    }

    User createUser(String name, String emoji, String email, String password, String promoter, String accountType, String accountToken) {
        List<String[]> errors = new ArrayList<>();
        User u = new User();
        checkName(name, u, errors);
        if (accountType == null || email != null) checkEmail(email, u, errors);
        if (accountType == null && (password == null || password.isEmpty())) {
            errors.add(new String[]{"password", "Password can't be blank"});
        }
        if (accountType != null && (accountToken == null || accountToken.isEmpty())) {
            errors.add(new String[]{"connected_account", "The access token is missing"});
        } else if (accountType != null && findAccount(accountType, accountToken) != null) {
            errors.add(new String[]{"connected_account", "This " + accountType + " account is already connected to another user"});
        }
        failOn(errors);
        u.id = newId();
        u.name = name.trim();
        u.email = email == null ? null : email.trim();
        u.password = password;
        u.emoji = emoji == null || emoji.isEmpty() ? "\u2753" : emoji;
        u.promoter = promoter;
        u.createdAt = now();
        users.put(u.id, u);
        if (accountType != null) addAccount(u.id, accountType, accountToken);
        return u;
    }

    private void checkName(String name, User self, List<String[]> errors) {
        if (name == null || name.trim().isEmpty()) {
            errors.add(new String[]{"name", "Name can't be blank"});
        } else if (name.trim().length() > 40) {
            errors.add(new String[]{"name", "Name is too long"});
        } else {
            User other = findUser(name);
            if (other != null && other != self) errors.add(new String[]{"name", "Name has already been taken"});
        }
    }

    private void checkEmail(String email, User self, List<String[]> errors) {
        if (email == null || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            errors.add(new String[]{"email", "Email is invalid"});
        } else {
            User other = findUser(email);
            if (other != null && other != self) errors.add(new String[]{"email", "Email has already been taken"});
        }
    }

    private static void failOn(List<String[]> errors) {
        if (!errors.isEmpty()) {
            JsonArray list = new JsonArray();
            for (String[] e : errors) list.add(ApiServer.errorBody(422, e[1], e[0]));
            throw new HttpError(json(422, obj("errors", list)));
        }
    }

    private void updateUser(User u, Req r) {
        List<String[]> errors = new ArrayList<>();
        String name = r.f("user[name]"), email = r.f("user[email]"), password = r.f("user[password]");
        String gender = r.f("user[gender]"), birthday = r.f("user[birthday]");
        if (name != null) checkName(name, u, errors);
        if (email != null) checkEmail(email, u, errors);
        if (password != null && password.isEmpty()) errors.add(new String[]{"password", "Password can't be blank"});
        if (gender != null && !gender.isEmpty() && !gender.equals("male") && !gender.equals("female")) {
            errors.add(new String[]{"gender", "Gender must be male or female"});
        }
        String day = null;
        if (birthday != null && !birthday.isEmpty()) {
            try {
                day = birthday.matches("\\d+") ? java.time.Instant.ofEpochMilli(Long.parseLong(birthday))
                        .atZone(ZoneOffset.UTC).toLocalDate().toString() : LocalDate.parse(birthday.substring(0, 10)).toString();
            } catch (RuntimeException e) {
                errors.add(new String[]{"birthday", "Birthday is not a date"});
            }
        }
        failOn(errors);
        if (name != null) u.name = name.trim();
        if (email != null) u.email = email.trim();
        if (password != null) u.password = password;
        if (r.f("user[emoji_avatar]") != null) u.emoji = r.f("user[emoji_avatar]");
        if (r.f("user[promoter]") != null) u.promoter = r.f("user[promoter]");
        if (r.f("user[country]") != null) u.country = r.f("user[country]").isEmpty() ? null : r.f("user[country]");
        if (gender != null) u.gender = gender.isEmpty() ? null : gender;
        if (birthday != null) u.birthday = day;
    }

    private void deleteUser(String id) {
        users.remove(id);
        tokens.values().removeIf(t -> t.userId().equals(id));
        refreshTokens.values().removeIf(id::equals);
        codes.values().removeIf(c -> c.userId().equals(id));
        contacts.remove(id);
        contacts.values().forEach(s -> s.remove(id));
        requests.remove(id);
        requests.values().forEach(m -> m.remove(id));
        recommendations.remove(id);
        recommendations.values().forEach(m -> {
            m.remove(id);
            m.values().removeIf(id::equals);
        });
        accounts.values().removeIf(a -> a.userId.equals(id));
        devices.values().removeIf(d -> d.get("user_id").getAsString().equals(id));
        for (Conversation c : new ArrayList<>(conversations.values())) if (c.users.contains(id)) leave(c, id);
        globals.values().removeIf(g -> g.userId.equals(id));
        globals.values().removeIf(g -> g.parentId != null && !globals.containsKey(g.parentId));
    }

    /** A user by id, or 404. */
    private User user(String id) {
        User u = users.get(id);
        if (u == null) throw new HttpError(404, "No such user");
        return u;
    }

    /** A user by name or e-mail address, ignoring case. */
    private User findUser(String login) {
        if (login != null) {
            for (User u : users.values()) {
                if (u.name.equalsIgnoreCase(login.trim()) || (u.email != null && u.email.equalsIgnoreCase(login.trim()))) {
                    return u;
                }
            }
        }
        return null;
    }

    private static Integer age(User u) {
        return u.birthday == null ? null : Period.between(LocalDate.parse(u.birthday), LocalDate.now(ZoneOffset.UTC)).getYears();
    }

    private JsonObject user(User u, String viewer, JsonObject meta) {
        JsonObject attr = obj("name", u.name, "emoji_avatar", u.emoji, "protected", false, "country", u.country,
                "gender", u.gender, "age", age(u), "birthday", u.birthday == null ? null : u.birthday + "T00:00:00.000Z",
                "created_at", date(u.createdAt));
        if (u.id.equals(viewer)) {
            attr.addProperty("email", u.email);
            attr.addProperty("promoter", u.promoter);
        }
        JsonObject o = obj("type", "users", "id", u.id, "attributes", attr);
        if (meta != null) o.add("meta", meta);
        return o;
    }

    private Res search(Req r) {
        String name = r.q("query[username]"), gender = r.q("query[profile][gender]"), country = r.q("query[profile][country]");
        int from = parseInt(r.q("query[profile][age][from]"), 0), to = parseInt(r.q("query[profile][age][to]"), 0);
        boolean exclude = "true".equals(r.q("exclude_contacts"));
        List<String> found = new ArrayList<>();
        for (User u : users.values()) {
            Integer age = age(u);
            if (u.id.equals(r.user) || (exclude && contactsOf(r.user).contains(u.id))
                    || (name != null && !u.name.toLowerCase(Locale.US).contains(name.trim().toLowerCase(Locale.US)))
                    || (gender != null && !gender.equals(u.gender))
                    || (country != null && !country.equalsIgnoreCase(u.country))
                    || ((from > 0 || to > 0) && (age == null || (from > 0 && age < from) || (to > 0 && age > to)))) {
                continue;
            }
            found.add(u.id);
        }
        List<String> sorted = sortByName(found);
        if (name != null) sorted.sort(Comparator.comparing(id -> !users.get(id).name.equalsIgnoreCase(name.trim())));
        return userPage(r, sorted, u -> null);
    }

    private static int parseInt(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    // ---------------------------------------------------------------- contacts

    private Set<String> contactsOf(String id) {
        return contacts.computeIfAbsent(id, k -> new LinkedHashSet<>());
    }

    private Map<String, String> requestsTo(String id) {
        return requests.computeIfAbsent(id, k -> new LinkedHashMap<>());
    }

    private Map<String, String> recommendationsTo(String id) {
        return recommendations.computeIfAbsent(id, k -> new LinkedHashMap<>());
    }

    /** The users I have asked to be contacts. */
    private List<String> pending(String me) {
        return requests.keySet().stream().filter(to -> requests.get(to).containsKey(me)).toList();
    }

    private void connect(String a, String b) {
        contactsOf(a).add(b);
        contactsOf(b).add(a);
        requestsTo(a).remove(b);
        requestsTo(b).remove(a);
        recommendationsTo(a).remove(b);
        recommendationsTo(b).remove(a);
    }

    private List<String> sortByName(Collection<String> ids) {
        List<String> list = new ArrayList<>(ids);
        list.sort(Comparator.comparing(id -> users.get(id).name.toLowerCase(Locale.US)));
        return list;
    }

    private Res requestContact(Req r) {
        String me = r.user;
        String id = r.f("contact[user_id]");
        User target = id == null ? null : users.containsKey(id) ? users.get(id) : findUser(id);
        if (target == null) throw new HttpError(404, "There is no user with this name");
        if (target.id.equals(me)) throw new HttpError(422, "You can't add yourself");
        if (contactsOf(me).contains(target.id) || requestsTo(target.id).containsKey(me)) {
            throw new HttpError(412, "This user is already a contact or has been asked");
        }
        if (requestsTo(me).containsKey(target.id)) {
            connect(me, target.id);
        } else {
            String message = r.f("contact[message]");
            requestsTo(target.id).put(me, message == null ? "" : message);
            recommendationsTo(me).remove(target.id);
        }
        return json(201, obj("data", user(target, me, null)));
    }

    /** Users on the same kind of connected account (the stand-in's "friends"), then friends of friends. */
    private Map<String, JsonObject> suggestions(String me) {
        Set<String> known = new LinkedHashSet<>(contactsOf(me));
        known.add(me);
        known.addAll(requestsTo(me).keySet());
        known.addAll(pending(me));
        Map<String, JsonObject> out = new LinkedHashMap<>();
        for (Account mine : accounts.values()) {
            if (mine.userId.equals(me)) {
                for (Account a : accounts.values()) {
                    if (a.type.equals(mine.type) && !known.contains(a.userId) && !out.containsKey(a.userId)) {
                        out.put(a.userId, obj("message", "", "suggestion_source", obj("type", a.type, "name", users.get(a.userId).name)));
                    }
                }
            }
        }
        for (String contact : sortByName(contactsOf(me))) {
            for (String id : sortByName(contactsOf(contact))) {
                if (!known.contains(id) && !out.containsKey(id)) {
                    out.put(id, obj("message", "", "suggestion_source", obj("type", "contacts", "name", "")));
                }
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- conversations

    private Conversation conversation(Req r, String me) {
        Conversation c = conversations.get(r.arg(0));
        if (c == null || !c.users.contains(me)) throw new HttpError(404, "No such conversation");
        return c;
    }

    private Conversation createConversation(Req r, String me) {
        Conversation c = new Conversation();
        c.users.add(me);
        for (String id : r.fs("conversation[user_ids][]")) if (!c.users.contains(user(id).id)) c.users.add(id);
        if (c.users.size() < 2) throw new HttpError(422, "A conversation needs at least one other user");
        c.id = newId();
        c.title = r.f("conversation[title]") == null ? "" : r.f("conversation[title]");
        c.version = parseInt(r.f("conversation[version]"), 1);
        c.dictionaryId = defaultDictionaryId();
        c.createdAt = c.updatedAt = now();
        conversations.put(c.id, c);
        server.layer.conversationEvent(c, "INSERT", c.users);
        return c;
    }

    private void leave(Conversation c, String userId) {
        c.users.remove(userId);
        c.updatedAt = now();
        server.layer.conversationEvent(c, "DELETE", List.of(userId));
        if (c.users.isEmpty()) {
            conversations.remove(c.id);
            server.layer.deleted(c);
        } else {
            server.layer.conversationEvent(c, "UPDATE", c.users);
        }
    }

    private JsonObject conversation(Conversation c) {
        JsonArray refs = new JsonArray();
        for (String id : c.users) refs.add(obj("type", "users", "id", id));
        return obj("type", "conversations", "id", c.id, "attributes", obj("title", c.title, "version", c.version,
                "created_at", date(c.createdAt), "updated_at", date(c.updatedAt)),
                "relationships", obj("users", obj("data", refs),
                        "dictionary", obj("data", obj("type", "dictionaries", "id", c.dictionaryId))));
    }

    /** One conversation with its users and dictionary included (or what include= asks for). */
    private JsonObject conversationData(Conversation c, String include, String me) {
        return obj("data", conversation(c), "included",
                conversationIncludes(List.of(c), include == null ? "users,dictionary" : include, me));
    }

    private JsonArray conversationIncludes(List<Conversation> list, String include, String me) {
        Set<String> userIds = new LinkedHashSet<>(), dictIds = new LinkedHashSet<>();
        for (Conversation c : list) {
            userIds.addAll(c.users);
            dictIds.add(c.dictionaryId);
        }
        JsonArray included = new JsonArray();
        List<String> parts = List.of(include.split(","));
        if (parts.contains("users")) userIds.forEach(id -> included.add(user(users.get(id), me, null)));
        if (parts.contains("dictionary")) dictIds.forEach(id -> included.add(dictionary(id)));
        return included;
    }

    // ---------------------------------------------------------------- global messages

    private GlobalMessage global(String id) {
        GlobalMessage g = globals.get(id);
        if (g == null) throw new HttpError(404, "No such message");
        return g;
    }

    private List<GlobalMessage> globalMessages(String parentId) {
        return new ArrayList<>(globals.values().stream().filter(g -> Objects.equals(parentId, g.parentId)).toList());
    }

    /**
     * Text parts are kept; an image part's body is a content id, turned into file and preview URLs.
     * The style is the poster's (e.g. "notification" for the backend's announcements), else "message".
     */
    private GlobalMessage postGlobal(Req r, String parentId) {
        String mime = require(r, "global_message[parts][0][mime_type]");
        String body = require(r, "global_message[parts][0][body]");
        GlobalMessage g = new GlobalMessage();
        if (mime.startsWith("text/")) {
            g.parts.add(new String[]{mime, body});
        } else {
            Content c = contents.get(body);
            if (c == null || !c.userId.equals(r.user) || c.file == null) {
                throw new HttpError(422, "The content has not been uploaded");
            }
            String url = r.base + "/contents/" + c.id + "/";
            g.parts.add(new String[]{mime, url + "file"});
            if (c.preview != null) g.parts.add(new String[]{mime + "+preview", url + "preview"});
        }
        g.id = newId();
        g.userId = r.user;
        g.parentId = parentId;
        g.style = Objects.requireNonNullElse(r.f("global_message[style]"), "message");
        g.createdAt = now();
        globals.put(g.id, g);
        return g;
    }

    private JsonObject global(GlobalMessage g, String viewer) {
        JsonArray parts = new JsonArray();
        for (String[] p : g.parts) parts.add(obj("mime_type", p[0], "body", p[1]));
        return obj("type", "global_messages", "id", g.id,
                "attributes", obj("style", g.style, "parts", parts, "created_at", date(g.createdAt),
                        "score", g.upvoters.size(), "comments_count", globalMessages(g.id).size()),
                "relationships", obj("user", obj("data", obj("type", "users", "id", g.userId))),
                "meta", obj("score", g.upvoters.contains(viewer) ? 1 : 0));
    }

    private Res globalPage(Req r, List<GlobalMessage> list) {
        return page(r, list, g -> global(g, r.user), slice -> {
            Set<String> authors = new LinkedHashSet<>();
            slice.forEach(g -> authors.add(g.userId));
            return arr(authors.stream().map(id -> user(users.get(id), r.user, null)).toList());
        });
    }

    // ---------------------------------------------------------------- dictionaries, contents, accounts, reports

    private List<JsonObject> loadDictionaries() {
        try {
            String text;
            // the build copies stubs/apiserver/dictionaries.json onto the class path
            try (InputStream in = Backend.class.getResourceAsStream("dictionaries.json")) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : new JsonParser().parse(text).getAsJsonObject().getAsJsonArray("data")) {
                list.add(e.getAsJsonObject());
            }
            return list;
        } catch (Exception e) {
            throw new IllegalStateException("Cannot load the dictionaries", e);
        }
    }

    private String defaultDictionaryId() {
        for (JsonObject d : dictionaries) {
            if (d.getAsJsonObject("attributes").get("default").getAsBoolean()) return d.get("id").getAsString();
        }
        return dictionaries.get(0).get("id").getAsString();
    }

    private JsonObject dictionary(String id) {
        for (JsonObject d : dictionaries) if (d.get("id").getAsString().equals(id)) return d;
        throw new HttpError(404, "No such dictionary");
    }

    /** PUT/POST of the bytes to an upload URL (with its key), GET of what was uploaded. */
    private Res content(Req r) {
        Content c = contents.get(r.arg(0));
        String kind = r.arg(1);
        if (c == null || !(kind.equals("file") || kind.equals("preview"))) throw new HttpError(404, "No such content");
        if (r.method.equals("GET")) {
            byte[] bytes = kind.equals("file") ? c.file : c.preview;
            if (bytes == null) throw new HttpError(404, "Not uploaded yet");
            return new Res(200, bytes, c.mime);
        }
        if (!c.key.equals(r.q("key"))) throw new HttpError(403, "Wrong upload key");
        if (kind.equals("file")) c.file = r.body; else c.preview = r.body;
        return json(200, obj());
    }

    private Account findAccount(String type, String token) {
        for (Account a : accounts.values()) if (a.type.equals(type) && a.token.equals(token)) return a;
        return null;
    }

    private Account addAccount(String userId, String type, String token) {
        Account a = new Account();
        a.id = newId();
        a.userId = userId;
        a.type = type;
        a.token = token;
        a.createdAt = now();
        accounts.put(a.id, a);
        return a;
    }

    private Account account(String id, String me) {
        Account a = accounts.get(id);
        if (a == null || !a.userId.equals(me)) throw new HttpError(404, "No such connected account");
        return a;
    }

    private JsonObject account(Account a) {
        return obj("type", "connected_accounts", "id", a.id,
                "attributes", obj("account_type", a.type, "created_at", date(a.createdAt)));
    }

    private Res report(Req r, String type, String subject) {
        String id = newId();
        JsonObject attr = obj("type", r.f("report[type]"), "message",
                r.f("report[message]") != null ? r.f("report[message]") : r.f("support_request[message]"),
                "subject_type", type, "subject_id", subject, "reporter_id", r.user, "created_at", date(now()));
        JsonObject report = obj("type", type.equals("support_requests") ? type : "reports", "id", id, "attributes", attr);
        reports.add(report);
        return json(201, obj("data", report));
    }

    // ---------------------------------------------------------------- envelopes

    private static String require(Req r, String field) {
        String v = r.f(field);
        if (v == null || v.trim().isEmpty()) failOn(List.<String[]>of(new String[]{field, field + " can't be blank"}));
        return v;
    }

    private static Res data(int status, JsonObject data) {
        return json(status, obj("data", data));
    }

    private Res userPage(Req r, List<String> ids, Function<String, JsonObject> meta) {
        return page(r, ids, id -> user(users.get(id), r.user, meta.apply(id)), null);
    }

    /** One page (?page=, from 1) with links.next set only when another page follows. */
    private static <T> Res page(Req r, List<T> all, Function<T, JsonObject> render, Function<List<T>, JsonArray> included) {
        int page = r.page();
        int from = Math.min((page - 1) * PAGE_SIZE, all.size());
        int to = Math.min(from + PAGE_SIZE, all.size());
        List<T> slice = all.subList(from, to);
        JsonArray data = new JsonArray();
        slice.forEach(item -> data.add(render.apply(item)));
        StringBuilder self = new StringBuilder(r.base + r.path + "?");
        r.query.forEach((k, values) -> {
            if (!k.equals("page")) {
                values.forEach(v -> self.append(java.net.URLEncoder.encode(k, StandardCharsets.UTF_8)).append('=')
                        .append(java.net.URLEncoder.encode(v, StandardCharsets.UTF_8)).append('&'));
            }
        });
        JsonObject links = obj("self", self + "page=" + page);
        if (to < all.size()) links.addProperty("next", self + "page=" + (page + 1));
        JsonObject body = obj("data", data, "links", links,
                "meta", obj("page", page, "per_page", PAGE_SIZE, "total", all.size()));
        if (included != null) body.add("included", included.apply(slice));
        return json(200, body);
    }
}
