/*
 * Shows one global-stream message with its comments in a list. The caller sets the message, color
 * and source offset through the chained setters before showing the fragment. onCreateView binds
 * the views and attaches an adapter that builds its rows from this fragment's fields. If an offset
 * is set, the list slides into place, and comments appear only once the slide ends. On each resume
 * and each pull-to-refresh, update fetches every comment page on a background thread, then posts
 * the adapter and title refresh back to the UI thread. The floating button opens
 * GlobalPostFragment to comment on this message.
 */
package chat.poltergeist.screens;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import chat.poltergeist.R;
import chat.poltergeist.adapter.global.GlobalMessageAdapter;
import chat.poltergeist.adapter.messages.GlobalMessageColors;
import chat.poltergeist.api.DataResponse;
import chat.poltergeist.api.PgService;
import chat.poltergeist.data.DataManager;
import chat.poltergeist.data.PgGlobalMessage;
import chat.poltergeist.data.ScreenName;
import chat.poltergeist.drawable.RoundedTiledDrawable;
import chat.poltergeist.util.Emojis;
import chat.poltergeist.util.InputUtil;
import chat.poltergeist.util.MessageUtil;
import chat.poltergeist.view.RecyclerVierWithDecryptButtons;

import java.util.ArrayList;
import java.util.List;

public class GlobalMessageFragment extends PgFragment implements SwipeRefreshLayout.OnRefreshListener {

    @InjectView(R.id.list) RecyclerVierWithDecryptButtons list;
    @InjectView(R.id.refresh) SwipeRefreshLayout refresh;

    private PgGlobalMessage message;
    private GlobalMessageColors color;
    private int sourceYLocation;
    private List<PgGlobalMessage> comments;
    private long fadeInLimit;

    /**
     * The adapter keeps no copy of the data: each getMessages call rebuilds the rows from message,
     * comments and sourceYLocation as they are at that moment.
     */
    private GlobalMessageAdapter adapter = new GlobalMessageAdapter(this) {

        @NonNull
        @Override
        public ArrayList<PgGlobalMessage> getMessages() {

            // Row 0 is always the message itself. For example, with 3 comments after the slide the
            // rows are [message, null, c1, c2, c3], five in all; with no comments, or before the
            // slide ends, there is only [message].
            ArrayList<PgGlobalMessage> list = new ArrayList<>();
            list.add(message);

            // comments are only shown once the slide-in animation has finished
            if (sourceYLocation == 0) {
                if (comments != null && comments.size() > 0) {
                    // null entry separates the message from its comments
                    list.add(null);
                }
                if (comments != null) {
                    list.addAll(comments);
                }
            }

            return list;
        }

        @Override
        public GlobalMessageColors getColorAt(int position) {
            // Every row uses the single color passed to setColor, whatever its position.
            return color;
        }

        @Override
        public boolean showCommentsFor(PgGlobalMessage message) {
            return false;
        }

        @Override
        public boolean fadeIn(PgGlobalMessage message) {
            // Rows other than the main message fade in only during the 500 ms window set when the
            // slide ends. fadeInLimit starts at 0, so without a slide nothing fades in.
            return (GlobalMessageFragment.this.message != message) && (fadeInLimit > SystemClock.uptimeMillis());
        }
    };

    public GlobalMessageFragment() {
        setTitle(Emojis.SPEECH_BALLOON, R.string.screen_global_stream);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Comments are reloaded on every resume, including when this screen is shown again after
        // another one.
        update();
        InputUtil.close(list);
    }

    private void update() {
        // The fetch blocks, so it runs off the main thread; all view changes are posted back
        // through list.post.
        new Thread() {
            @Override
            public void run() {
                try {
                    // Replaces comments with the full result for the message's id, so setMessage
                    // must have been called before the fragment resumes.
                    comments = PgService.getAllPages(new PgService.PageGetter() {
                        @Override
                        public DataResponse getPage(int page) throws Exception {
                            return DataManager.getInstance().getApi()
                                    .getGlobalMessagesComments(message.getId(), page)
                                    .execute().body();
                        }
                    });
                    // The Runnable runs on the list's UI thread, where the spinner, adapter and
                    // toolbar may be changed.
                    list.post(new Runnable() {
                        @Override
                        public void run() {
                            refresh.setRefreshing(false);
                            adapter.updateValues();
                            updateTitle();
                        }
                    });
                } catch (Throwable throwable) {
                    // Any Throwable from the fetch leads to goBack rather than to an error message
                    // on this screen.
                    goBack();
                }
            }
        }.start();
    }

    /**
     * Exactly one comment gives the singular title; any other count, 0 included, gives the plural
     * string formatted with the count, for example 4. comments must already be loaded when this is
     * called.
     */
    protected void updateTitle() {
        if (comments.size() == 1) {
            toolbar.setTitle(R.string.global_message_title_singular);
        } else {
            toolbar.setTitle(getResources().getString(R.string.global_message_title_plural, comments.size()));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        new View(container.getContext());
        View contentView = inflater.inflate(R.layout.screen_global_message, container, false);
        ButterKnife.inject(this, contentView);
        setupToolbar(R.string.global_message_title);

        // When the view is rebuilt after comments were loaded, the count title is restored at
        // once; otherwise the setupToolbar title stays until update finishes.
        if (!(comments == null || comments.size() == 0)) {
            updateTitle();
        }

        list.setAdapter(adapter);
        adapter.setRecyclerView(list);
        // Filling the adapter here shows the message row before any comments arrive.
        adapter.updateValues();
        LinearLayoutManager layoutManager = new LinearLayoutManager(list.getContext(), LinearLayoutManager.VERTICAL, false);
        list.setLayoutManager(layoutManager);
        list.setDecryptionAdapter(adapter);
        list.setDecryptId(R.id.encrypted);
        list.setHasFixedSize(true);
        // With no item animator, row changes after each updateValues appear without RecyclerView
        // animations.
        list.setItemAnimator(null);
        RoundedTiledDrawable drawable = new RoundedTiledDrawable(BitmapFactory.decodeResource(container.getResources(), R.drawable.bg_white_emojis), 0);
        list.setBackground(drawable);

        // A nonzero offset, such as 640 from setSourceYLocation(639.6f), starts the list shifted
        // by that many pixels and eases it to 0. Comments stay hidden until the slide ends.
        if (sourceYLocation != 0) {
            list.setTranslationY(sourceYLocation);
            list.animate()
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // The order matters. Clearing sourceYLocation lets getMessages include
                            // the comments, updateValues then shows them, and fadeInLimit opens
                            // the 500 ms window in which fadeIn returns true.
                            sourceYLocation = 0;
                            adapter.updateValues();
                            fadeInLimit = SystemClock.uptimeMillis() + 500L;
                        }
                    })
                    .translationY(0)
                    .setInterpolator(new DecelerateInterpolator())
                    .start();
        }

        refresh.setOnRefreshListener(this);
        return contentView;
    }

    @Override
    public boolean animate() {
        return false;
    }

    @Override
    public boolean animateBack() {
        return false;
    }

    @Override
    public ScreenName getScreenName() {
        return ScreenName.GlobalStream;
    }

    @Override
    @OnClick(R.id.fab)
    public void onFabClicked() {
        // The post screen opens only when checkOnline passes. It gets this message as its parent
        // and this fragment as its back target.
        LoggedInActivity activity = (LoggedInActivity) getActivity();
        if (MessageUtil.checkOnline(activity)) {
            activity.setFragment(
                    new GlobalPostFragment()
                            .setParentMessage(message)
                            .setBackFragment(this)
            );
        }
    }

    @Override
    public void onRefresh() {
        update();
    }

    public GlobalMessageFragment setMessage(PgGlobalMessage message) {
        this.message = message;
        return this;
    }

    public GlobalMessageFragment setColor(GlobalMessageColors color) {
        this.color = color;
        return this;
    }

    /**
     * The offset is rounded to whole pixels; 0 means no slide, and comments show at once.
     */
    public GlobalMessageFragment setSourceYLocation(float sourceYLocation) {
        this.sourceYLocation = Math.round(sourceYLocation);
        return this;
    }

}
