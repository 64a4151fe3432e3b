/*
 * Holds one user record parsed from the API, plus values derived from it: an age/gender/country
 * line, a nickname, a filter match and a hashed id. read fills the fields from the JSON attributes
 * and the optional meta block, then marks the object loaded. update fetches the user again unless
 * a load is already running. Several getters call waitForLoad before reading, while the others
 * return whatever the fields hold. Nicknames go through DataManager's persistence, keyed by the
 * current user's name and then by this user's id.
 */
package chat.poltergeist.data;

import android.support.annotation.NonNull;

import chat.poltergeist.R;
import chat.poltergeist.api.PgApi;
import chat.poltergeist.util.DefaultCallback;
import chat.poltergeist.util.Emojis;
import chat.poltergeist.util.LocaleUtil;
import chat.poltergeist.util.PgRes;
import chat.poltergeist.util.StringUtil;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class PgUser extends DataObject<PgUser> {

    public static final String TYPE = "users";

    public static final String META_KEY_NAME = "name";
    public static final String META_KEY_EMOJI = "emoji";

    private String name;
    private String emojiAvatar;
    private String email;
    private boolean protect;

    private String country;
    private String gender;
    /**
     * -1 when the JSON has no age; getAsl then leaves the age out.
     */
    private int age;
    private long birthday;
    private long createdAt;

    private String distinctId;

    /**
     * These start empty rather than null, so containsText and getNickName use them without null
     * checks.
     */
    private String suggestionType = "";
    private String suggestionName = "";
    private String message = "";

    public PgUser(String id) {
        super(id);
    }

    @Override
    public String getType() {
        return TYPE;
    }

    @Override
    public void read(JsonObject json, boolean store) {
        super.read(json, store);

        JsonObject attributes = json.getAsJsonObject("attributes");
        name = getAsString(attributes, "name", "");
        emojiAvatar = getAsString(attributes, "emoji_avatar", "");
        email = getAsString(attributes, "email", null);
        protect = getAsBoolean(attributes, "protected", false);
        country = getAsString(attributes, "country", null);
        age = getAsInt(attributes, "age", -1);
        gender = getAsString(attributes, "gender", null);
        birthday = getAsDate(attributes, "birthday", 0);
        createdAt = getAsDate(attributes, "created_at", 0);

        JsonObject meta = json.getAsJsonObject("meta");
        // meta is optional; without it the suggestion fields and message keep their previous
        // values.
        if(meta != null) {
            JsonObject suggestionSource = meta.getAsJsonObject("suggestion_source");
            if (suggestionSource != null) {
                suggestionType = getAsString(suggestionSource, "type", "");
                suggestionName = getAsString(suggestionSource, "name", "");
            }
            message = getAsString(meta, "message", "");
        }

        setLoaded(true);
    }

    @Override
    public void update() {
        // A fetch already in flight is not started again.
        if(loading) {
            return;
        }
        super.update();

        // Fetches this user by id asynchronously; the response goes to the callback from
        // getUpdateCallback.
        DataManager.getInstance().getPgService().getApi().getUser(id).enqueue(getUpdateCallback());
    }

    @Override
    public String toString() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public long getBirthday() {
        return birthday;
    }

    public int getAge() {
        return age;
    }

    /**
     * Joins the known parts with a bullet and skips unknown ones. With no gender, age 30 and no
     * country the result is "30"; with nothing known it is empty. Any gender string other than
     * "male" gets the female label.
     */
    public String getAsl() {
        StringBuilder sb = new StringBuilder();

        if (gender != null) {
            sb.append(PgRes.getString(gender.equals("male") ? R.string.settings_asl_gender_male : R.string.settings_asl_gender_female));
        }
        if (age >= 0) {
            if (sb.length() > 0) {
                sb.append(" \u2022 ");
            }
            sb.append(age);
        }
        if (country != null) {
            // A country code that LocaleUtil cannot resolve is left out.
            Locale locale = LocaleUtil.getLocale(country);
            if (locale != null) {
                if (sb.length() > 0) {
                    sb.append(" \u2022 ");
                }
                sb.append(locale.getDisplayCountry());
            }
        }
        return sb.toString();
    }

    public String getCountry() {
        return country;
    }

    public String getName() {
        // Shows a placeholder while name has not been set.
        return name == null ? "..." : name;
    }

    public String getEmail() {
        waitForLoad();
        return email;
    }

    public String getEmojiAvatar() {
        return emojiAvatar == null ? Emojis.BLACK_QUESTION_MARK_ORNAMENT : emojiAvatar;
    }

    public boolean isProtected() {
        return protect;
    }

    @Override
    public int compareTo(@NonNull PgUser another) {
        // Both users are loaded first, so the shared COLLATOR compares names only once they are
        // known.
        waitForLoad();
        another.waitForLoad();

        return COLLATOR.compare(name, another.name);
    }

    public String getDisplayName() {
        return getName();
    }

    /**
     * Lookup order: the nickname stored under this user's id, then one stored under the user's
     * name (copied to the id key when found), then the suggestion name.
     */
    public String getNickName() {
        DataManager datamanager = DataManager.getInstance();
        String nick = datamanager.getPersistance().getNickName(datamanager.getMe().getName(), id);

        // fall back to a nick name stored under the user name and migrate it to the id
        if(nick == null || nick.length() == 0) {
            nick = datamanager.getPersistance().getNickName(datamanager.getMe().getName(), name);
            if(nick != null && nick.length() > 0) {
                datamanager.getPersistance().writeNickName(datamanager.getMe().getName(), id, nick);
            }
        }
        if(nick == null || nick.length() == 0) {
            nick = suggestionName;
        }
        return nick;
    }

    public void setNickName(String nickName) {
        DataManager datamanager = DataManager.getInstance();
        datamanager.getPersistance().writeNickName(datamanager.getMe().getName(), id, nickName);
        // Notifies listeners of the users type so lists can show the new nickname.
        datamanager.invokeListenerUpdates(TYPE, true, null);
    }

    public String getSuggestionType() {
        waitForLoad();
        return suggestionType;
    }

    public void recommendTo(List<PgUser> recommendTo, DefaultCallback<JsonElement> callback) {
        // For a null or empty list, nothing is sent and the callback is never called.
        if(recommendTo == null || recommendTo.size() == 0) {
            return;
        }

        ArrayList<String> ids = new ArrayList<>(recommendTo.size());
        for(PgUser user: recommendTo) {
            ids.add(user.getId());
        }

        PgApi api = DataManager.getInstance().getApi();
        api.recommendUser(this.getId(), ids).enqueue(callback);
    }

    public boolean containsText(String filterText) {
        if(filterText == null || filterText.length() == 0) {
            return true;
        }

        // Both sides are lowercased with Locale.US, so matching ignores case whatever the device
        // locale; an empty filter matches every user.
        filterText = filterText.toLowerCase(Locale.US);
        waitForLoad();
        return (name != null && name.toLowerCase(Locale.US).contains(filterText)) || getNickName().toLowerCase(Locale.US).contains(filterText) || suggestionName.toLowerCase(Locale.US).contains(filterText);
    }

    public String getMessage() {
        waitForLoad();
        return message;
    }

    public boolean canSendFriendRequest() {
        DataManager dataManager = DataManager.getInstance();
        // Compared by reference with the current user; the three lists are checked with contains.
        return dataManager.getMe() != this
                && !dataManager.getContactPendings().contains(this)
                && !dataManager.getContactRequests().contains(this)
                && !dataManager.getContacts().contains(this);
    }

    public String getDistinctId() {
        // Computed once and cached: the MD5 of the id, a dash and the creation time in UTC. For id
        // "42" and createdAt 0, the hashed text is "42-1970-01-01 00:00:00 UTC".
        if(distinctId == null) {
            // A fixed Locale.US and UTC keep the text, and so the hash, the same on every device.
            SimpleDateFormat distinctIdDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            distinctIdDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            distinctId = StringUtil.MD5(id + "-" + distinctIdDateFormat.format(new Date(createdAt)) + " UTC");
        }

        return distinctId;
    }
}
