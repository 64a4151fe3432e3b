/*
 * Stores app data in three places: keyed text in an SQLite table whose primary key is (type, id),
 * string sets in the "pg_set" preferences file, and nicknames in one preferences file per local
 * user, named "pg_nickname_" plus that user. init must run first, since every other method uses
 * the database or editors it sets up. When the database file is first created, the helper moves
 * the entries of older per-type preference files into the table and then clears those files.
 */
package chat.poltergeist.data;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class DbAndSharedPreferencePersistance implements Persistance {

	private SQLiteDatabase db;
	private SharedPreferences setPreference;
	private SharedPreferences.Editor setEditor;
	private SharedPreferences nickNamePreferences;
	private SharedPreferences.Editor nickNameEditor;
	private String nickNameUser;
	private Application application;

	@Override
	@SuppressLint("CommitPrefEdits")
	public synchronized void init(Application application) {
		this.application = application;
		setPreference = application.getSharedPreferences("pg_set", Context.MODE_PRIVATE );
		// The editor must exist before the database is opened, because DbHelper.onCreate, which
		// runs inside getWritableDatabase on a new file, clears the set preferences through it.
		setEditor = setPreference.edit();
		DbHelper dbHelper = new DbHelper(application);
		db = dbHelper.getWritableDatabase();
		db.execSQL("VACUUM");
	}

	@Override
	public synchronized void write(String type, String id, String data) {
		// Skips the write when the stored value already equals data; null data is always written
		// and stores a NULL row, while a null type or id writes nothing.
		if ((type != null) && (id != null) && ((data == null) || (!data.equals(read(type, id))))) {
			db.execSQL("INSERT OR REPLACE INTO data (type, id, data) VALUES (?, ?, ?)", new String[]{type, id, data});
		}
	}

	@Override
	public synchronized String read(String type, String id) {
		String s = null;
		if ((type != null) && (id != null)) {
			Cursor result = db.rawQuery("SELECT data FROM data WHERE type = ? AND id = ?", new String[]{type, id});
			if (result.moveToFirst()) {
				s = result.getString(0);
				result.close();
			} else {
				result.close();
			}
		}
		// Null when either key is null or no row matches.
		return s;
	}

	@Override
	public void clearAllExcept(String type, Set<String> ids) {
		String inQuery = TextUtils.join(",", Collections.nCopies(ids.size(), '?'));
		// first arg (type) + all the ids and then again the first id for ignore
		String[] args = ids.toArray(new String[ids.size() + 1]);

		// ids.toArray fills slots 0 to n-1 and leaves the extra last slot null; moving the first
		// id to the end frees slot 0 for type, so for ids {a, b} the array [a, b, null] becomes
		// [type, b, a], matching "type = ? AND id NOT IN (?,?)".
		args[args.length-1] = args[0];
		args[0] = type;

		db.delete("data", "type = ? AND id NOT IN (" + inQuery + ")", args);
	}

	@Override
	public void writeSet(String id, Set<String> data) {
		// A null set is always written, which for SharedPreferences removes the key; commit writes
		// synchronously.
		if ((data == null) || (!data.equals(readSet(id)))) {
			setEditor.putStringSet(id, data);
			setEditor.commit();
		}
	}

	@Override
	public Set<String> readSet(String id) {
		return setPreference.getStringSet(id, null);
	}

	@SuppressLint("CommitPrefEdits")
	private void setNickNameUser(String me) {
		// Reopens the nickname file only when the user changes; a null user keeps whichever file
		// was open before.
		if ((me != null) && !me.equals(nickNameUser)) {
			nickNameUser = me;
			nickNamePreferences = application.getSharedPreferences("pg_nickname_" + me, Context.MODE_PRIVATE);
			nickNameEditor = nickNamePreferences.edit();
		}
	}

	@Override
	public void writeNickName(String me, String userName, String nickName) {
		if ((nickName == null) || !nickName.equals(getNickName(me, userName))) {
			setNickNameUser(me);
			nickNameEditor.putString(userName, nickName);
			nickNameEditor.commit();
		}
	}

	@Override
	public String getNickName(String me, String userName) {
		setNickNameUser(me);
		// Returns an empty string both when no user file has been opened yet and when the name has
		// no nickname.
		return (nickNamePreferences == null) ? "" : nickNamePreferences.getString(userName, "");
	}

	@Override
	@SuppressLint("CommitPrefEdits")
	public synchronized void clear() {
		setEditor.clear().commit();
		// Clears the string sets and every table row; nickname preference files are left as they
		// are.
		db.delete("data", null, null);
	}

	public class DbHelper extends SQLiteOpenHelper {
		public DbHelper(Context context) {
			super(context, "poltergeist.db", null, 1);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL("CREATE TABLE IF NOT EXISTS data(type TEXT, id TEXT, data TEXT, PRIMARY KEY (type, id));");
			// onCreate runs only when the database file is created, so the stored sets are wiped
			// at that moment as well.
			setEditor.clear().commit();
			copyFromSharedPreferences(db);
		}

		private void copyFromSharedPreferences(SQLiteDatabase db) {
			for (String type : new String[]{"global_messages", "users", "conversations", PgConnectedAccount.TYPE, "dictionaries"}) {
				SharedPreferences pref = application.getSharedPreferences("pg_" + type, Context.MODE_PRIVATE);
				for (Map.Entry<String, ?> entry : pref.getAll().entrySet()) {
					try {
						db.execSQL("INSERT INTO data (type, id, data) VALUES (?, ?, ?)",
								new String[]{type, entry.getKey(), (String) entry.getValue()});
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				pref.edit().clear().apply();
			}
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		}
	}
}
