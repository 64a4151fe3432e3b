/*
 * Helpers around Layer messaging and user-facing dialogs. send attaches a push payload built from
 * the toString summary, which maps message types to emojis and is kept in an LRU cache.
 * checkOnline and the showMessage variants show alert dialogs on the UI thread, with placeholders
 * expanded and emoji spans injected. extractError reads the first error detail from a Retrofit
 * error body, and showOnlineOrGeneralError picks between that detail, the offline dialog and a
 * general error.
 */
package chat.poltergeist.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AlertDialog;
import android.util.LruCache;

import chat.poltergeist.R;
import chat.poltergeist.data.DataManager;
import chat.poltergeist.data.PgDictionary;
import chat.poltergeist.data.TimeBomb;

import com.google.gson.Gson;
import com.layer.sdk.exceptions.LayerException;
import com.layer.sdk.messaging.Conversation;
import com.layer.sdk.messaging.Message;
import com.layer.sdk.messaging.MessagePart;
import com.layer.sdk.messaging.PushNotificationPayload;

import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class MessageUtil {

    /**
     * Holds summaries from toString for up to 100 messages; a cached summary is returned as it is,
     * even if the message changes later.
     */
    private static final LruCache<Message,String> TO_STRING_CACHE = new LruCache<>(100);


    /**
     * Returns true only when c.send returned without throwing. Before sending, the message gets a
     * default push payload reading my emoji avatar, a pointing hand and the toString summary, with
     * the bell sound.
     */
    public static boolean send(Conversation c, Message m) {
        boolean result = false;
        if (c.isDeleted()) {
            DataManager.getInstance().getCurrentActivity().showMessage(R.string.conversation_deleted);
        } else {
            PushNotificationPayload payload = new PushNotificationPayload.Builder()
                    .text(DataManager.getInstance().getMe().getEmojiAvatar() + " " + Emojis.WHITE_RIGHT_POINTING_BACKHAND_INDEX + " " + MessageUtil.toString(m))
                    .sound("layerbell.caf")
                    .build();
            m.getOptions().defaultPushNotificationPayload(payload);

            try {
                c.send(m);
                result = true;
            } catch (LayerException e) {
                // Only the deleted conversation case is reported; other LayerException types end
                // with false and no message.
                if (e.getType() == LayerException.Type.CONVERSATION_DELETED) {
                    DataManager.getInstance().getCurrentActivity().showMessage(R.string.conversation_deleted);
                }
            } catch (Exception e) {
                DataManager.getInstance().getCurrentActivity().showMessage(R.string.generel_error);
            }
        }
        return result;
    }

    /**
     * Returns true only with an active, connected network. A null activity gives false without a
     * dialog, being offline shows the must-be-online dialog, and any exception while querying also
     * gives false.
     */
    public static boolean checkOnline(final Activity activity) {
        boolean result = false;
        try {
            if (activity == null) {
                result = false;
            } else {
                ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                result = activeNetwork != null && activeNetwork.isConnected();
                if (!result) {
                    showMessage(activity, R.string.must_be_online_title, R.string.must_be_online);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }
        return result;
    }

    public static void showMessage(final Activity activity, final int title, final int res) {
        if (activity != null) {
            String message = PgRes.getString(res);
            showMessage(activity, title, message);
        }
    }

    /**
     * Posts to the UI thread, so it can be called from any thread. A title of 0 means no title.
     * Both the title and the message have their $NAME$ placeholders expanded, and the text views
     * of the shown dialog get emoji spans.
     */
    public static void showMessage(final Activity activity, final int title, final String message) {
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run () {
                    try {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        if (title != 0) {
                            builder.setTitle(EmojiUtil.replacePlaceholder(PgRes.getString(title)));
                        }
                        builder.setMessage(EmojiUtil.replacePlaceholder(message));
                        builder.setPositiveButton(R.string.okay, null);
                        EmojiUtil.injectEmojisInDialog(builder.show());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Prefers the server's error detail; without one, it falls back to the online check and the
     * general error.
     */
    public static void showOnlineOrGeneralError(final Activity activity, Response<?> r) {
        String text = r == null ? null : extractError(r);
        if (text == null) {
            showOnlineOrGeneralError(activity);
        } else {
            showMessage(activity, 0, text);
        }
    }

    /**
     * Shows the general error only when online; when offline, checkOnline has already shown its
     * own dialog, so the user gets one message either way.
     */
    public static void showOnlineOrGeneralError(final Activity activity) {
        if (activity != null && checkOnline(activity)) {
            showMessage(activity, 0, R.string.generel_error);
        }
    }

    /**
     * Builds a short summary from the first message part only, so the message needs at least one
     * part. A text part becomes its decoded text, or a fixed symbol when the message has a time
     * bomb. Location, audio and every other type map to a flag, a speaker and a camera. A time
     * bomb also appends a bomb, so a timed text gives the symbol followed by the bomb.
     */
    public static String toString(Message m) {
        String result = TO_STRING_CACHE.get(m);
        if (result == null) {
            StringBuilder sb = new StringBuilder();
            TimeBomb timeBomb = TimeBomb.get(m);
            MessagePart mp = m.getMessageParts().get(0);
            if (MimeTypes.MIME_TYPE_TEXT.equals(mp.getMimeType())) {
                // new String(bytes) decodes with the platform default charset.
                sb.append(timeBomb == null ? PgDictionary.removeEscapes(new String(mp.getData())) : Emojis.INPUT_SYMBOL_FOR_LATIN_CAPITAL_LETTERS);
            } else if (MimeTypes.MIME_TYPE_ATLAS_LOCATION.equals(mp.getMimeType())) {
                sb.append(Emojis.TRIANGULAR_FLAG_ON_POST);
            } else if (MimeTypes.MIME_TYPE_AUDIO_AAC.equals(mp.getMimeType())) {
                sb.append(Emojis.SPEAKER_WITH_THREE_SOUND_WAVES);
            } else {
                sb.append(Emojis.CAMERA);
            }
            if (timeBomb != null) {
                sb.append(Emojis.BOMB);
            }
            result = sb.toString();
            TO_STRING_CACHE.put(m, result);
        }
        return result;
    }

    /**
     * Expects an error body shaped like {"errors":[{"detail":"..."}]} and returns the first
     * detail. A missing key, an empty list, a wrong type or an unreadable body throws; the
     * exception is printed and null is returned.
     */
    public static String extractError(Response r) {
        String result = null;
        try {
            if (r != null) {
                Gson gson = new Gson();
                String errorJson = new String(r.errorBody().bytes());
                Map error = gson.fromJson(errorJson, Map.class);
                List errors = (List) error.get("errors");
                Map firstError = (Map) errors.get(0);
                result = (String) firstError.get("detail");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
