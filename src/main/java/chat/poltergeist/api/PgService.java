package chat.poltergeist.api;

import android.content.Context;
import android.content.SharedPreferences;

import chat.poltergeist.PgApplication;
import chat.poltergeist.R;
import chat.poltergeist.data.DataManager;
import chat.poltergeist.data.PgUser;
import chat.poltergeist.screens.PgActivity;
import chat.poltergeist.util.DateUtil;
import chat.poltergeist.util.DefaultCallback;
import chat.poltergeist.util.UiThreadUtil;

import com.google.gson.JsonElement;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Authenticator;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Route;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The API client: builds PgApi from the settings, keeps the OAuth tokens of the logged-in user
 * (SharedPreferences "pg_login"), sends them as bearer token and refreshes them when they expire or
 * the server answers 401. Login results are told to the current PgActivity on the main thread.
 */
public class PgService {

    public static final String GRANT_TYPE_PASSWORD = PgApi.GRANT_TYPE_PASSWORD;
    public static final String GRANT_TYPE_CODE = PgApi.GRANT_TYPE_CODE;
    public static final String GRANT_TYPE_REFRESH_TOKEN = PgApi.GRANT_TYPE_REFRESH_TOKEN;

    public static final String SETTING_API_BASE_URL = "api_base_url";
    public static final String SETTING_API_CLIENT_ID = "api_client_id";
    public static final String SETTING_API_CLIENT_SECRET = "api_client_secret";
    public static final String SETTING_LAYER_APP_ID = "layer_app_id";

    private static final String PREFERENCES = "pg_login";
    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_REFRESH_TOKEN = "refresh_token";
    private static final String KEY_EXPIRES = "expires";
    private static final String KEY_ME = "me";

    /**
     * A token is refreshed this long before it expires (allowing for clock skew).
     */
    private static final long EXPIRY_MARGIN = 10 * 1000;

    private final PgApplication application;
    private final SharedPreferences preferences;
    private final HttpUrl baseUrl;
    private final String clientId;
    private final String clientSecret;
    private final PgApi api;
    /**
     * Sends no bearer token; used for the token endpoint (login and refresh).
     */
    private final PgApi authApi;

    /**
     * Guards the token triple, so that refresh, store, load and clear don't interleave. Readers
     * use the volatile fields without it.
     */
    private final Object tokenLock = new Object();
    private volatile String accessToken;
    private volatile String refreshToken;
    private volatile long expires;
    private volatile String me;

    public interface PageGetter {
        DataResponse getPage(int page) throws Exception;
    }

    public PgService(PgApplication application) {
        this.application = application;
        preferences = application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String url = setting(application, SETTING_API_BASE_URL);
        // Retrofit needs a base URL ending in a slash. A path like /api becomes /api/ so that
        // relative endpoints resolve below it.
        if (!url.endsWith("/")) {
            url += "/";
        }
        baseUrl = HttpUrl.parse(url);
        if (baseUrl == null) {
            throw new IllegalArgumentException("Bad setting api_base_url: " + url);
        }
        clientId = setting(application, SETTING_API_CLIENT_ID);
        clientSecret = setting(application, SETTING_API_CLIENT_SECRET);

        api = createApi(createOkHttpClient().build());
        // authApi has neither interceptor nor authenticator, so a 401 from login or refresh never
        // leads into another refresh.
        authApi = createApi(plainClient().build());
    }

    /**
     * A setting from res/values/settings.xml; the system property "poltergeist.<name>" overrides
     * it.
     */
    public static String setting(Context context, String name) {
        String value = System.getProperty("poltergeist." + name);
        // An empty property does not override; the resource value is used instead.
        if (value != null && value.length() != 0) {
            return value;
        }
        int id;
        switch (name) {
            case SETTING_API_BASE_URL:
                id = R.string.api_base_url;
                break;
            case SETTING_API_CLIENT_ID:
                id = R.string.api_client_id;
                break;
            case SETTING_API_CLIENT_SECRET:
                id = R.string.api_client_secret;
                break;
            case SETTING_LAYER_APP_ID:
                id = R.string.layer_app_id;
                break;
            default:
                // Other names are looked up by resource name. An unknown name gives id 0 and so
                // returns null.
                id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        }
        return id == 0 ? null : context.getString(id);
    }

    private PgApi createApi(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(PgApi.class);
    }

    private static OkHttpClient.Builder plainClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS);
    }

    /**
     * A client builder that sends the bearer token to the API server (and to no other host) and
     * refreshes it on 401. Callers add their own cache and timeouts.
     */
    public OkHttpClient.Builder createOkHttpClient() {
        return plainClient()
                .addInterceptor(authInterceptor)
                .authenticator(authenticator);
    }

    public PgApi getApi() {
        return api;
    }

    // ///////////////////////// Tokens /////////////////////////

    private boolean isApiHost(HttpUrl url) {
        // Host and port must both match, so the token is not sent to any other server.
        return url.host().equals(baseUrl.host()) && url.port() == baseUrl.port();
    }

    private boolean isTokenRequest(Request request) {
        return request.url().encodedPath().equals(PgApi.OAUTH_TOKEN_URL);
    }

    private final Interceptor authInterceptor = new Interceptor() {
        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // A request that already has an Authorization header keeps it. Calls to the token
            // endpoint get no bearer token.
            if (isApiHost(request.url()) && !isTokenRequest(request) && request.header("Authorization") == null) {
                String token = getValidAccessToken();
                // While logged out, the request goes out without a token.
                if (token != null) {
                    request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                }
            }
            return chain.proceed(request);
        }
    };

    private final Authenticator authenticator = new Authenticator() {
        @Override
        public Request authenticate(Route route, okhttp3.Response response) throws IOException {
            Request request = response.request();
            String sent = request.header("Authorization");
            // Retries once, and only requests that carried our token.
            if (response.priorResponse() != null || !isApiHost(request.url()) || sent == null || !sent.startsWith("Bearer ")) {
                return null;
            }
            // Passing the token that failed lets refreshAccessToken see whether another thread has
            // already replaced it.
            String token = refreshAccessToken(sent.substring("Bearer ".length()));
            // Returning null gives up, and OkHttp hands the 401 back to the caller.
            return token == null ? null : request.newBuilder().header("Authorization", "Bearer " + token).build();
        }
    };

    /**
     * The access token, refreshed first when it has expired. Null when logged out.
     */
    private String getValidAccessToken() {
        String token = accessToken;
        // expires 0 means unknown; such a token is refreshed only after a 401. Example: with
        // expires at 100000 ms, the refresh starts once the clock passes 90000.
        if (token != null && expires != 0 && System.currentTimeMillis() > expires - EXPIRY_MARGIN) {
            String refreshed = refreshAccessToken(token);
            // If the refresh fails, the old token is still sent, and a 401 then goes through the
            // authenticator.
            if (refreshed != null) {
                token = refreshed;
            }
        }
        return token;
    }

    /**
     * Refreshes the token that failed, unless another thread already has. Returns the new token or
     * null. A refresh the server refuses ends the login.
     */
    private String refreshAccessToken(String failedToken) {
        synchronized (tokenLock) {
            // Another thread refreshed while this one waited for the lock, so its token is
            // returned without a second refresh call.
            if (accessToken != null && !accessToken.equals(failedToken)) {
                return accessToken;
            }
            if (refreshToken == null) {
                return null;
            }
            try {
                // The call runs under the lock, so concurrent requests wait for this one refresh.
                Response<AuthResponse> response = authApi.refreshToken(GRANT_TYPE_REFRESH_TOKEN, refreshToken, clientId, clientSecret).execute();
                if (response.isSuccessful() && response.body() != null && response.body().access_token != null) {
                    storeTokens(response.body());
                    return accessToken;
                }
                // Other errors (server errors, network failures) keep the login, so a later
                // request can try again.
                if (response.code() == 400 || response.code() == 401) {
                    // The refresh token is no longer valid: the session is over.
                    UiThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Checked again on the UI thread, because a logout may have happened
                            // in the meantime.
                            if (isLoggedIn()) {
                                DataManager.getInstance().logout(true);
                            }
                        }
                    });
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    private void storeTokens(AuthResponse auth) {
        synchronized (tokenLock) {
            accessToken = auth.access_token;
            // A refresh answer without a new refresh token keeps the old one.
            if (auth.refresh_token != null) {
                refreshToken = auth.refresh_token;
            }
            // expires_in is in seconds: 3600 gives now + 3,600,000 ms. Without it, the absolute
            // expires_at is parsed.
            if (auth.expires_in > 0) {
                expires = System.currentTimeMillis() + auth.expires_in * 1000L;
            } else {
                expires = DateUtil.parseJsonDate(auth.expires_at);
            }
            preferences.edit()
                    .putString(KEY_ACCESS_TOKEN, accessToken)
                    .putString(KEY_REFRESH_TOKEN, refreshToken)
                    .putLong(KEY_EXPIRES, expires)
                    .apply();
        }
    }

    // ///////////////////////// Login /////////////////////////

    public void loginWithUserNameAndPassword(String userName, String password) {
        authApi.loginWithUserNameAndPassword(GRANT_TYPE_PASSWORD, userName, password, clientId, clientSecret)
                .enqueue(loginCallback(null));
    }

    /**
     * Logs in with the code of a login mail (deep link poltergeist://authorize/<code>).
     */
    public void loginWithCode(String code) {
        authApi.loginWithAuthCode(GRANT_TYPE_CODE, code, clientId, clientSecret)
                .enqueue(loginCallback(null));
    }

    /**
     * Signs in (or up) with an account of another service; the callback gets the result first,
     * failures (e.g. 422: no user yet) only go to the callback.
     */
    public void loginWithConnectedAccount(String type, String accessToken, DefaultCallback<AuthResponse> callback) {
        authApi.loginWithConnectedAccount(type, accessToken, clientId, clientSecret)
                .enqueue(loginCallback(callback));
    }

    private DefaultCallback<AuthResponse> loginCallback(final DefaultCallback<AuthResponse> callback) {
        return new DefaultCallback<AuthResponse>() {
            @Override
            public void success(final Call<AuthResponse> call, final Response<AuthResponse> response) {
                AuthResponse auth = response.body();
                // A success without a token counts as a failure.
                if (auth == null || auth.access_token == null) {
                    fail(call, response);
                    return;
                }
                login(auth, new DefaultCallback<AuthResponse>() {
                    @Override
                    public void success(Call<AuthResponse> c, Response<AuthResponse> r) {
                        if (callback != null) {
                            // The caller's callback gets the token response, not the result of the
                            // user fetch.
                            callback.success(call, response);
                        }
                    }

                    @Override
                    public void fail(Call<AuthResponse> c, Response<AuthResponse> r) {
                        if (callback != null) {
                            callback.fail(call, null);
                        }
                    }
                }, callback == null);
            }

            @Override
            public void fail(Call<AuthResponse> call, Response<AuthResponse> response) {
                if (callback != null) {
                    callback.fail(call, response);
                } else {
                    notifyLoginFailed(response);
                }
            }
        };
    }

    /**
     * Keeps the tokens of a login the caller made itself (e.g. createUser), then fetches the user
     * and tells the current activity onLogin (or onLoginFailed).
     */
    public void storeLogin(AuthResponse auth) {
        login(auth, null, true);
    }

    /**
     * Stores the tokens, fetches the user id, then connects Layer and tells the activity.
     */
    private void login(AuthResponse auth, final DefaultCallback<AuthResponse> done, final boolean notifyFailure) {
        // The old user is remembered to detect a switch. me is cleared first, so isLoggedIn stays
        // false until the new user is known.
        final String previous = me;
        me = null;
        preferences.edit().remove(KEY_ME).apply();
        storeTokens(auth);
        api.getInformationAboutMe().enqueue(new DefaultCallback<DataResponse>() {
            @Override
            public void success(Call<DataResponse> call, Response<DataResponse> response) {
                PgUser user = response.body() == null ? null : response.body().<PgUser>getObject();
                if (user == null || user.getId() == null) {
                    fail(call, null);
                    return;
                }
                setMe(user.getId());
                if (previous != null && !previous.equals(user.getId())) {
                    // another user was logged in (e.g. by a login link): their data goes, and the
                    // new user is read again into the emptied cache
                    DataManager.getInstance().clearUserData();
                    DataManager.getInstance().getDataObject("users", user.getId(), true).read(response.body().data.getAsJsonObject(), true);
                }
                // This must come after setMe, because PgLayerClient compares getMe() with Layer's
                // authenticated user.
                DataManager.getInstance().getPgLayerClient().login();
                if (done != null) {
                    done.success(null, null);
                }
                notifyLogin();
            }

            @Override
            public void fail(Call<DataResponse> call, Response<DataResponse> response) {
                // A login whose user cannot be fetched is dropped entirely, tokens included.
                clearLogin();
                if (done != null) {
                    done.fail(null, null);
                }
                if (notifyFailure) {
                    notifyLoginFailed(null);
                }
            }
        });
    }

    private void setMe(String id) {
        me = id;
        preferences.edit().putString(KEY_ME, id).apply();
    }

    /**
     * Restores the login kept in the preferences and lets Layer authenticate. A login whose user id
     * is missing fetches it again.
     */
    public void loadStoredLogin() {
        synchronized (tokenLock) {
            accessToken = preferences.getString(KEY_ACCESS_TOKEN, null);
            refreshToken = preferences.getString(KEY_REFRESH_TOKEN, null);
            expires = preferences.getLong(KEY_EXPIRES, 0);
        }
        me = preferences.getString(KEY_ME, null);
        // Nothing stored means logged out; any stale user id is dropped.
        if (accessToken == null && refreshToken == null) {
            me = null;
            return;
        }
        if (me == null) {
            api.getInformationAboutMe().enqueue(new DefaultCallback<DataResponse>() {
                @Override
                public void success(Call<DataResponse> call, Response<DataResponse> response) {
                    PgUser user = response.body() == null ? null : response.body().<PgUser>getObject();
                    if (user != null && user.getId() != null) {
                        setMe(user.getId());
                        DataManager.getInstance().getPgLayerClient().login();
                        notifyLogin();
                    }
                }

                @Override
                public void fail(Call<DataResponse> call, Response<DataResponse> response) {
                    // Network errors and other codes keep the stored tokens for the next start.
                    // Only a 401, which comes after a refresh has failed, ends the login.
                    if (response != null && response.code() == 401) {
                        clearLogin();
                        notifyLoginFailed(null);
                    }
                }
            });
        } else {
            // The user id is known, so Layer can authenticate right away.
            DataManager.getInstance().getPgLayerClient().login();
        }
    }

    /**
     * Logged in means tokens and the user's id are known.
     */
    public boolean isLoggedIn() {
        return (accessToken != null || refreshToken != null) && me != null;
    }

    /**
     * The logged-in user's id, null when logged out.
     */
    public String getMe() {
        return me;
    }

    /**
     * Forgets the tokens and tells the current activity onLogout.
     */
    public void logout() {
        // Cleared before the activity is told, so onLogout already sees the user as logged out.
        clearLogin();
        UiThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DataManager dataManager = DataManager.getInstance();
                PgActivity activity = dataManager == null ? null : dataManager.getCurrentActivity();
                if (activity != null) {
                    activity.onLogout();
                }
            }
        });
    }

    private void clearLogin() {
        synchronized (tokenLock) {
            accessToken = null;
            refreshToken = null;
            expires = 0;
            me = null;
            // clear() wipes the whole pg_login file, user id included.
            preferences.edit().clear().apply();
        }
    }

    private void notifyLogin() {
        UiThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PgActivity activity = DataManager.getInstance().getCurrentActivity();
                if (activity != null) {
                    activity.onLogin();
                }
            }
        });
    }

    private void notifyLoginFailed(final Response<AuthResponse> response) {
        UiThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PgActivity activity = DataManager.getInstance().getCurrentActivity();
                if (activity != null) {
                    activity.onLoginFailed(response);
                }
            }
        });
    }

    // ///////////////////////// Calls /////////////////////////

    /**
     * Connects an account of another service to the logged-in user. Blocks; throws when the server
     * refuses.
     */
    public JsonElement connectedAccount(String type, String accessToken) throws IOException {
        Response<JsonElement> response = api.connectedAccount(type, accessToken).execute();
        if (!response.isSuccessful()) {
            throw new IOException("connected account: HTTP " + response.code());
        }
        // The suggestions come from the connected accounts: they are loaded again first, so the
        // connected_accounts update finds them (both lists share one worker).
        DataManager.getInstance().updateContacts();
        DataManager.getInstance().refreshConnectedAccounts();
        return response.body();
    }

    /**
     * Fetches page 1, 2, ... while the answer says there is a next page, and returns the objects
     * of all pages. Blocks; throws when a page fails (a null page).
     */
    @SuppressWarnings("unchecked")
    public static List getAllPages(PageGetter getter) throws Exception {
        List all = new ArrayList<>();
        // There is no upper bound. The loop ends only at a page without a next page, or with an
        // exception.
        for (int page = 1; ; page++) {
            DataResponse response = getter.getPage(page);
            if (response == null) {
                throw new IOException("page " + page + " failed");
            }
            all.addAll(response.getObjects());
            if (!response.hasNext()) {
                return all;
            }
        }
    }
}
