/*
 * Binds the views of the global stream screen to the fragment's fields, and clears them again.
 * inject first lets the parent injector bind its own fields, then looks up each required view by
 * id and casts it into the matching field. reset works the same way, parent first.
 */
package chat.poltergeist.screens;

import android.view.View;

import butterknife.ButterKnife;

import chat.poltergeist.R;

public class GlobalStreamFragment$$ViewInjector<T extends GlobalStreamFragment> extends PgFragment$$ViewInjector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        super.inject(finder, target, source);
        // findRequiredView fails when the id is absent from source; the string names the field for
        // that error message.
        View view = finder.findRequiredView(source, R.id.list, "field 'list'");
        target.list = finder.castView(view, R.id.list, "field 'list'");

        view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
        target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");

        view = finder.findRequiredView(source, R.id.listPopuplar, "field 'listPopuplar'");
        target.listPopuplar = finder.castView(view, R.id.listPopuplar, "field 'listPopuplar'");

        view = finder.findRequiredView(source, R.id.refreshPopuplar, "field 'refreshPopuplar'");
        target.refreshPopuplar = finder.castView(view, R.id.refreshPopuplar, "field 'refreshPopuplar'");

        // The tab bar and pager use platform ids (android.R.id), so the layout must declare them
        // with exactly those ids.
        view = finder.findRequiredView(source, android.R.id.tabs, "field 'tabs'");
        target.tabs = finder.castView(view, android.R.id.tabs, "field 'tabs'");

        view = finder.findRequiredView(source, android.R.id.tabcontent, "field 'viewPager'");
        target.viewPager = finder.castView(view, android.R.id.tabcontent, "field 'viewPager'");

    }

    @Override
    public void reset(T target) {
        super.reset(target);
        // Clearing each field drops the fragment's references to the old view tree.
        target.list = null;
        target.refresh = null;

        target.listPopuplar = null;
        target.refreshPopuplar = null;

        target.tabs = null;
        target.viewPager = null;
    }
}
