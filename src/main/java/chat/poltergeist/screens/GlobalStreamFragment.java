/*
 * Shows the global message stream in two swipeable pages, newest and popular, each a
 * pull-to-refresh list fed from DataManager. The fragment registers as a DataManager listener in
 * onCreate. When either list reports back, updated() stops the matching spinner and reloads the
 * matching adapter. The view tree is inflated and wired once, then returned again on later
 * onCreateView calls. One HidingScrollListener, shared by both lists, slides the tab bar away on
 * scroll and brings it back when a tab is chosen or reselected.
 */
package chat.poltergeist.screens;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import butterknife.ButterKnife;
import butterknife.InjectView;

import chat.poltergeist.R;
import chat.poltergeist.adapter.global.GlobalMessageAdapter;
import chat.poltergeist.data.DataManager;
import chat.poltergeist.data.PgGlobalMessage;
import chat.poltergeist.data.ScreenName;
import chat.poltergeist.data.UpdateableList;
import chat.poltergeist.util.Emojis;
import chat.poltergeist.util.HidingScrollListener;
import chat.poltergeist.util.MessageUtil;
import chat.poltergeist.util.ViewPagerChildrenAdapter;
import chat.poltergeist.view.RecyclerVierWithDecryptButtons;

import java.util.ArrayList;

public class GlobalStreamFragment extends PgFragment implements SwipeRefreshLayout.OnRefreshListener, DataManager.DataListener, TabsFragment.Reselectable {
    @InjectView(R.id.list)
    RecyclerVierWithDecryptButtons list;
    @InjectView(R.id.refresh)
    SwipeRefreshLayout refresh;

    @InjectView(R.id.listPopuplar)
    RecyclerVierWithDecryptButtons listPopuplar;

    @InjectView(R.id.refreshPopuplar)
    SwipeRefreshLayout refreshPopuplar;

    @InjectView(android.R.id.tabs)
    TabLayout tabs;
    @InjectView(android.R.id.tabcontent)
    ViewPager viewPager;

    /**
     * Cached root view. Non-null means the views and listeners are already set up, so onCreateView
     * returns it unchanged.
     */
    private View contentView;

    /**
     * Each getMessages call copies DataManager's current global list into a new ArrayList, so the
     * adapter works on a snapshot rather than the live list.
     */
    private GlobalMessageAdapter adapter = new GlobalMessageAdapter(null) {
        @Override
        @NonNull
        public ArrayList<PgGlobalMessage> getMessages() {
            return new ArrayList<>(DataManager.getInstance().getGlobalMessages());
        }

        @Override
        public void onMessageVoted(PgGlobalMessage message) {
            super.onMessageVoted(message);
            // A vote also reloads the popular page, since one message can be on both. The
            // reference to adapterPopular is only used once votes arrive, by which time both
            // fields are initialised.
            adapterPopular.updateValues();
        }
    };
    /**
     * Mirror of adapter for the popular list; a vote here reloads the newest page.
     */
    private GlobalMessageAdapter adapterPopular = new GlobalMessageAdapter(null) {
        @Override
        @NonNull
        public ArrayList<PgGlobalMessage> getMessages() {
            return new ArrayList<>(DataManager.getInstance().getGlobalMessagesPopular());
        }

        @Override
        public void onMessageVoted(PgGlobalMessage message) {
            super.onMessageVoted(message);
            adapter.updateValues();
        }
    };

    /**
     * Must be created in onCreateView before initList runs, because initList hands it to both
     * lists as their scroll listener; reversing that order would leave the lists with null.
     */
    private HidingScrollListener hidingScrollListener;

    public GlobalStreamFragment() {
        setTitle(Emojis.SPEECH_BALLOON, R.string.screen_global_stream);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers before any view exists; from then on updated() is called for each list
        // DataManager reports on.
        DataManager.getInstance().addListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates and wires everything; later calls skip straight to
        // returning the cached view.
        if (contentView == null) {
            contentView = new View(container.getContext());
            contentView = inflater.inflate(R.layout.screen_global_stream, container, false);
            // Injection has to come before any use of tabs, viewPager, list or refresh below,
            // since those fields are null until then.
            ButterKnife.inject(this, contentView);

            tabs.addTab(tabs.newTab().setTag("").setText(R.string.global_stream_post_new));
            tabs.addTab(tabs.newTab().setTag("").setText(R.string.global_stream_post_popular));

            ViewPagerChildrenAdapter pagerAdapter = new ViewPagerChildrenAdapter(viewPager);
            pagerAdapter.addTitle(R.string.global_stream_post_new);
            pagerAdapter.addTitle(R.string.global_stream_post_popular);

            viewPager.setAdapter(pagerAdapter);
            // A limit of 5 exceeds the two pages, so neither page is torn down while the other is
            // shown.
            viewPager.setOffscreenPageLimit(5);
            tabs.setupWithViewPager(viewPager);

            tabs.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // On each layout of the tab bar, both lists get a top padding equal to its
                    // height so the first row starts below the bar. The refresh spinners start at
                    // half a bar height and end at one and a half. For example, a 96 px bar gives
                    // 96 px padding and a spinner travelling from 48 to 144 px.
                    int height = tabs.getHeight();
                    list.setPadding(0, height, 0, list.getPaddingBottom());
                    listPopuplar.setPadding(0, height, 0, list.getPaddingBottom());
                    refresh.setProgressViewOffset(true, height/2, 3*height/2);
                    refreshPopuplar.setProgressViewOffset(true, height/2, 3*height/2);
                }
            });

            hidingScrollListener = new HidingScrollListener(tabs) {
                @Override
                public void onMoved(int distance) {
                    // The bar follows the scroll by moving up distance pixels.
                    tabs.setTranslationY(-distance);
                }

                @Override
                public void onShow() {
                    tabs.animate()
                            .translationY(0)
                            .setInterpolator(new DecelerateInterpolator(2))
                            .start();
                }

                @Override
                public void onHide() {
                    // Moving up by its own full height takes the bar completely off the top of the
                    // lists.
                    tabs.animate()
                            .translationY(-tabs.getHeight())
                            .setInterpolator(new DecelerateInterpolator(2))
                            .start();
                }
            };

            tabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Show the tabs
                    viewPager.setCurrentItem(tab.getPosition());
                    // A freshly shown page may be scrolled, so the bar is forced back into view.
                    hidingScrollListener.setVisible();
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            initList(list, adapter);
            initList(listPopuplar, adapterPopular);
            refresh.setOnRefreshListener(this);
            refreshPopuplar.setOnRefreshListener(this);

            // Both calls post their work to the list, so the adapters load and spinners are
            // checked after this view is attached.
            postUpdateValues();
            showRefreshingIfNecessary();
        }
        return contentView;
    }

    /**
     * Wires one page: a vertical list showing the adapter, with the adapter also acting as the
     * list's decryption adapter and knowing its list. The shared hidingScrollListener is set as
     * the scroll listener, so this must run after that listener is created.
     */
    private void initList(RecyclerVierWithDecryptButtons list, GlobalMessageAdapter adapter) {
        list.setAdapter(adapter);
        LinearLayoutManager llm = new LinearLayoutManager(list.getContext(), LinearLayoutManager.VERTICAL, false);
        list.setLayoutManager(llm);
        list.setDecryptionAdapter(adapter);
        adapter.setRecyclerView(list);
        list.setDecryptId(R.id.encrypted);
        list.setHasFixedSize(true);
        // With no item animator, reloads from updateValues replace rows without per-item
        // animation.
        list.setItemAnimator(null);
        list.setOnScrollListener(hidingScrollListener);
    }

    /**
     * Called by the tabs container on resume. The null check skips the work until onCreateView has
     * injected the views.
     */
    public void onTabsResumed() {
        if (list != null) {
            list.requestLayout();
            postUpdateValues();
            showRefreshingIfNecessary();
        }
    }

    protected void showRefreshingIfNecessary() {
        // Checks after one second and turns on each spinner only if its list is still updating. An
        // update that ends within that second never shows a spinner.
        list.postDelayed(new Runnable() {
            @Override
            public void run() {
                DataManager dataManager = DataManager.getInstance();

                if (dataManager.getGlobalMessages().isUpdating()) {
                    refresh.setRefreshing(true);
                }
                if (dataManager.getGlobalMessagesPopular().isUpdating()) {
                    refreshPopuplar.setRefreshing(true);
                }
            }
        }, 1000);
    }

    protected void postUpdateValues() {
        // Runs on the next animation frame on the UI thread and reloads both pages from
        // DataManager's current lists.
        list.postOnAnimation(new Runnable() {
            @Override
            public void run() {
                adapter.updateValues();
                adapterPopular.updateValues();
            }
        });
    }

    @Override
    public ScreenName getScreenName() {
        return ScreenName.GlobalStream;
    }

    @Override
    public int getFabIcon() {
        return R.drawable.ico_pen;
    }

    @Override
    public void onFabClicked() {
        LoggedInActivity activity = (LoggedInActivity) getActivity();
        // The post screen opens only when the online check passes.
        if (MessageUtil.checkOnline(activity)) {
            activity.setFragment(new GlobalPostFragment());
        }
    }

    @Override
    public void onRefresh() {
        // Both spinners start here. Each stops only when updated() reports its own list.
        refresh.setRefreshing(true);
        refreshPopuplar.setRefreshing(true);
        DataManager.getInstance().updateGlobalMessages();
    }

    @Override
    public void updated(String type, boolean success, UpdateableList<?> list) {
        DataManager dataManager = DataManager.getInstance();
        // Lists are matched by identity against DataManager's two global lists; reports for any
        // other list are ignored.
        if (list == dataManager.getGlobalMessages()) {
            refresh.setRefreshing(false);
            adapter.updateValues();
        } else if (list == dataManager.getGlobalMessagesPopular()) {
            refreshPopuplar.setRefreshing(false);
            adapterPopular.updateValues();
        }
    }

    @Override
    public void reselected() {
        // Reselecting the tab refreshes both lists, scrolls both pages to the top and brings the
        // bar back.
        onRefresh();
        list.scrollToPosition(0);
        listPopuplar.scrollToPosition(0);
        hidingScrollListener.setVisible();
    }
}
