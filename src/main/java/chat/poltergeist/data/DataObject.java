/*
 * Base for cached server entities such as users and conversations, named by a type from getType
 * and an id. The constructor restores the last persisted JSON for that type and id, read can store
 * fresh JSON back, and setId keeps DataManager's cache keyed by the current id. loaded and loading
 * track fetch state; setLoaded wakes threads blocked in waitForLoad and, once after each update,
 * notifies DataManager's listeners.
 */
package chat.poltergeist.data;

import chat.poltergeist.api.DataResponse;
import chat.poltergeist.util.DateUtil;
import chat.poltergeist.util.DefaultCallback;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.Collator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Response;

public abstract class DataObject<T> implements Comparable<T> {
    /**
     * Locale-aware string ordering shared by subclasses for their compareTo.
     */
    protected static final Collator COLLATOR = Collator.getInstance();
    private static final Gson GSON = new Gson();
    protected boolean loaded = false;
    protected boolean loading = false;
    protected String id;
    /**
     * Set by update so only the next setLoaded(true) after it reports to listeners.
     */
    private boolean notifyOnLoaded = false;

    /**
     * getType and read are called here, before a subclass's own field initializers run, so
     * overrides must not rely on those fields. store is false because the JSON came from
     * persistence and need not be written back.
     */
    public DataObject(String id) {
        this.id = id;

        DataManager dataManager = DataManager.getInstance();
        if (dataManager != null) {
            String pers = dataManager.getPersistance().read(getType(), id);
            if (pers != null) {
                read(GSON.fromJson(pers, JsonObject.class), false);
            }
        }
    }

    public static Set<String> getIds(List<? extends DataObject> list) {
        Set<String> ids = new HashSet<>();
        for (DataObject object : list) {
            ids.add(object.getId());
        }
        return ids;
    }

    public synchronized void read(JsonObject json, boolean store) {
        // The JSON must carry a non-null "id"; otherwise this line throws. When store is true, the
        // whole object is persisted under its type and new id.
        id = json.get("id").getAsString();
        if (store) {
            DataManager.getInstance().getPersistance().write(getType(), id, GSON.toJson(json));
        }
    }

    /**
     * A missing key or a JSON null both yield the fallback, so {"name":null} returns fallback, not
     * null.
     */
    protected String getAsString(JsonObject attr, String key, String fallback) {
        JsonElement val = attr.get(key);
        if (val != null) {
            String text = val.isJsonNull() ? null : val.getAsString();
            if (text != null) {
                fallback = text;
            }
        }
        return fallback;
    }

    protected int getAsInt(JsonObject attr, String key, int fallback) {
        JsonElement val = attr.get(key);
        return val == null || val.isJsonNull() ? fallback : val.getAsInt();
    }

    protected boolean getAsBoolean(JsonObject attr, String key, boolean fallback) {
        JsonElement val = attr.get(key);
        return val == null || val.isJsonNull() ? fallback : val.getAsBoolean();
    }

    /**
     * The date is read as text first, so a missing or null value yields fallback instead of a
     * parse.
     */
    protected long getAsDate(JsonObject attr, String key, long fallback) {
        String val = getAsString(attr, key, null);
        return val != null ? DateUtil.parseJsonDate(val) : fallback;
    }

    public String getId() {
        return id;
    }

    /**
     * DataManager must already be initialized, since the cache entry is moved to the new id right
     * away.
     */
    public void setId(String id) {
        this.id = id;
        DataManager.getInstance().updateDataObjectId(this);
    }

    /**
     * Marks the object as loading and asks for a listener notice when it next becomes loaded.
     */
    public void update() {
        notifyOnLoaded = true;
        loading = true;
    }

    protected DefaultCallback<DataResponse> getUpdateCallback() {

        return new DefaultCallback<DataResponse>() {
            @Override
            public void success(Call<DataResponse> call, Response<DataResponse> response) {
                loading = false;
                if (response != null) {
                    response.body().getObjects();
                } else {
                    setLoaded(true);
                }
            }

            @Override
            public void fail(Call<DataResponse> call, Response<DataResponse> response) {
                loading = false;
                setLoaded(true);
            }
        };
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Synchronized because notifyAll requires the monitor. Listeners receive a null list, since
     * the change concerns one object.
     */
    protected synchronized void setLoaded(boolean loaded) {
        this.loaded = loaded;
        if (loaded) {
            notifyAll();
            if (notifyOnLoaded) {
                DataManager.getInstance().invokeListenerUpdates(getType(), true, null);
                notifyOnLoaded = false;
            }
        }
    }

    public synchronized void waitForLoad() {
        // Returns at once for a null or empty id, which can never load. The loop also guards
        // against spurious wakeups, and interrupts are swallowed, so only setLoaded(true) ends the
        // wait.
        while (!loaded && id != null && id.length() > 0) {
            try {
                wait();
            } catch (InterruptedException e) {
            }
        }
    }

    public abstract String getType();
}
