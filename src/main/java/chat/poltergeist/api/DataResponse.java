/*
 * Turns a response body into model objects. The data and included elements may each be a single
 * object or an array. Every entry is resolved through the DataManager singleton by its type and
 * id, and the resolved object is then refreshed from that entry's JSON. The list built from data
 * is cached on first access, so later getObjects, getObject and get calls reuse it; hasNext
 * reports whether links.next names a further page.
 */
package chat.poltergeist.api;

import chat.poltergeist.data.DataManager;
import chat.poltergeist.data.DataObject;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class DataResponse {
	public Links links;

	public JsonElement data;
    public JsonElement included;

	private List<Object> objects;

    public class Links {
		String next;
    }

    public <T> List<T> getObjects() {
		if (objects == null) {
            // Included entries are read first and their list is dropped; only their updates in
            // DataManager matter here.
            readObjectList(included);

			objects = readObjectList(data);
		}

		return (List<T>) objects;
    }

	public <T> T getObject() {
		List<T> list = getObjects();

		return (list.size() == 0) ? null : list.get(0);
	}

	private List<Object> readObjectList(JsonElement e) {
		List<Object> list = new ArrayList<>();

		if (e != null) {
			if (e.isJsonArray()) {
				JsonArray array = e.getAsJsonArray();

				for (int i = 0; i < array.size(); i++) {
					list.add(getObject(array.get(i).getAsJsonObject()));
				}
			} else if (e.isJsonObject()) {
				list.add(getObject(e.getAsJsonObject()));
			}
		}

		return list;
	}

    public <T> T get(int index) {
        List<Object> objects = getObjects();

        // An index at or past the end yields null rather than throwing.
        return (objects.size() > index) ? (T) objects.get(index) : null;
    }

	private Object getObject(JsonObject json) {
		Object o;

		String type = json.get("type").getAsString();
		String id = json.get("id").getAsString();

		// An entry without type and id is kept as its raw JsonObject instead of a model object.
		if (type != null && id != null) {
			o = DataManager.getInstance().getDataObject(type, id, true);

			if (o != null) {
				((DataObject) o).read(json, true);
			}
		} else {
			o = json;
		}

		return o;
	}

    public boolean hasNext() {
		// An empty next link counts as no further page, the same as a missing one.
		return (links != null && links.next != null && links.next.length() != 0);
    }
}
