package chat.poltergeist.util;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

/**
 * Moves a tab bar out of the way while a list scrolls down and brings it back while it scrolls
 * up. During a drag onMoved reports how far the bar is pushed up (0 = fully shown, the bar's
 * height = fully hidden); when scrolling stops the bar snaps to shown or hidden through onShow or
 * onHide.
 */
public abstract class HidingScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Part of the bar's height that must be scrolled away before it snaps to hidden.
     */
    private static final float HIDE_THRESHOLD = 0.5f;

    private final TabLayout tabs;
    private int offset = 0;

    public HidingScrollListener(TabLayout tabs) {
        this.tabs = tabs;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int height = tabs.getHeight();
        // Before the bar is laid out its height is 0. Skipping keeps offset from being clamped to
        // nothing.
        if (height == 0) return;
        // dy is positive while scrolling down, so offset grows toward height. For example, height
        // 56, offset 40 and dy 30 give 56.
        offset = Math.max(0, Math.min(height, offset + dy));
        // At the top of the list the bar is always shown in full.
        if (!recyclerView.canScrollVertically(-1)) {
            offset = 0;
        }
        onMoved(offset);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            int height = tabs.getHeight();
            // More than half scrolled away snaps to hidden, e.g. 29 of 56. At the top of the list
            // the bar always snaps to shown.
            if (offset > height * HIDE_THRESHOLD && recyclerView.canScrollVertically(-1)) {
                offset = height;
                onHide();
            } else {
                offset = 0;
                onShow();
            }
        }
    }

    /**
     * Shows the bar in full at once, e.g. after switching to another list.
     */
    public void setVisible() {
        offset = 0;
        onShow();
    }

    public abstract void onMoved(int distance);

    public abstract void onShow();

    public abstract void onHide();
}
