/*
 * Shows one global-stream message in a RecyclerView row, with a header of user, time and comment
 * count, an optional upvote button and a popup menu. bind stores the message and takes colours
 * from the adapter by position. The click handlers later read boundMessage and colors, so bind
 * must run before any of them. Tapping the header opens a popup whose entries depend on the
 * message's user and on getShareText, and picking one shows another fragment in the current
 * logged-in activity. An upvote is applied locally at once and sent to the API, and a failed
 * request rolls the local vote back; subclasses can hide the header or add sharing.
 */
package chat.poltergeist.adapter.global;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.ListPopupWindow;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Optional;

import chat.poltergeist.PgApplication;
import chat.poltergeist.R;
import chat.poltergeist.adapter.messages.GlobalMessageColors;
import chat.poltergeist.api.DataResponse;
import chat.poltergeist.data.DataManager;
import chat.poltergeist.data.PgGlobalMessage;
import chat.poltergeist.data.PgUser;
import chat.poltergeist.screens.GlobalMessageFragment;
import chat.poltergeist.screens.LoggedInActivity;
import chat.poltergeist.screens.PgActivity;
import chat.poltergeist.screens.ProfileFragment;
import chat.poltergeist.screens.ReportFragment;
import chat.poltergeist.screens.SendFriendRequestFragment;
import chat.poltergeist.util.AtlasUtil;
import chat.poltergeist.util.DefaultCallback;
import chat.poltergeist.util.EmojiUtil;
import chat.poltergeist.util.MessageUtil;
import chat.poltergeist.util.PgRes;
import chat.poltergeist.util.UiThreadUtil;

import java.util.ArrayList;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Response;

public class BasicGlobalMessageViewHolder extends RecyclerView.ViewHolder {
    /**
     * Gives colours per position, decides whether comments show, supplies the fragment to return
     * to and is told about votes.
     */
    protected final GlobalMessageAdapter adapter;

    @InjectView(R.id.root)
    protected View root;
    @InjectView(R.id.divider)
    protected View divider;
    @InjectView(R.id.divider2)
    protected View divider2;
    @InjectView(R.id.top)
    protected View top;

    @InjectView(R.id.content)
    protected View content;
    @InjectView(R.id.comments)
    protected TextView comments;
    @InjectView(R.id.commentsOuter)
    protected View commentsOuter;
    @InjectView(R.id.userName)
    protected TextView userName;
    @InjectView(R.id.userEmoji)
    protected TextView userEmoji;

    @InjectView(R.id.time)
    protected TextView time;
    /**
     * The three vote views are absent from some layouts and are then null; updateVotes checks only
     * votes and expects voteUp and voteUpImg to be present whenever votes is.
     */
    @Optional
    @InjectView(R.id.voteUp)
    protected LinearLayout voteUp;
    @Optional
    @InjectView(R.id.votes)
    protected TextView votes;
    @Optional
    @InjectView(R.id.voteUpImg)
    protected ImageView voteUpImg;

    protected int textPrimary;
    protected GlobalMessageColors colors;
    /**
     * Set by bind and read by every click handler and by updateVotes.
     */
    protected PgGlobalMessage boundMessage;

    public BasicGlobalMessageViewHolder(GlobalMessageAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }

    /**
     * Measures each adapter row with no size limit and returns the widest, plus the left and right
     * padding of the given drawable, so a popup fits its longest entry. Example: rows 120 and 180
     * px wide with 8 px padding on each side give 196.
     */
    public static int measureMaxWidth(Context context, Adapter adapter, Drawable drawableWithPadding) {
        int width = 0;
        ViewGroup measureParent = new FrameLayout(context);
        int lastType = 0;
        View convertView = null;
        for (int i = 0; i < adapter.getCount(); i++) {
            // A view is reused only while the view type stays the same; when the type changes,
            // convertView is reset to null so the adapter builds a fresh view of the right type.
            if (lastType != adapter.getItemViewType(i)) {
                lastType = adapter.getItemViewType(i);
                convertView = null;
            }
            convertView = adapter.getView(i, convertView, measureParent);
            // UNSPECIFIED for both sides gives each row its natural size.
            convertView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            width = Math.max(width, convertView.getMeasuredWidth());
        }
        // With no drawable, the padding is left out.
        if (drawableWithPadding != null) {
            Rect tmpRect = new Rect();
            drawableWithPadding.getPadding(tmpRect);
            width = width + tmpRect.left + tmpRect.right;
        }
        return width;
    }

    /**
     * Subclasses return false to hide the header row and its divider.
     */
    protected boolean showHeader() {
        return true;
    }

    public void bind(PgGlobalMessage message, int position, boolean decrypted) {
        boundMessage = message;
        PgUser user = message.getUser();
        // Colours depend on the position and are fetched before anything is styled.
        colors = adapter.getColorAt(position);
        itemView.setBackgroundDrawable(colors.bg);
        divider2.setBackgroundDrawable(colors.divider);
        textPrimary = colors.textPrimary;
        // updateVotes reads boundMessage and colors, so it must come after both are assigned
        // above.
        updateVotes();
        if (showHeader()) {
            if (user == null) {
                userEmoji.setText("");
                userName.setText("");
            } else {
                userEmoji.setText(EmojiUtil.trimToLength(user.getEmojiAvatar(), 1, null));
                userName.setText(user.getName());
            }

            time.setText(AtlasUtil.formatTimeShort(new Date(message.getCreated()), PgApplication.TIME_FORMAT, PgApplication.DATE_FORMAT));
            divider.setBackgroundDrawable(colors.divider);
            userName.setTextColor(colors.textPrimary);
            time.setTextColor(colors.textSecondary);
            comments.getBackground().mutate().setColorFilter(colors.textPrimary, PorterDuff.Mode.SRC_ATOP);
            // A count of 0 or less shows nothing, 1500 shows "999" and 42 shows "42".
            if (message.getCommentsCount() <= 0) {
                comments.setText("");
            } else if (message.getCommentsCount() > 999) {
                comments.setText("999");
            } else {
                comments.setText(String.valueOf(message.getCommentsCount()));
            }
            // When the comments button is hidden, the time gets a right margin equal to the
            // button's left padding, keeping it clear of the row edge.
            boolean showCommentsFor = adapter.showCommentsFor(message);
            commentsOuter.setVisibility(showCommentsFor ? View.VISIBLE : View.GONE);

            ((LinearLayout.LayoutParams) time.getLayoutParams()).rightMargin = showCommentsFor ? 0 : commentsOuter.getPaddingLeft();
        } else {
            top.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the score, uses the filled icon when the message has been scored and the outline icon
     * otherwise, and keeps the button clickable only while it is unvoted, so each bound message
     * can be upvoted once from here.
     */
    private void updateVotes() {
        if (votes != null) {
            int voted = boundMessage.getScored();
            votes.setText(String.valueOf(boundMessage.getScore()));
            voteUp.getBackground().setColorFilter(colors.divider.getColor(), PorterDuff.Mode.SRC_ATOP);
            voteUpImg.setImageResource(voted != 0 ? R.drawable.ico_heat : R.drawable.ico_heat_outline);
            voteUpImg.setColorFilter(colors.textPrimary);
            votes.setTextColor(colors.textPrimary);
            boolean notVoted = (voted == 0);
            voteUp.setClickable(notVoted);
        }
    }

    /**
     * Builds the menu in this order: share (only if a subclass gives text), profile and friend
     * request (only with a user, the latter if the user allows it), and report, which is always
     * present. The popup width comes from measureMaxWidth, including the popup background's
     * padding.
     */
    @SuppressLint("RtlHardcoded")
    @OnClick(R.id.top)
    public void onTopClicked() {
        // bind accepts a null user; such a message offers neither its profile nor a request.
        final PgUser user = boundMessage.getUser();
        final String shareText = getShareText();
        final String sendFriendRequest = PgRes.getString(R.string.global_stream_post_send_friend_request);
        final String report = PgRes.getString(R.string.global_stream_post_report);
        final String showProfile = PgRes.getString(R.string.global_stream_post_profile);
        final ArrayList<String> selectable = new ArrayList<>();
        if (shareText != null) {
            selectable.add(shareText);
        }
        if (user != null) {
            selectable.add(showProfile);
        }
        if (user != null && user.canSendFriendRequest()) {
            selectable.add(sendFriendRequest);
        }
        selectable.add(report);

        final ArrayAdapter<String> menuAdapter = new ArrayAdapter<>(comments.getContext(), android.R.layout.simple_list_item_1, selectable);
        final ListPopupWindow lpw = new ListPopupWindow(comments.getContext());
        int width = measureMaxWidth(comments.getContext(), menuAdapter, lpw.getBackground());
        lpw.setAdapter(menuAdapter);
        lpw.setAnchorView(userEmoji);
        lpw.setDropDownGravity(Gravity.LEFT);
        // The popup opens a quarter of the emoji's height below its anchor.
        lpw.setVerticalOffset(userEmoji.getHeight() / 4);
        lpw.setWidth(width);
        lpw.setModal(true);
        lpw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The choice is matched by its label rather than its index, because the menu's
                // length varies. Nothing happens unless the current activity is a
                // LoggedInActivity.
                lpw.dismiss();
                PgActivity context = DataManager.getInstance().getCurrentActivity();
                if (context instanceof LoggedInActivity) {
                    if (shareText != null && shareText.equals(menuAdapter.getItem(position))) {
                        share();
                    }
                    if (sendFriendRequest.equals(menuAdapter.getItem(position))) {
                        ((LoggedInActivity) context).setFragment(new SendFriendRequestFragment().setUser(user).setBackFragment(adapter.getFragment()));
                    }
                    if (report.equals(menuAdapter.getItem(position))) {
                        ((LoggedInActivity) context).setFragment(new ReportFragment().setMessage(boundMessage).setBackFragment(adapter.getFragment()));
                    }
                    if (showProfile.equals(menuAdapter.getItem(position))) {
                        ((LoggedInActivity) context).setFragment(new ProfileFragment().setUser(user).setBackFragment(adapter.getFragment()));
                    }
                }
            }
        });
        lpw.show();
    }

    /**
     * Null means the menu offers no share entry; subclasses that return text must also override
     * share.
     */
    protected String getShareText() {
        return null;
    }

    protected void share() {
    }

    @OnClick(R.id.commentsOuter)
    public void onCommentsClicked() {
        // Opens the message's detail screen, passing the row's vertical position and its colours.
        PgActivity activity = DataManager.getInstance().getCurrentActivity();
        ((LoggedInActivity) activity).setFragment(new GlobalMessageFragment().setMessage(boundMessage).setSourceYLocation(root.getY()).setColor(colors));
    }

    @Optional
    @OnClick(R.id.voteUp)
    public void onVoteUp() {
        // Acts only on a bound message that has not been voted on. The button is disabled first so
        // a second tap cannot send again, and the score changes locally before the server answers.
        if (boundMessage != null && boundMessage.getScored() == 0) {
            voteUp.setClickable(false);
            boundMessage.score(1);
            DataManager.getInstance().getApi().globalMessageUpVote(boundMessage.getId(), "").enqueue(getVoteCallback());
            adapter.onMessageVoted(boundMessage);
        }
    }

    @NonNull
    private DefaultCallback<DataResponse> getVoteCallback() {
        // Captures the message now, because the holder may be bound to another message before the
        // response arrives; the rollback then changes the message that was voted on.
        final PgGlobalMessage message = boundMessage;
        return new DefaultCallback<DataResponse>() {
            @Override
            public void success(Call<DataResponse> call, Response<DataResponse> response) {
                response.body().getObjects();
                // On success, listeners for global messages are refreshed on the UI thread.
                UiThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DataManager.getInstance().invokeListenerUpdates("global_messages", true, null);
                    }
                });
            }

            @Override
            public void fail(Call<DataResponse> call, Response<DataResponse> response) {
                // The error is shown right away, and the local vote is undone on the UI thread
                // below.
                MessageUtil.showOnlineOrGeneralError(DataManager.getInstance().getCurrentActivity(), response);
                UiThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Undoes the local vote of onVoteUp: the point is taken back, then the
                        // message counts as not voted, so the button works again.
                        message.score(-1);
                        message.score(0);
                        updateVotes();
                    }
                });
            }
        };
    }

    /**
     * No-op hook for subclasses.
     */
    public void onLongClick() {
    }

}
