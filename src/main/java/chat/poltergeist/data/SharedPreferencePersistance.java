/*
 * Stores app data in Android SharedPreferences files: one file per data type, named with a "pg_"
 * prefix and holding id-to-string entries; one shared file for string sets; and one nickname file
 * per current-user name. Each type file that is opened is recorded in a registry set, so clear can
 * wipe all of them, including types not opened in this process. Opened preference objects and
 * editors are cached in maps. init must be called first, because the other methods use the
 * application or the set editor it sets up.
 */
package chat.poltergeist.data;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class SharedPreferencePersistance implements Persistance {

    /**
     * Cache of opened files by type, filled lazily by getSharedPreferences and emptied by clear.
     */
    private HashMap<String, SharedPreferences> preferences = new HashMap<>();
    private HashMap<String, SharedPreferences.Editor> editors = new HashMap<>();

    private SharedPreferences setPreference;
    private SharedPreferences.Editor setEditor;
    /**
     * Name of the user whose nickname file is open; a different user opens a different file.
     */
    private String nickNameUser;
    private SharedPreferences nickNamePreferences;
    private SharedPreferences.Editor nickNameEditor;

    private Application application;

    @SuppressLint("CommitPrefEdits")
    public synchronized void init(Application application) {
        this.application = application;
        setPreference = application.getSharedPreferences("pg_set", Context.MODE_PRIVATE);
        setEditor = setPreference.edit();
    }

    public synchronized void write(String type, String id, String data) {
        // Skips the write when the stored value already equals data.
        if (data != null && data.equals(read(type, id))) {
            return;
        }

        SharedPreferences pref = getSharedPreferences(type);
        String old = pref.getString(id, null);
        if(old != null && old.equals(data)) {
            return;
        }

        SharedPreferences.Editor editor = editors.get("type");
        if(editor == null) {
            editors.put(type, editor = pref.edit());
        }
        editor.putString(id, data);
        // apply saves in the background, so write returns before the data reaches disk.
        editor.apply();
    }

    private SharedPreferences getSharedPreferences(String type) {
        SharedPreferences pref = preferences.get(type);
        if(pref == null) {
            // For type "users", for example, the entries go into the file "pg_users".
            preferences.put(type, pref = application.getSharedPreferences("pg_" + type, Context.MODE_PRIVATE));

            // remember every type so clear() can wipe all of them
            SharedPreferences allPref = application.getSharedPreferences("pg_all", Context.MODE_PRIVATE);
            Set<String> all = allPref.getStringSet("all", null);
            if(all == null) {
                all = new HashSet<>();
            } else {
                // a copy: a change made in the returned set itself may never be saved
                all = new HashSet<>(all);
            }
            if(!all.contains(type)) {
                all.add(type);
                allPref.edit().putStringSet("all", all).apply();
            }
        }
        return pref;
    }

    public synchronized String read(String type, String id) {
        return getSharedPreferences(type).getString(id, null);
    }

    /**
     * Removes each entry of the type whose key is not in idsToKeep, and applies the change only if
     * something was removed.
     */
    public void clearAllExcept(String type, Set<String> idsToKeep) {
        SharedPreferences pref = getSharedPreferences(type);
        SharedPreferences.Editor editor = editors.get("type");
        if(editor == null) {
            editors.put(type, editor = pref.edit());
        }

        boolean changed = false;
        for(String key: pref.getAll().keySet()) {
            if(!idsToKeep.contains(key)) {
                editor.remove(key);
                changed = true;
            }
        }
        if(changed) {
            editor.apply();
        }
    }

    @Override
    public void writeSet(String key, Set<String> set) {
        // An unchanged set is not written again; otherwise commit writes it synchronously.
        if (set != null && set.equals(readSet(key))) {
            return;
        }
        setEditor.putStringSet(key, set);
        setEditor.commit();
    }

    public Set<String> readSet(String key) {
        return setPreference.getStringSet(key, null);
    }

    @SuppressLint("CommitPrefEdits")
    private void setNickNameUser(String me) {
        // A null user keeps the file already open; the same user reuses the cached one.
        if(me != null && !me.equals(nickNameUser)) {
            nickNameUser = me;
            nickNamePreferences = application.getSharedPreferences("pg_nickname_" + me, Context.MODE_PRIVATE);
            nickNameEditor = nickNamePreferences.edit();
        }
    }

    public void writeNickName(String me, String user, String nickName) {
        if (nickName != null && nickName.equals(getNickName(me, user))) {
            return;
        }
        setNickNameUser(me);
        nickNameEditor.putString(user, nickName);
        nickNameEditor.commit();
    }

    public String getNickName(String me, String user) {
        setNickNameUser(me);
        // Before any user has been set, the result is an empty string, just as for a user with no
        // nickname.
        return nickNamePreferences == null ? "" : nickNamePreferences.getString(user, "");
    }

    @SuppressLint("CommitPrefEdits")
    public synchronized void clear() {
        // Synchronous commits make sure everything is gone from disk before clear returns.
        setEditor.clear().commit();
        SharedPreferences allPref = application.getSharedPreferences("pg_all", Context.MODE_PRIVATE);
        Set<String> all = allPref.getStringSet("all", null);
        if(all != null) {
            // Every registered type is wiped, including types not opened since the process
            // started.
            for(String type: all) {
                getSharedPreferences(type).edit().clear().commit();
            }
            allPref.edit().clear().commit();
        }
        // Drops the cached objects so later calls open the files again.
        preferences.clear();
        editors.clear();
    }
}
