/*
 * Keeps a Layer session in step with the app's login. init() connects, and both login() and the
 * connection callback reach authenticateIfNeeded(). The challenge is answered on a background
 * thread with a token fetched by nonce, and onAuthenticated then registers the device on another
 * thread. The flags wantAuthenticated and authenticating are shared by callbacks and worker
 * threads so that one authentication runs at a time and a failed token fetch clears the in-flight
 * state. Connection and sync events go to the registered PgLayerListeners, and conversation
 * changes become DataManager refreshes.
 */
package chat.poltergeist;

import android.content.Context;
import android.content.SharedPreferences;

import chat.poltergeist.api.LayerTokenResponse;
import chat.poltergeist.api.PgApi;
import chat.poltergeist.api.PgService;
import chat.poltergeist.data.DataManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.layer.sdk.LayerClient;
import com.layer.sdk.changes.LayerChange;
import com.layer.sdk.changes.LayerChangeEvent;
import com.layer.sdk.exceptions.LayerException;
import com.layer.sdk.listeners.LayerAuthenticationListener;
import com.layer.sdk.listeners.LayerChangeEventListener;
import com.layer.sdk.listeners.LayerConnectionListener;
import com.layer.sdk.listeners.LayerSyncListener;
import com.layer.sdk.messaging.Conversation;
import com.layer.sdk.messaging.LayerObject;

import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import retrofit2.Response;

/**
 * Owns the Layer client: connects it, authenticates it for the logged-in user (nonce, then the
 * identity token from POST /v2/layer) and registers this device on the server (a generated device
 * token, kept in the SharedPreferences "pg_layer"). Layer callbacks arrive on the main thread.
 */
public class PgLayerClient implements LayerConnectionListener, LayerAuthenticationListener, LayerSyncListener, LayerChangeEventListener {

    /**
     * KEY_DEVICE_TOKEN holds a random UUID made once and kept across logins. KEY_DEVICE_ID holds
     * the server's id for the registration; it is removed by deleteDeviceOnServer and on a user
     * switch in login(), which makes the next onAuthenticated register again.
     */
    private static final String PREFERENCES = "pg_layer";
    private static final String KEY_DEVICE_TOKEN = "device_token";
    private static final String KEY_DEVICE_ID = "device_id";

    /**
     * Callbacks are made in registration order, and a listener added twice is called once because
     * addListener skips duplicates.
     */
    public interface PgLayerListener {
        void onConnected();

        void onDisconnected();

        /**
         * A sync has finished; true when it was awaited (the first after authenticating, or one
         * announced before).
         */
        void onSync(boolean wasWaitingForSync);
    }

    private final PgApplication application;
    private final SharedPreferences preferences;
    private LayerClient client;
    /**
     * Copy-on-write lets the callbacks iterate while listeners are added or removed from another
     * thread, without ConcurrentModificationException.
     */
    private final CopyOnWriteArrayList<PgLayerListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Set by login(), cleared by deauthenticate(): whether Layer should be authenticated.
     */
    private volatile boolean wantAuthenticated;
    /**
     * True from authenticate() until onAuthenticated, onAuthenticationError, onDeauthenticated,
     * deauthenticate() or a failed token fetch. It stops authenticateIfNeeded from starting a
     * second authentication while a challenge is open; it is volatile because the challenge thread
     * writes it.
     */
    private volatile boolean authenticating;
    /**
     * Set by onAuthenticated and onBeforeSync, then read and cleared by onAfterSync, so listeners
     * learn whether that sync was expected.
     */
    private boolean waitingForSync;

    public PgLayerClient(PgApplication application) {
        this.application = application;
        preferences = application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Creates the Layer client for the setting layer_app_id and connects it; it authenticates once
     * the user is logged in (see login()).
     */
    public void init() {
        // The listeners are registered before connect(), so the first connection event reaches
        // onConnectionConnected, which starts authentication.
        client = LayerClient.newInstance(application, PgService.setting(application, PgService.SETTING_LAYER_APP_ID));
        client.registerConnectionListener(this);
        client.registerAuthenticationListener(this);
        client.registerSyncListener(this);
        client.registerEventListener(this);
        client.connect();
    }

    public LayerClient getClient() {
        return client;
    }

    /**
     * Called when the user is logged in: connects if needed and authenticates.
     */
    public void login() {
        // The wish is recorded even before init(), so a later onConnectionConnected still
        // authenticates.
        wantAuthenticated = true;
        if (client == null) {
            return;
        }
        String me = DataManager.getInstance().getPgService().getMe();
        // There are three cases. If Layer holds another user, the device id is dropped and
        // onDeauthenticated re-authenticates because wantAuthenticated is true. If connected, it
        // authenticates now. Otherwise it connects unless a connection is already under way. When
        // me is null, the first case is skipped.
        if (client.isAuthenticated() && me != null && !me.equals(client.getAuthenticatedUserId())) {
            // another user logged in: the device is registered again for them, and Layer
            // authenticates them once onDeauthenticated runs
            preferences.edit().remove(KEY_DEVICE_ID).apply();
            client.deauthenticate();
        } else if (client.isConnected()) {
            authenticateIfNeeded();
        } else if (!client.isConnecting()) {
            client.connect();
        }
    }

    private void authenticateIfNeeded() {
        PgService pgService = DataManager.getInstance().getPgService();
        // wantAuthenticated is false after deauthenticate(), authenticating blocks a second call,
        // and isLoggedIn() needs both the tokens and the user id before any challenge starts.
        if (wantAuthenticated && !authenticating && !client.isAuthenticated() && pgService.isLoggedIn()) {
            authenticating = true;
            client.authenticate();
        }
    }

    public boolean isAuthenticatedOrConnecting() {
        // Also true between authenticate() and its outcome, a window that only the authenticating
        // flag tracks.
        return client != null && (client.isAuthenticated() || client.isConnecting() || authenticating);
    }

    public void deauthenticate() {
        // Cleared first, so onDeauthenticated, which checks it, does not authenticate again.
        wantAuthenticated = false;
        authenticating = false;
        if (client != null && client.isAuthenticated()) {
            client.deauthenticate();
        }
    }

    public void disconnect() {
        if (client != null) {
            client.disconnect();
        }
    }

    /**
     * Unread messages of others in all conversations; 0 while not authenticated.
     */
    public int getUnreadMessageCount() {
        int count = 0;
        try {
            // An exception is logged and the sum reached so far is returned. For example,
            // conversations with 2 and 3 unread give 5.
            if (client != null && client.isAuthenticated()) {
                for (Conversation conversation : client.getConversations()) {
                    count += conversation.getTotalUnreadMessageCount();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    public void addListener(PgLayerListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(PgLayerListener listener) {
        listeners.remove(listener);
    }

    // ///////////////////////// Device /////////////////////////

    private String getDeviceToken() {
        // Made lazily once and then reused, so later logins register the same token.
        String token = preferences.getString(KEY_DEVICE_TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_DEVICE_TOKEN, token).apply();
        }
        return token;
    }

    /**
     * Registers this device for the logged-in user, once per login. Blocks.
     */
    private void createDeviceOnServer() {
        // A stored id means this login is already registered.
        if (preferences.getString(KEY_DEVICE_ID, null) != null) {
            return;
        }
        try {
            String token = getDeviceToken();
            Response<JsonElement> response = DataManager.getInstance().getApi()
                    .createDevice(token, PgApi.DEVICE_FIELD_OS_ANDROID, Locale.getDefault().toString()).execute();
            if (response.isSuccessful()) {
                // Falls back to the token when the body lacks data.id, so {"data":{}} stores the
                // token as the id. A failed response stores nothing, so the next onAuthenticated
                // tries again.
                String id = token;
                JsonElement body = response.body();
                if (body != null && body.isJsonObject()) {
                    JsonElement data = body.getAsJsonObject().get("data");
                    if (data != null && data.isJsonObject()) {
                        JsonObject o = data.getAsJsonObject();
                        if (o.has("id") && !o.get("id").isJsonNull()) {
                            id = o.get("id").getAsString();
                        }
                    }
                }
                preferences.edit().putString(KEY_DEVICE_ID, id).apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes this device from the server. Blocks; call it off the main thread.
     */
    public void deleteDeviceOnServer() {
        String id = preferences.getString(KEY_DEVICE_ID, null);
        if (id != null) {
            try {
                DataManager.getInstance().getApi().deleteDevice(id).execute();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Removed even when the delete call throws, so a failed delete is not retried.
            preferences.edit().remove(KEY_DEVICE_ID).apply();
        }
    }

    // ///////////////////////// Layer listeners /////////////////////////

    @Override
    public void onConnectionConnected(LayerClient layerClient) {
        // DataManager hears of the reconnect first, then authentication starts, and listeners are
        // told last.
        DataManager.getInstance().onReconnect();
        authenticateIfNeeded();
        for (PgLayerListener listener : listeners) {
            listener.onConnected();
        }
    }

    @Override
    public void onConnectionDisconnected(LayerClient layerClient) {
        for (PgLayerListener listener : listeners) {
            listener.onDisconnected();
        }
    }

    @Override
    public void onConnectionError(LayerClient layerClient, LayerException e) {
        e.printStackTrace();
    }

    @Override
    public void onAuthenticationChallenge(final LayerClient layerClient, final String nonce) {
        // The token fetch blocks on the network, so it runs on a new thread. On success
        // authenticating stays true until onAuthenticated or onAuthenticationError; any failure
        // resets it here so a later login or connect can retry.
        new Thread() {
            @Override
            public void run() {
                try {
                    Response<LayerTokenResponse> response = DataManager.getInstance().getApi().getLayerToken(nonce).execute();
                    if (response.isSuccessful() && response.body() != null && response.body().token != null) {
                        layerClient.answerAuthenticationChallenge(response.body().token);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                authenticating = false;
            }
        }.start();
    }

    @Override
    public void onAuthenticated(LayerClient layerClient, String userId) {
        authenticating = false;
        String me = DataManager.getInstance().getPgService().getMe();
        // This also catches a session that Layer restored for an earlier user. Deauthenticating
        // leads to onDeauthenticated, which authenticates the current user. When me is null, the
        // session is kept.
        if (me != null && !me.equals(userId)) {
            // a session of another user is left over: start again as the current one
            layerClient.deauthenticate();
            return;
        }
        // The sync that follows authentication counts as awaited.
        waitingForSync = true;
        new Thread() {
            @Override
            public void run() {
                createDeviceOnServer();
            }
        }.start();
    }

    @Override
    public void onDeauthenticated(LayerClient layerClient) {
        authenticating = false;
        // It re-authenticates only if still wanted and connected. After an explicit
        // deauthenticate() wantAuthenticated is false, so Layer stays logged out.
        if (wantAuthenticated && layerClient.isConnected()) {
            authenticateIfNeeded();
        }
    }

    @Override
    public void onAuthenticationError(LayerClient layerClient, LayerException e) {
        authenticating = false;
        e.printStackTrace();
    }

    /**
     * Conversations that Layer reports new or gone refresh the server's list; changed
     * participants reload that conversation.
     */
    @Override
    public void onChangeEvent(LayerChangeEvent event) {
        DataManager dataManager = DataManager.getInstance();
        boolean listChanged = false;
        // Only conversation changes count. Any type other than UPDATE marks the list changed, and
        // updates are acted on only for participants. Several inserts in one event still lead to
        // one list update.
        for (LayerChange change : event.getChanges()) {
            if (change.getObjectType() != LayerObject.Type.CONVERSATION) {
                continue;
            }
            if (change.getChangeType() == LayerChange.Type.UPDATE) {
                if ("participants".equals(change.getAttributeName())) {
                    dataManager.invalidateConversation((Conversation) change.getObject(), change.getAttributeName());
                }
            } else {
                listChanged = true;
            }
        }
        // No list fetch happens while logged out.
        if (listChanged && dataManager.getPgService().isLoggedIn()) {
            dataManager.updateConversations(false);
        }
    }

    @Override
    public void onBeforeSync(LayerClient layerClient) {
        waitingForSync = true;
    }

    @Override
    public void onAfterSync(LayerClient layerClient) {
        // Read before clearing, so listeners get the value for this sync. After onBeforeSync they
        // get true; a second onAfterSync with no onBeforeSync gets false.
        boolean waited = waitingForSync;
        waitingForSync = false;
        for (PgLayerListener listener : listeners) {
            listener.onSync(waited);
        }
    }

    @Override
    public void onSyncError(LayerClient layerClient, List<LayerException> exceptions) {
        // Sync errors are only logged; no listener is told here.
        for (LayerException e : exceptions) {
            e.printStackTrace();
        }
    }
}
