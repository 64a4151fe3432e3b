/*
 * Hosts four pages (global stream, conversations, contacts and settings) in a ViewPager with a
 * TabLayout and a floating action button whose icon follows the page. The fragment is retained and
 * inflates its view once. It builds the pager and tabs in a posted runnable, so tab setup and any
 * pending showTabOnCreate selection happen after onCreateView returns. Tabs 1 and 2 show a badge
 * when their pages report news, refreshed on resume and on "users" data updates. Selecting a tab
 * switches the page, animates the fab and tracks the screen; reselecting notifies pages that
 * implement Reselectable.
 */
package chat.poltergeist.screens;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import chat.poltergeist.R;
import chat.poltergeist.data.DataManager;
import chat.poltergeist.data.ScreenName;
import chat.poltergeist.data.UpdateableList;
import chat.poltergeist.util.InputUtil;
import chat.poltergeist.util.PgRes;

import na.gl.util.StateListColorFilteredDrawable;

public class TabsFragment extends PgFragment implements DataManager.DataListener {

	/**
	 * Implemented by pages that react when their already-selected tab is tapped again.
	 */
	public interface Reselectable {
		public void reselected();
	}

	@InjectView(R.id.tabs)
	TabLayout tabs;

	@InjectView(R.id.viewPager)
	ViewPager viewPager;

	@InjectView(R.id.fab)
	FloatingActionButton fab;

	private View contentView;

	private GlobalStreamFragment globalStreamFragment = new GlobalStreamFragment();

	private ConversationListFragment conversationListFragment = new ConversationListFragment();

	private ContactsFragment contactsFragment = new ContactsFragment();

	private SettingsFragment settingsFragment = new SettingsFragment();

	/**
	 * This order fixes the tab indexes used throughout: 0 global, 1 conversations, 2 contacts, 3
	 * settings.
	 */
	private PgFragment[] fragments = new PgFragment[] { globalStreamFragment,
			conversationListFragment, contactsFragment, settingsFragment };

	/**
	 * Tab index to select once the tabs exist; -1 means none.
	 */
	private int showTabOnCreate = -1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setHasOptionsMenu(false);
		// A retained instance keeps contentView and the page fragments across configuration
		// changes, and onCreateView relies on that to reuse the view.
		setRetainInstance(true);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// Only the first call inflates, so the posted setup runs once; later calls return the same
		// view.
		if (contentView == null) {

			contentView = inflater
					.inflate(R.layout.screen_tabs, container, false);
			ButterKnife.inject(this, contentView);

			// fill tabs in a posted runnable
			Handler handler = new Handler();
			handler.post(new Runnable() {

				@Override
				public void run() {

					// setup view pager
					FragmentStatePagerAdapter pagerAdapter = new FragmentStatePagerAdapter(
							getFragmentManager()) {

						@Override
						public Parcelable saveState() {

							// Returning null saves no pager state.
							return null;
						}

						@Override
						public int getCount() {

							return fragments.length;
						}

						@Override
						public Fragment getItem(int position) {

							return fragments[position];
						}
					};
					viewPager.setAdapter(pagerAdapter);
					// A limit of 5 exceeds the four pages, so every page stays alive once it has
					// been created.
					viewPager.setOffscreenPageLimit(5);

					// setup tabs
					tabs.setupWithViewPager(viewPager);
					tabs.setTabGravity(TabLayout.GRAVITY_FILL);
					// Tabs 0 and 3 get fixed icons, while tabs 1 and 2 get theirs from updateTabs,
					// with news badges.
					configureTab(0, R.drawable.ico_tabs_global, 0);
					updateTabs();
					configureTab(3, R.drawable.ico_tabs_settings, 0);

					tabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

						@Override
						public void onTabUnselected(TabLayout.Tab tab) {

						}

						@Override
						public void onTabSelected(final TabLayout.Tab tab) {

							viewPager.setCurrentItem(tab.getPosition());

							animateFab(tab.getPosition());

							DataManager.getInstance()
									.getTracker()
									.trackScreen(
											DataManager.getInstance()
													.getCurrentActivity());
						}

						@Override
						public void onTabReselected(TabLayout.Tab tab) {

							PgFragment pgFragment = fragments[tab.getPosition()];
							if (pgFragment instanceof Reselectable) {
								((Reselectable) pgFragment).reselected();
							}
						}
					});

					// Sets up the fab for page 0 directly, since the listener reacts only to later
					// selections.
					animateFab(0);

					// Applies a tab that showTabSave requested before the tabs existed.
					if (showTabOnCreate != -1) {
						TabLayout.Tab tabAt = tabs.getTabAt(showTabOnCreate);
						if (tabAt != null) {
							tabAt.select();
						}
					}
				}
			});
		}
		return contentView;
	}

	@Override
	public void onResume() {
		super.onResume();

		// close keyboard
		InputUtil.close(contentView);

		DataManager.getInstance().addListener(this);
		// This can run before the posted setup; configureTab then sees a tab count of 0 and
		// changes nothing.
		updateTabs();
		globalStreamFragment.onTabsResumed();
		conversationListFragment.onTabsResumed();
	}

	@Override
	public void onPause() {
		super.onPause();

		DataManager.getInstance().removeListener(this);
	}

	@Override
	public void updated(String type, boolean success, UpdateableList<?> list) {
		if ("users".equals(type)) {
			updateTabs();
		}
	}

	public void updateTabs() {
		configureTab(1, R.drawable.ico_tabs_chats, conversationListFragment.hasNews() ? R.drawable.ico_tabs_bubble_chat : 0);
		configureTab(2, R.drawable.ico_tabs_friends, contactsFragment.hasNews() ? R.drawable.ico_tabs_bubble_friends : 0);
	}

	private void configureTab(int index, @DrawableRes int icon, @DrawableRes int hint) {
		// Skips indexes the layout lacks; before setupWithViewPager the count is 0, so every call
		// is a no-op.
		if (tabs.getTabCount() > index) {
			TabLayout.Tab tabAt = tabs.getTabAt(index);
			if (tabAt != null) {
				// The icon is multiplied by the primary colour only in the selected state; a
				// non-zero hint is layered on top as a badge.
				StateListColorFilteredDrawable d = new StateListColorFilteredDrawable(
						new Drawable[] { PgRes.getDrawable(icon) });
				d.addState(
						new int[] { android.R.attr.state_selected },
						PgRes.COL_PRIMARY_1, PorterDuff.Mode.MULTIPLY);
				if (hint == 0) {
					tabAt.setIcon(d);
				} else {
					LayerDrawable ld = new LayerDrawable(new Drawable[] { d, PgRes.getDrawable(hint) });
					tabAt.setIcon(ld);
				}
			}
		}
	}

	@Override
	public ScreenName getScreenName() {

		// Uses the pending tab when the views are gone, and a negative index falls back to 0; a
		// position of -1 maps to the global page.
		int index = showTabOnCreate;
		if (tabs != null) {
			index = tabs.getSelectedTabPosition();
		}

		if (index < 0 || index > fragments.length) {
			index = 0;
		}

		return fragments[index].getScreenName();
	}

	protected void animateFab(final int position) {

		// Shrinks the fab to scale 0 over 150 ms when it is visible, or 1 ms when hidden. When
		// that ends, a page whose getFabIcon is 0 hides the fab; otherwise the fab gets the icon
		// and grows back.
		fab.animate()
				// /////////// Scale to 0
				.scaleX(0.0f)
				.scaleY(0.0f)
				.setDuration(fab.getVisibility() == View.VISIBLE ? 150 : 1)
				// /////////// /Scale to 0
				// /////////// Listener
				.setListener(new AnimatorListenerAdapter() {

					@Override
					public void onAnimationEnd(Animator animation) {

						PgFragment pgFragment = fragments[position];
						int fabIcon = pgFragment.getFabIcon();

						if (fabIcon == 0) {

							fab.setVisibility(View.GONE);
						} else {

							fab.setVisibility(View.VISIBLE);
							// The grow animation clears the listener, so its end does not run this
							// icon swap again.
							fab.setImageResource(fabIcon);

							// scale up
							fab.animate()
									// /////////// Scale to full
									.scaleX(1.0f)
									.scaleY(1.0f)
									.setDuration(150)
									// /////////// /Scale to full
									.setListener(null).start();
						}
					}
				}).start();
	}

	/**
	 * The page showing, or null before the pager exists.
	 */
	public PgFragment getCurrentPage() {
		return viewPager == null ? null : fragments[viewPager.getCurrentItem()];
	}

	@OnClick(R.id.fab)
	public void onFabClick() {

		getCurrentPage().onFabClicked();
	}

	@Override
	public boolean onBackPressed() {

		// Returning false leaves back handling to the caller.
		return false;
	}

	public void showConversationList() {
		showTabSave(1);
	}

	public void showContactList() {
		showTabSave(2);
	}

	public void showSettings() {
		showTabSave(3);
	}

	/**
	 * Selects the tab now when it exists; otherwise the index is stored for the posted setup in
	 * onCreateView. Calling showSettings before the pager is attached stores 3.
	 */
	private void showTabSave(int index) {
		if (tabs != null && tabs.getTabCount() > index) {
			TabLayout.Tab tabAt = tabs.getTabAt(index);
			if (tabAt == null) {
				showTabOnCreate = index;
			} else {
				tabAt.select();
			}
		} else {
			showTabOnCreate = index;
		}
	}
}
