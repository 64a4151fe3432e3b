/*
 * Names every screen and dialog that is reported to analytics. Each constant carries a display
 * name and a separate name that PgTracker sends to Google Analytics through getNameGa. The
 * one-argument constructor uses the same text for both names. Constants given two texts report
 * under the second one; for example, Conversations is sent as "Conversation List". PgTracker
 * compares these constants by identity to decide whether the screen has changed.
 */
package chat.poltergeist.data;

public enum ScreenName {

    Welcome("Welcome"),
    Registration("Registration", "Signup Profile"),
    RegistrationWithFacebook("Registration with Facebook", "Signup Profile with Facebook"),
    RegistrationSetASL("Registration Set ASL"),
    LoginWithPassword("Login with Password"),
    ForgotPassword("Forgot Password"),
    LoginLinkSent("Login Link Sent", "Open Mail App"),
    GlobalStream("Global Stream"),
    PostToGlobalStream("Post to Global Stream"),
    ReportGlobalMessageReason("Report Global Message: Reason", "Report Global Type"),
    ReportGlobalMessageMessage("Report Global Message: Message", "Report Global Message"),
    ReportUserReason("Report User: Reason", "Report User Type"),
    ReportUserMessage("Report User: Message", "Report User Message"),

    Conversations("Conversations", "Conversation List"),
    Conversation("Conversation"),
    ConversationInfo("Conversation Info", "Chat Info"),
    ConversationName("Conversation Name"),
    AddFriendsToConversation("Add Friends to Conversation", "Select Contact"),
    SelectDialect("Select Dialect"),

    Share("Share"),

    Friends("Friends"),
    FindFriend("Find Friend"),
    FriendInfo("Friend Info"),
    CreateFriendRequest("Create Friend Request", "Friend Request"),
    IncomingFriendRequest("Incoming Friend Request", "Accept Friend Request"),
    RecommendFriend("Recommend Friend"),

    Settings("Settings"),
    MoreSettings("MoreSettings"),
    SelectProfileEmoji("Select Profile Emoji"),
    SetEmail("Set Email"),
    SetPassword("Set Password"),
    SelectCountry("Select Country"),
    SelectGender("Select Gender"),
    SetBirthday("Set Birthday"),
    SetPIN("Set PIN"),
    DisablePIN("Disable PIN"),
    Lockscreen("Lockscreen"),
    InviteFriends("Invite Friends"),
    FeedbackSupport("Feedback & Support"),
    Privacy("Privacy"),
    Terms("Terms");

    private final String name;
    private final String nameGa;

    ScreenName(String name) {
        // Used when the analytics name matches the display name.
        this(name, name);
    }

    ScreenName(String name, String nameGa) {
        this.name = name;
        this.nameGa = nameGa;
    }

    public String getName() {
        return name;
    }

    public String getNameGa() {
        return nameGa;
    }
}
