package chat.poltergeist.util;

import android.support.annotation.StringRes;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages over the views a layout declares inside a ViewPager. The constructor takes the pager's
 * (non-decor) children as the pages, in layout order, and leaves them in the pager, so their views
 * can be found before the first layout; a page the pager destroyed is added back when shown.
 * Titles, for a TabLayout set up with the pager, are added in page order with addTitle.
 */
public class ViewPagerChildrenAdapter extends PagerAdapter {

    private final List<View> pages = new ArrayList<>();
    private final List<CharSequence> titles = new ArrayList<>();
    private final ViewPager pager;

    public ViewPagerChildrenAdapter(ViewPager pager) {
        this.pager = pager;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            // Decor children, such as a title strip, belong to the pager, not to the pages.
            if (lp instanceof ViewPager.LayoutParams && ((ViewPager.LayoutParams) lp).isDecor) {
                continue;
            }
            pages.add(child);
        }
    }

    public void addTitle(@StringRes int resId) {
        titles.add(pager.getContext().getString(resId));
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = pages.get(position);
        // A page still attached from the layout must not be added again, since addView throws for
        // a child that already has a parent.
        if (page.getParent() == null) {
            container.addView(page);
        }
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page is only detached. It stays in pages, so instantiateItem can add the same view
        // back.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view itself is the key object returned by instantiateItem.
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A page without a title yet gets null instead of an index error.
        return position < titles.size() ? titles.get(position) : null;
    }
}
