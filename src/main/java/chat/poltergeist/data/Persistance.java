/*
 * Storage contract for keyed text data, string sets and per-user nicknames, whose implementation
 * needs init before any other call.
 */
package chat.poltergeist.data;

import android.app.Application;

import java.util.Set;

public interface Persistance {

	void init(Application application);

	void write(String type, String id, String data);

	String read(String type, String id);

	void clearAllExcept(String type, Set<String> except);

	void writeSet(String id, Set<String> data);

	Set<String> readSet(String id);

	void writeNickName(String me, String userName, String nickName);

	String getNickName(String me, String userName);

	void clear();
}
