/*
 * Serves as the app-wide hub for client data. A single instance, created by init, builds the REST
 * service, the Layer messaging client, options and the Facebook wrapper, then restores the stored
 * login. Server collections are held as paged lists whose getPage fetches one page synchronously
 * through the API, and the request methods and resync ask these lists to refresh. Single objects
 * live in a shared static cache keyed by type name and id, so repeated lookups of one user,
 * conversation or dictionary give the same instance. invokeListenerUpdates hands change notices to
 * registered listeners on the UI thread, while logout and clearUserData wipe options, cache,
 * persisted data and lists together.
 */
package chat.poltergeist.data;

import android.app.Activity;
import android.os.AsyncTask;

import chat.poltergeist.PgApplication;
import chat.poltergeist.PgLayerClient;
import chat.poltergeist.api.DataResponse;
import chat.poltergeist.api.PgApi;
import chat.poltergeist.api.PgService;
import chat.poltergeist.screens.PgActivity;
import chat.poltergeist.util.BenchmarkUtil;
import chat.poltergeist.util.DefaultCallback;
import chat.poltergeist.util.MessageUtil;
import chat.poltergeist.util.UiThreadUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.google.gson.JsonElement;
import com.layer.sdk.messaging.Conversation;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Needed because getDataObject casts cached DataObject values to whatever subtype the caller
 * assigns them to, and the lists are handled through a raw array.
 */
@SuppressWarnings("unchecked")
public class DataManager {
    private final String TAG = DataManager.class.getSimpleName();
    public static final String PERSISTANCE_KEY_CONVERSATIONS = "conversations";
    public static final String PERSISTANCE_KEY_GLOBAL_MESSAGES = "globalMessages";
    public static final String PERSISTANCE_KEY_GLOBAL_MESSAGES_POPULAR = "globalMessagesPopular";
    public static final String PERSISTANCE_KEY_CONTACTS = "contacts";
    public static final String PERSISTANCE_KEY_CONTACT_REQUESTS = "contactRequests";
    public static final String PERSISTANCE_KEY_CONTACT_SUGGESTIONS = "contactSuggestions";
    public static final String PERSISTANCE_KEY_CONTACT_PENDINGS = "contactPendings";
    public static final String PERSISTANCE_KEY_CONTACT_RECOMMENDATION = "contactRecommendation";
    public static final String PERSISTANCE_KEY_DICTIONARIES = "dictionaries";
    public static final String PERSISTANCE_KEY_CONNECTED_ACCOUNTS = "connectedAccounts";
    /**
     * Stays null until init runs. DataObject's constructor checks for null before reading
     * persisted data.
     */
    public static DataManager INSTANCE;
    private final PgApplication application;
    private PgService pgService;
    private PgLayerClient pgLayerClient;
    private Persistance persistance;
    private PgTracker tracker;
    private PgOptions pgOptions;
    private PgFacebook facebook;
    /**
     * Outer key is a type name such as "users" or "conversations", inner key is the object id.
     * Every access synchronizes on this map, because lookups come from several threads.
     */
    public static final HashMap<String, HashMap<String, DataObject>> cache = new HashMap<String, HashMap<String, DataObject>>();
    private PgActivity currentActivity;
    /**
     * Runs once on the next setCurrentActivity call and is then cleared.
     */
    private Runnable waitForCurrentActivity;
    /**
     * Wall-clock milliseconds of the last full refresh in resync. Zero makes the next resync
     * refresh everything.
     */
    private long lastSync = 0;
    /**
     * The first argument is the same type name getDataObject uses for the items; the second is the
     * key the list is persisted under.
     */
    private final UpdateableList<PgConversation> conversations = new UpdateableList<PgConversation>("conversations", PERSISTANCE_KEY_CONVERSATIONS) {
        @Override
        public DataResponse getPage(int page) throws Exception {
            String include = "users";
            // runningUpdate is a field of UpdateableList. updateConversations(true) requests level
            // 2, and any value above 1 widens include to "users,dictionary".
            if (runningUpdate > 1) {
                include += ",dictionary";
            }
            // execute() is synchronous, so this blocks the calling thread until the reply arrives.
            // For a non-2xx reply Retrofit's body() is null, and that null is returned as is.
            Response<DataResponse> response = getPgService().getApi().getConversations(include, page).execute();
            return response.body();
        }
    }.setScheduleDelay(100);
    private final UpdateableList<PgGlobalMessage> globalMessages = new UpdateableList<PgGlobalMessage>("global_messages", PERSISTANCE_KEY_GLOBAL_MESSAGES) {
        @Override
        public DataResponse getPage(int page) throws Exception {
            Response<DataResponse> response = getPgService().getApi().getGlobalMessages(page).execute();
            return response.body();
        }
    }.setScheduleDelay(100);
    /**
     * Shares the "global_messages" type with globalMessages, so the same message objects back both
     * lists; only the order differs, by SCORE_SORT.
     */
    private final UpdateableList<PgGlobalMessage> globalMessagesPopular = new UpdateableList<PgGlobalMessage>("global_messages", PERSISTANCE_KEY_GLOBAL_MESSAGES_POPULAR) {
        @Override
        public DataResponse getPage(int page) throws Exception {
            Response<DataResponse> response = getPgService().getApi().getGlobalMessagesPopular(page).execute();
            return response.body();
        }
    }.setComparator(PgGlobalMessage.SCORE_SORT).setScheduleDelay(100);
    private final UpdateableList<PgUser> contacts = new UpdateableList<PgUser>("users", PERSISTANCE_KEY_CONTACTS) {
        @Override
        public DataResponse getPage(int page) throws Exception {
            Response<DataResponse> response = getPgService().getApi().getContacts(page).execute();
            return response.body();
        }
    };
    private final UpdateableList<PgUser> contactRequests = new UpdateableList<PgUser>("users", PERSISTANCE_KEY_CONTACT_REQUESTS) {
        @Override
        public DataResponse getPage(int page) throws Exception {
            Response<DataResponse> response = getPgService().getApi().getContactRequests(page).execute();
            return response.body();
        }
    };
    private final UpdateableList<PgUser> contactSuggestions = new UpdateableList<PgUser>("users", PERSISTANCE_KEY_CONTACT_SUGGESTIONS) {
        @Override
        public DataResponse getPage(int page) throws Exception {
            Response<DataResponse> response = getPgService().getApi().getContactsSuggestions(page).execute();
            return response.body();
        }
    };
    private final UpdateableList<PgUser> contactPendings = new UpdateableList<PgUser>("users", PERSISTANCE_KEY_CONTACT_PENDINGS) {
        @Override
        public DataResponse getPage(int page) throws Exception {
            Response<DataResponse> response = getPgService().getApi().getContactPendings(page).execute();
            return response.body();
        }
    };
    private final UpdateableList<PgUser> contactRecommendations = new UpdateableList<PgUser>("users", PERSISTANCE_KEY_CONTACT_RECOMMENDATION) {
        @Override
        public DataResponse getPage(int page) throws Exception {
            Response<DataResponse> response = getPgService().getApi().getContactRecommendations(page).execute();
            return response.body();
        }
    };
    private final UpdateableList<PgDictionary> dictionaries = new UpdateableList<PgDictionary>("dictionaries", PERSISTANCE_KEY_DICTIONARIES) {
        @Override
        public DataResponse getPage(int page) throws Exception {
            Response<DataResponse> response = getPgService().getApi().getDictionaries(page).execute();
            return response.body();
        }
    };
    private final UpdateableList<PgConnectedAccount> connectedAccounts = new UpdateableList<PgConnectedAccount>("connected_accounts", PERSISTANCE_KEY_CONNECTED_ACCOUNTS) {
        @Override
        public DataResponse getPage(int page) throws Exception {
            Response<DataResponse> response = getPgService().getApi().getConnectedAccounts(page).execute();
            return response.body();
        }
    };
    /**
     * onReconnect, clearUserData and load work only over the lists named in this array.
     */
    private UpdateableList[] updateableLists = {conversations, globalMessages, globalMessagesPopular, contacts, contactRequests, contactSuggestions, contactPendings, dictionaries, connectedAccounts};
    /**
     * Copy-on-write lets a listener add or remove itself from inside updated() while
     * invokeListenerUpdates iterates a snapshot.
     */
    private CopyOnWriteArrayList<DataListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Each BenchmarkUtil.log call receives the previous timestamp, and its return value replaces
     * time, so every step is timed on its own. The final Glide registration routes image downloads
     * through an OkHttp client built by pgService.
     */
    public DataManager(PgApplication application) {
        this.application = application;
        persistance = new DbAndSharedPreferencePersistance();
        long time = System.nanoTime();
        pgService = new PgService(application);
        time = BenchmarkUtil.log("DataManager.init.pgService", time);
        pgLayerClient = new PgLayerClient(application);
        time = BenchmarkUtil.log("DataManager.init.pgLayerClient", time);
        pgOptions = new PgOptions(application);
        time = BenchmarkUtil.log("DataManager.init.pgOptions", time);
        facebook = new PgFacebook();
        BenchmarkUtil.log("DataManager.init.facebook", time);
        Glide.get(application).register(GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory(pgService.createOkHttpClient().build()));
    }

    /**
     * A second call does nothing. INSTANCE is assigned before the init steps below, so code they
     * reach through getInstance, such as DataObject constructors, already finds it.
     */
    public static void init(PgApplication application) {
        if (INSTANCE == null) {
            long time = System.nanoTime();
            INSTANCE = new DataManager(application);
            time = BenchmarkUtil.log("DataManager.init.total", time);
            INSTANCE.pgLayerClient.init();
            time = BenchmarkUtil.log("DataManager.pgLayerClient", time);
            INSTANCE.facebook.init(application);
            time = BenchmarkUtil.log("DataManager.facebook", time);
            INSTANCE.persistance.init(application);
            time = BenchmarkUtil.log("DataManager.persistance", time);
            INSTANCE.pgOptions.load();
            time = BenchmarkUtil.log("DataManager.pgOptions", time);

            // A stored login that cannot be loaded is followed by logout, so the service starts
            // from a logged-out state instead of a half-restored one.
            try {
                INSTANCE.pgService.loadStoredLogin();
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    INSTANCE.pgService.logout();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
            time = BenchmarkUtil.log("DataManager.loadStoredLogin", time);
            // The tracker is created last, so getTracker returns null until init has finished.
            INSTANCE.tracker = new PgTracker(application);
            BenchmarkUtil.log("DataManager.tracker", time);
        }
    }

    public static DataManager getInstance() {
        return INSTANCE;
    }

    public void onReconnect() {
        for (UpdateableList updateableList : updateableLists) {
            updateableList.onReconnected();
        }
    }

    /**
     * The contains check keeps each listener registered once, so it is never called twice for one
     * update.
     */
    public void addListener(DataListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(DataListener listener) {
        listeners.remove(listener);
    }

    /**
     * Posts to the UI thread, so listeners always run there even when the caller is a background
     * thread. list may be null, as it is when DataObject.setLoaded reports a single object.
     */
    public void invokeListenerUpdates(final String type, final boolean success, final UpdateableList<?> list) {
        UiThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (DataListener listener : listeners) {
                    listener.updated(type, success, list);
                }
            }
        });
    }

    /**
     * deleteDeviceOnServer runs on the AsyncTask background thread. The Layer teardown, service
     * logout and clearUserData follow in onPostExecute on the UI thread, only after that call has
     * returned.
     */
    public void logout(final boolean logoutConnectedAccounts) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void[] params) {
                pgLayerClient.deleteDeviceOnServer();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                pgLayerClient.deauthenticate();
                pgLayerClient.disconnect();
                pgService.logout();
                clearUserData();
                if (logoutConnectedAccounts) {
                    PgFacebook.logout();
                }
            }
        }.execute();
    }

    /**
     * Forgets the user's options, cached objects and lists. Call on the UI thread.
     */
    public void clearUserData() {
        pgOptions.reset();
        // Same lock as getDataObject and updateDataObjectId, so no lookup sees a half-cleared
        // cache.
        synchronized (cache) {
            cache.clear();
        }
        persistance.clear();
        for (UpdateableList list : updateableLists) {
            list.clear();
        }
        // Reset so the next resync after a new login refreshes every list at once.
        lastSync = 0;
    }

    public PgService getPgService() {
        return pgService;
    }

    public PgApi getApi() {
        return pgService.getApi();
    }

    public PgLayerClient getPgLayerClient() {
        return pgLayerClient;
    }

    public Persistance getPersistance() {
        return persistance;
    }

    public PgTracker getTracker() {
        return tracker;
    }

    public PgActivity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * Synchronized so a pending runnable is run and cleared only once, on the thread that sets the
     * activity.
     */
    public synchronized void setCurrentActivity(PgActivity currentActivity) {
        this.currentActivity = currentActivity;
        if (waitForCurrentActivity != null) {
            waitForCurrentActivity.run();
            waitForCurrentActivity = null;
        }
    }

    /**
     * The contact lists refresh independently, so listeners may see them arrive in any order.
     */
    public void updateContacts() {
        contacts.requestUpdate();
        contactPendings.requestUpdate();
        contactRequests.requestUpdate();
        contactSuggestions.requestUpdate();
        contactRecommendations.requestUpdate();
    }

    public void updateDictionaries() {
        dictionaries.requestUpdate();
    }

    public synchronized void updateConversations(boolean fullUpdate) {
        // A full update asks for level 2, which also pulls dictionaries in getPage; otherwise
        // level 1 fetches conversations with users only.
        conversations.requestUpdate(fullUpdate ? 2 : 1);
    }

    public synchronized void updateGlobalMessages() {
        globalMessages.requestUpdate();
        globalMessagesPopular.requestUpdate();
    }

    public synchronized void refreshConnectedAccounts() {
        connectedAccounts.requestUpdate();
    }

    /**
     * Prints diagnostics only: each server conversation id with whether Layer knows it, and the
     * reverse. It acts only when the Layer client reports it is not authenticated.
     */
    public void compareLayerWithServerConversations() {
        if (!getPgLayerClient().getClient().isAuthenticated()) {
            List<PgConversation> conversations = getInstance().getConversationList();
            List<String> serverIds = new ArrayList<>();
            List<String> layerIds = new ArrayList<>();

            for (PgConversation conv : conversations) {
                serverIds.add(conv.getId());
            }

            List<Conversation> lConvs = getInstance().getPgLayerClient().getClient().getConversations();
            for (Conversation conv : lConvs) {
                // Layer conversation ids are URIs; only the last path segment is compared with
                // server ids.
                layerIds.add(conv.getId().getLastPathSegment());
            }

            System.out.println("ConvCompare Server: " + serverIds.size() + "  Layer:" + layerIds.size());

            for (String s : serverIds) {
                System.out.println("ConvCompare Server: " + s + " " + layerIds.contains(s));
            }

            for (Conversation conv : lConvs) {
                System.out.println("ConvCompare Layer: " + conv.getId().getLastPathSegment() + " " + serverIds.contains(conv.getId().getLastPathSegment()));
            }
        }
    }

    /**
     * With autoCreate true a PgUser is always returned. If it is not yet loaded, update() is
     * started and the object comes back right away, possibly still unloaded; a caller that needs
     * the data can use waitForLoad.
     */
    public PgUser getUser(String id) {
        PgUser user = getDataObject("users", id, true);
        if (!user.isLoaded()) {
            user.update();
        }
        return user;
    }

    public PgConversation getConversation(String id) {
        PgConversation c = getDataObject("conversations", id, true);
        if (!c.isLoaded()) {
            c.update();
        }
        return c;
    }

    public PgConversation getConversation(Conversation conversation) {
        return getConversation(PgConversation.getId(conversation));
    }

    /**
     * autoCreate is false, so a conversation that was never cached is neither created nor fetched
     * just to be invalidated.
     */
    public void invalidateConversation(Conversation conversation, String prop) {
        PgConversation c = getDataObject("conversations", PgConversation.getId(conversation), false);
        if (c != null) {
            c.invalidate(prop);
        }
    }

    public UpdateableList<PgConversation> getConversations() {
        return conversations;
    }

    public UpdateableList<PgGlobalMessage> getGlobalMessages() {
        return globalMessages;
    }

    public UpdateableList<PgGlobalMessage> getGlobalMessagesPopular() {
        return globalMessagesPopular;
    }

    public PgDictionary getDictionary(String id) {
        PgDictionary dictionary = getDataObject("dictionaries", id, true);
        if (!dictionary.isLoaded()) {
            dictionary.update();
        }
        return dictionary;
    }

    /**
     * Unlike getUser or getDictionary, this never starts an update; the object holds only what
     * persistence or the connectedAccounts list supplied.
     */
    public PgConnectedAccount getConnectedAccount(String id) {
        return getDataObject("connected_accounts", id, true);
    }

    public PgUser getMe() {
        return getUser(getPgService().getMe());
    }

    /**
     * Returns the live UpdateableList, so callers see later refreshes without asking again.
     */
    public List<PgUser> getContacts() {
        return contacts;
    }

    public List<PgUser> getContactRequests() {
        return contactRequests;
    }

    public List<PgUser> getContactSuggestions() {
        return contactSuggestions;
    }

    public List<PgUser> getContactPendings() {
        return contactPendings;
    }

    public List<PgUser> getContactRecommendations() {
        return contactRecommendations;
    }

    public List<PgDictionary> getDictionaries() {
        return dictionaries;
    }

    public List<PgConversation> getConversationList() {
        return conversations;
    }


    public PgDictionary getDefaultDictionary() {
        // Holds the list's own monitor while iterating. Returns the first dictionary marked
        // default, or null when none is, including when the list is empty.
        synchronized (dictionaries) {

            for (PgDictionary dictionary : dictionaries) {
                if (dictionary.isDefault()) {
                    return dictionary;
                }
            }
            return null;
        }
    }

    /**
     * Locks this manager, not the list. accountType must be non-null, since equals is called on
     * it; the first match wins.
     */
    public synchronized PgConnectedAccount getConnectedAccountByType(String accountType) {
        for (PgConnectedAccount account : connectedAccounts) {
            if (accountType.equals(account.getAccountType())) {
                return account;
            }
        }
        return null;
    }

    /**
     * When no account of that type is known, it only refreshes the list. Otherwise it refreshes
     * after the delete call both on success and on failure, so the list reflects the server either
     * way; activity is used only to show the error.
     */
    public void deleteConnectedAccount(final Activity activity, String type) {
        PgConnectedAccount account = getConnectedAccountByType(type);
        if (account == null) {
            refreshConnectedAccounts();
        } else {
            getApi().deleteConnectedAccount(account.getId()).enqueue(new DefaultCallback<JsonElement>() {
                @Override
                public void success(Call<JsonElement> call, Response<JsonElement> response) {
                    DataManager.this.refreshConnectedAccounts();
                }

                @Override
                public void fail(Call<JsonElement> call, Response<JsonElement> response) {
                    MessageUtil.showOnlineOrGeneralError(activity, response);
                    DataManager.this.refreshConnectedAccounts();
                }
            });
        }
    }

    public PgApplication getApplication() {
        return application;
    }

    /**
     * Type maps are created on demand. With autoCreate, the first getDataObject("users", "42",
     * true) builds PgUser("42"), whose constructor restores persisted JSON while the cache lock is
     * held, and stores it. An unrecognised type name returns null and caches nothing.
     */
    public <T extends DataObject> T getDataObject(String type, String id, boolean autoCreate) {
        synchronized (cache) {
            HashMap<String, DataObject> typeMap = cache.get(type);
            if (typeMap == null) {
                cache.put(type, typeMap = new HashMap<>());
            }
            T o = (T) typeMap.get(id);
            if (o == null && autoCreate) {
                if (type.equals("users")) {
                    o = (T) new PgUser(id);
                }
                if (type.equals("conversations")) {
                    o = (T) new PgConversation(id);
                }
                if (type.equals("global_messages")) {
                    o = (T) new PgGlobalMessage(id);
                }
                if (type.equals("dictionaries")) {
                    o = (T) new PgDictionary(id);
                }
                if (type.equals("connected_accounts")) {
                    o = (T) new PgConnectedAccount(id);
                }
                if (o != null)
                    typeMap.put(id, o);
            }
            return o;
        }
    }

    /**
     * Moves an object to its current id: every entry that maps to this exact instance is removed,
     * then one entry is added under getId(). For example, an object cached under "tmp" that now
     * reports "55" ends up only under "55". A null id leaves it out of the cache.
     */
    public void updateDataObjectId(DataObject dataObject) {
        synchronized (cache) {
            HashMap<String, DataObject> typeMap = cache.get(dataObject.getType());
            if (typeMap == null) {
                cache.put(dataObject.getType(), typeMap = new HashMap<>());
            }
            if (typeMap.containsValue(dataObject)) {
                for (Iterator<Map.Entry<String, DataObject>> iterator = typeMap.entrySet().iterator(); iterator.hasNext(); ) {
                    Map.Entry<String, DataObject> entry = iterator.next();
                    if (entry.getValue() == dataObject) {
                        iterator.remove();
                    }
                }
            }
            if (dataObject.getId() != null) {
                typeMap.put(dataObject.getId(), dataObject);
            }
        }
    }

    /**
     * After the lists restore themselves, persisted "global_messages" entries whose id is in
     * neither message list are deleted, so stored messages cannot pile up beyond what the lists
     * show.
     */
    public void load() {
        for (UpdateableList updateableList : updateableLists) {
            updateableList.load();
        }

        Set<String> ids = DataObject.getIds(globalMessages);
        ids.addAll(DataObject.getIds(globalMessagesPopular));
        INSTANCE.persistance.clearAllExcept("global_messages", ids);
    }

    /**
     * Adds a user for each persisted id, creating and fetching unknown users through getUser, then
     * sorts by the users' natural order. A missing set leaves the list unchanged apart from the
     * sort.
     */
    private void loadContactList(List<PgUser> contacts, String persistanceKey) {
        Set<String> contactsIds = persistance.readSet(persistanceKey);
        if (contactsIds != null) {
            for (String id : contactsIds) {
                contacts.add(getUser(id));
            }
        }
        Collections.sort(contacts);
    }

    public PgFacebook getFacebook() {
        return facebook;
    }

    public interface DataListener {
        void updated(String type, boolean success, UpdateableList<?> list);
    }

    public PgOptions getPgOptions() {
        return pgOptions;
    }

    /**
     * With neither a service login nor an authenticated or connecting Layer client, it logs out
     * fully and the callback is not run. Otherwise it refreshes everything at most once per five
     * minutes (300000 ms): with lastSync 0 the difference is always larger, so a fresh session
     * refreshes. The callback runs after the requests are issued, not after they finish.
     */
    public void resync(Runnable resyncCallback) {
        if (!pgService.isLoggedIn() && !pgLayerClient.isAuthenticatedOrConnecting()) {
            logout(true);
        } else if (System.currentTimeMillis() - lastSync > 5 * 60 * 1000) {
            updateContacts();
            updateDictionaries();
            updateConversations(true);
            updateGlobalMessages();
            refreshConnectedAccounts();
            lastSync = System.currentTimeMillis();

            if (resyncCallback != null) {
                resyncCallback.run();
            }
        } else {
            if (resyncCallback != null) {
                resyncCallback.run();
            }
        }
    }
}
