/*
 * Describes a self-deleting rule attached to a message as a JSON part: a type, a delete type and a
 * time, converted to and from JSON with Gson. get reads the rule back from a message's parts, and
 * toMessagePart builds such a part through the app's Layer client.
 */
package chat.poltergeist.data;

import com.google.gson.Gson;
import com.layer.sdk.LayerClient;
import com.layer.sdk.messaging.Message;
import com.layer.sdk.messaging.MessagePart;

public class TimeBomb {

    public static final String TYPE_DELETE = "delete";

    public static final String DELETETYPE_TIME = "time";

    private static final Gson gson = new Gson();

    public String type;

    public String deleteType;

    public double time;

    public static TimeBomb get(Message message) {
        TimeBomb timeBomb = null;
        // the last parseable JSON part wins
        for(MessagePart mp: message.getMessageParts()) {
            if(mp.getMimeType().equals("application/json")) {
                try {
                    // A part whose bytes fail to parse is skipped; a message with no JSON part
                    // gives null.
                    timeBomb = gson.fromJson(new String(mp.getData()), TimeBomb.class);
                } catch(Exception e) {}
            }
        }
        return timeBomb;
    }

    public String toJson() {
        return gson.toJson(this);
    }

    public MessagePart toMessagePart() {
        LayerClient client = DataManager.getInstance().getPgLayerClient().getClient();
        // getBytes here and new String in get both use the platform default charset, so the two
        // match on the same device.
        return client.newMessagePart("application/json", toJson().getBytes());
    }
}
