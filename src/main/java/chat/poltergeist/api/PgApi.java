/*
 * Declares the Retrofit endpoint interface for the server's v2 REST API, together with the string
 * constants used as grant types, form field names and query keys. Each method maps to one HTTP
 * verb and path, and Retrofit builds the request from its annotations; the caller executes the
 * returned Call. Token endpoints return AuthResponse, resource reads and several writes return
 * DataResponse for conversion into model objects, and most other writes return a raw JsonElement.
 * Form keys use bracketed names such as user[email], so nested parameters travel in flat
 * form-encoded bodies.
 */
package chat.poltergeist.api;

import com.google.gson.JsonElement;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Interface fields are implicitly public static final, so the annotations below can use them as
 * compile-time constants.
 */
public interface PgApi {
    /**
     * Shared by the password and auth-code logins; refreshToken spells out the same path
     * literally.
     */
    String OAUTH_TOKEN_URL                              = "/v2/oauth/token";

    /**
     * Values for the grant_type field, each paired with the token method whose parameters match,
     * such as GRANT_TYPE_REFRESH_TOKEN with refreshToken.
     */
    String GRANT_TYPE_PASSWORD                          = "password";
    String GRANT_TYPE_CODE                              = "authorization_code";
    String GRANT_TYPE_REFRESH_TOKEN                     = "refresh_token";

    /**
     * Type value sent in the connected-account type fields at login, signup and account linking.
     */
    String CONNECTED_ACCOUNT_TYPE_FACEBOOK              = "facebook";

    /**
     * Form keys bound by createDevice; the brackets group all three values under device.
     */
    String DEVICE_FIELD_TOKEN                           = "device[device_token]";
    String DEVICE_FIELD_OS                              = "device[os]";
    String DEVICE_FIELD_LOCALE                          = "device[locale]";
    /**
     * Value to pass as the os argument of createDevice.
     */
    String DEVICE_FIELD_OS_ANDROID                      = "android";

    /**
     * Comma-separated values for the include query of getConversations; the second also requests
     * dictionary records, which DataResponse reads from included.
     */
    String CONVERSATION_INCLUDE_USERS                   = "users";
    String CONVERSATION_INCLUDE_USERS_AND_DICTIONARY    = "users,dictionary";

    /**
     * The [] suffix on user_ids lets Retrofit repeat that key once for each element of a List
     * parameter.
     */
    String CONVERSATION_FIELD_VERSION                   = "conversation[version]";
    String CONVERSATION_FIELD_TITLE                     = "conversation[title]";
    String CONVERSATION_FIELD_USERS                     = "conversation[user_ids][]";

    /**
     * Form keys bound by requestContact.
     */
    String CONTACT_FIELD_MESSAGE                        = "contact[message]";
    String CONTACT_FIELD_USER_ID                           = "contact[user_id]";

    /**
     * Connected-account keys nested under user, used when logging in or signing up with an
     * external account token.
     */
    String USER_CONNECTED_ACCOUNT_TYPE                  = "user[connected_account][type]";
    String USER_CONNECTED_ACCOUNT_TOKEN                 = "user[connected_account][access_token]";

    String USER_FIELD_EMAIL                             = "user[email]";
    String USER_FIELD_NAME                              = "user[name]";
    String USER_FIELD_PROMOTER                          = "user[promoter]";
    String USER_FIELD_BIRTHDAY                          = "user[birthday]";
    String USER_FIELD_GENDER                            = "user[gender]";
    String USER_FIELD_COUNTRY                           = "user[country]";
    String USER_FIELD_PASSWORD                          = "user[password]";
    String USER_FIELD_EMOJI_AVATAR                      = "user[emoji_avatar]";

    /**
     * Keys for the params map of findUsers; Retrofit adds each map entry as a separate query
     * parameter.
     */
    String USER_SEARCH_NAME                             = "query[username]";
    String USER_SEARCH_AGE_FROM                         = "query[profile][age][from]";
    String USER_SEARCH_AGE_TO                           = "query[profile][age][to]";
    String USER_SEARCH_COUNTRY                          = "query[profile][country]";
    String USER_SEARCH_GENDER                           = "query[profile][gender]";

    /**
     * Asks the server to mail a login code; response_type is fixed in the path, so only the email
     * varies. The mailed code is later passed to loginWithAuthCode.
     */
    @GET("/v2/oauth/authorize?response_type=mail")
    Call<String> requestAuthMail(@Query("email") String email);

    /**
     * Password grant: the caller passes GRANT_TYPE_PASSWORD first, and the client credentials
     * travel in the same form body as the user's.
     */
    @FormUrlEncoded
    @POST(OAUTH_TOKEN_URL)
    Call<AuthResponse> loginWithUserNameAndPassword(@Field("grant_type") String grantTypePassword,
                                                    @Field("username") String userName,
                                                    @Field("password") String password,
                                                    @Field("client_id") String clientId,
                                                    @Field("client_secret") String clientSecret);

    /**
     * Authorization-code grant using the code from the mail requested through requestAuthMail,
     * with GRANT_TYPE_CODE as the grant type.
     */
    @FormUrlEncoded
    @POST(OAUTH_TOKEN_URL)
    Call<AuthResponse> loginWithAuthCode(@Field("grant_type") String grantTypeAuthCode,
                                         @Field("code") String authCodeInAuthMail,
                                         @Field("client_id") String clientId,
                                         @Field("client_secret") String clientSecret);

   /**
    * Posts to /v2/users with only connected-account fields and client credentials, reading the
    * tokens from the reply as the signup calls do.
    */
   @FormUrlEncoded
    @POST("/v2/users")
    Call<AuthResponse> loginWithConnectedAccount(@Field(USER_CONNECTED_ACCOUNT_TYPE) String type,
                                                 @Field(USER_CONNECTED_ACCOUNT_TOKEN) String accessToken,
                                                 @Field("client_id") String clientId,
                                                 @Field("client_secret") String clientSecret);

    /**
     * Signup with name, emoji avatar, email and password; the reply is an AuthResponse, so the new
     * account's tokens come back from this same call.
     */
    @FormUrlEncoded
    @POST("/v2/users")
    Call<AuthResponse> createUser(@Field(USER_FIELD_NAME) String name,
                                  @Field(USER_FIELD_EMOJI_AVATAR) String emoji,
                                  @Field(USER_FIELD_EMAIL) String email,
                                  @Field(USER_FIELD_PASSWORD) String password,
                                  @Field("client_id") String clientId,
                                  @Field("client_secret") String clientSecret);

    /**
     * Same request as createUser plus the user[promoter] field.
     */
    @FormUrlEncoded
    @POST("/v2/users")
    Call<AuthResponse> createUserWithPromoter(@Field(USER_FIELD_NAME) String name,
                                              @Field(USER_FIELD_EMOJI_AVATAR) String emoji,
                                              @Field(USER_FIELD_EMAIL) String email,
                                              @Field(USER_FIELD_PASSWORD) String password,
                                              @Field(USER_FIELD_PROMOTER) String promoter,
                                              @Field("client_id") String clientId,
                                              @Field("client_secret") String clientSecret);

    /**
     * Signup with an external account token in place of email and password.
     */
    @FormUrlEncoded
    @POST("/v2/users")
    Call<AuthResponse> createUserWithConnectedAccount(@Field(USER_CONNECTED_ACCOUNT_TYPE) String type,
                                                      @Field(USER_CONNECTED_ACCOUNT_TOKEN) String accessToken,
                                                      @Field(USER_FIELD_NAME) String name,
                                                      @Field(USER_FIELD_EMOJI_AVATAR) String emojiAvatar,
                                                      @Field("client_id") String clientId,
                                                      @Field("client_secret") String clientSecret);

    /**
     * Exchanges a refresh token for new tokens; the caller passes GRANT_TYPE_REFRESH_TOKEN as
     * grantType.
     */
    @FormUrlEncoded
    @POST("/v2/oauth/token")
    Call<AuthResponse> refreshToken(@Field("grant_type") String grantType,
                                    @Field("refresh_token") String refreshToken,
                                    @Field("client_id") String clientId,
                                    @Field("client_secret") String clientSecret);

    /**
     * Sends free text as a support request; the reply is left as raw JSON.
     */
    @FormUrlEncoded
    @POST("/v2/support_requests")
    Call<JsonElement> supportMessage(@Field("support_request[message]") String message);

    /**
     * Returns the current user wrapped in a DataResponse, whose getObject yields the resolved
     * model.
     */
    @GET("/v2/users/me")
    Call<DataResponse> getInformationAboutMe();

    /**
     * Paged contact lists, all of the same shape: page goes out as a query parameter, and
     * DataResponse.hasNext tells whether another page exists.
     */
    @GET("/v2/contacts")
    Call<DataResponse> getContacts(@Query("page") int page);

    @GET("/v2/contacts/pending")
    Call<DataResponse> getContactPendings(@Query("page") int page);

    @GET("/v2/contacts/requesting")
    Call<DataResponse> getContactRequests(@Query("page") int page);

    @GET("/v2/contacts/recommended")
    Call<DataResponse> getContactRecommendations(@Query("page") int page);

    @GET("/v2/contacts/suggested")
    Call<DataResponse> getContactsSuggestions(@Query("page") int page);

    /**
     * Deletes the current account; the reply is raw JSON.
     */
    @DELETE("/v2/users/me")
    Call<JsonElement> deleteAccount();

    /**
     * Only the entries present in the map are sent, keyed by names such as USER_FIELD_NAME, so
     * this PATCH leaves omitted fields out of the request.
     */
    @FormUrlEncoded
    @PATCH("/v2/users/me")
    Call<DataResponse> updateMe(@FieldMap Map<String, String> fields);

    /**
     * Requests upload URLs for content of the given MIME type; the caller parses the raw JSON
     * reply.
     */
    @FormUrlEncoded
    @POST("/v2/contents")
    Call<JsonElement> getUploadUrls(@Field("content[mime_type]") String mimeType);

    /**
     * Sends a contact request to one user together with a message.
     */
    @FormUrlEncoded
    @POST("/v2/contacts")
    Call<JsonElement> requestContact(@Field(CONTACT_FIELD_USER_ID) String id, @Field(CONTACT_FIELD_MESSAGE) String message);

    /**
     * Exchanges a nonce for a token, which is returned in LayerTokenResponse.token.
     */
    @FormUrlEncoded
    @POST("/v2/layer")
    Call<LayerTokenResponse> getLayerToken(@Field("nonce") String nonce);

    /**
     * Reports a user, with the user's id in the path and the report type and text in the form
     * body.
     */
    @FormUrlEncoded
    @POST("/v2/users/{id}/reports")
    Call<JsonElement> reportUser(@Path("id") String id,
                                 @Field("report[type]") String reportType,
                                 @Field("report[message]") String reportMessage);

    /**
     * Fetches one user by id as a DataResponse.
     */
    @GET("/v2/users/{id}")
    Call<DataResponse> getUser(@Path("id") String id);

    @GET("/v2/users")
    Call<DataResponse> findUsers(@QueryMap Map<String, String> params, @Query("exclude_contacts") String exclude);

    /**
     * Registers a device token along with its OS and locale.
     */
    @FormUrlEncoded
    @POST("/v2/devices")
    Call<JsonElement> createDevice(@Field(DEVICE_FIELD_TOKEN) String deviceToken,
                                   @Field(DEVICE_FIELD_OS) String os,
                                   @Field(DEVICE_FIELD_LOCALE) String locale);

    /**
     * Removes a device by its id.
     */
    @DELETE("/v2/devices/{id}")
    Call<JsonElement> deleteDevice(@Path("id") String deviceId);


    /**
     * Paged lists of global messages, with the popular list on a separate path.
     */
    @GET("/v2/global_messages")
    Call<DataResponse> getGlobalMessages(@Query("page") int page);

    @GET("/v2/global_messages/popular")
    Call<DataResponse> getGlobalMessagesPopular(@Query("page") int page);

    /**
     * Posts a single-part message; only part index 0 is filled, so this method sends exactly one
     * part.
     */
    @FormUrlEncoded
    @POST("/v2/global_messages")
    Call<JsonElement> postGlobalMessage(@Field("global_message[parts][0][mime_type]") String type,
                                        @Field("global_message[parts][0][body]") String body);

    /**
     * Pages through the comments on the message whose id is in the path.
     */
    @GET("/v2/global_messages/{id}/comments")
    Call<DataResponse> getGlobalMessagesComments(@Path("id") String id, @Query("page")int  page);

    /**
     * Comments reuse the global_message part keys, and the parent message's id goes in the path.
     */
    @FormUrlEncoded
    @POST("/v2/global_messages/{id}/comments")
    Call<JsonElement> postGlobalMessageComment(@Path("id") String globalMessageId,
                                               @Field("global_message[parts][0][mime_type]") String type,
                                               @Field("global_message[parts][0][body]") String body);

    /**
     * PUT with a String body; how that body is encoded depends on the converter configured on the
     * Retrofit instance.
     */
    @PUT("/v2/global_messages/{id}/upvote")
    Call<DataResponse> globalMessageUpVote(@Path("id") String messageId, @Body String data);

    /**
     * Pages through the connected accounts.
     */
    @GET("/v2/connected_accounts")
    Call<DataResponse> getConnectedAccounts(@Query("page") int page);

    /**
     * Links an external account by type and access token.
     */
    @FormUrlEncoded
    @POST("/v2/connected_accounts")
    Call<JsonElement> connectedAccount(@Field("connected_account[type]") String accountType,
                                        @Field("connected_account[access_token]") String accessToken);

    /**
     * Replaces the stored access token of a linked account.
     */
    @FormUrlEncoded
    @PATCH("/v2/connected_accounts/{id}")
    Call<JsonElement> updateConnectedAccountToken(@Path("id") String id,
                                                  @Field("connected_account[access_token]") String accessToken);
    /**
     * Unlinks a connected account by its id.
     */
    @DELETE("/v2/connected_accounts/{id}")
    Call<JsonElement> deleteConnectedAccount(@Path("id") String id);

    /**
     * include takes one of the CONVERSATION_INCLUDE_* values, and page selects the page.
     */
    @GET("/v2/conversations")
    Call<DataResponse> getConversations(@Query("include") String include, @Query("page") int page);

    /**
     * Fetches one conversation by id.
     */
    @GET("/v2/conversations/{id}")
    Call<DataResponse> getConversation(@Path("id") String id);

    /**
     * Each id in users becomes its own conversation[user_ids][] field, and version is sent as a
     * number.
     */
    @FormUrlEncoded
    @POST("/v2/conversations")
    Call<DataResponse> createConversationOnServer(@Field(CONVERSATION_FIELD_TITLE) String title,
                                                  @Field(CONVERSATION_FIELD_USERS) List<String> users,
                                                  @Field(CONVERSATION_FIELD_VERSION) int version);

    /**
     * Updates a conversation's title and member list; unlike creation, no version field is sent.
     */
    @FormUrlEncoded
    @PATCH("/v2/conversations/{id}")
    Call<DataResponse> updateConversation(@Path("id") String id,
                                                  @Field(CONVERSATION_FIELD_TITLE) String title,
                                                  @Field(CONVERSATION_FIELD_USERS) List<String> users);

    /**
     * Leaves a conversation; like the upvote call, it takes a String body for the PUT.
     */
    @PUT("/v2/conversations/{id}/leave")
    Call<JsonElement> leaveConversation(@Path("id") String id, @Body String data);

    /**
     * Deletes a conversation by id.
     */
    @DELETE("/v2/conversations/{id}")
    Call<JsonElement> deleteConversation(@Path("id") String id);

    /**
     * Recommends the contact in the path to each user id in the list, sent as repeated
     * contact[user_ids][] fields.
     */
    @FormUrlEncoded
    @POST("/v2/contacts/{id}/recommend")
    Call<JsonElement> recommendUser(@Path("id") String id, @Field("contact[user_ids][]") List<String> users);

    /**
     * Reports a global message using the same report keys as reportUser.
     */
    @FormUrlEncoded
    @POST("/v2/global_messages/{id}/reports")
    Call<JsonElement> reportMessage(@Path("id") String id,
                                 @Field("report[type]") String reportType,
                                 @Field("report[message]") String reportMessage);

    /**
     * Pages through the dictionaries, or fetches one by id.
     */
    @GET("/v2/dictionaries")
    Call<DataResponse> getDictionaries(@Query("page") int page);

    @GET("/v2/dictionaries/{id}")
    Call<DataResponse> getDictionary(@Path("id") String id);

    /**
     * Rejecting and accepting a contact both use PUT with a String body and return a DataResponse.
     */
    @PUT("/v2/contacts/{id}/reject")
    Call<DataResponse> rejectContact(@Path("id") String id, @Body String data);

    @PUT("/v2/contacts/{id}/accept")
    Call<DataResponse> acceptContact(@Path("id") String id, @Body String data);

    /**
     * Removes a contact by id; the reply is read as a DataResponse.
     */
    @DELETE("/v2/contacts/{id}")
    Call<DataResponse> deleteContact(@Path("id") String id);
}
