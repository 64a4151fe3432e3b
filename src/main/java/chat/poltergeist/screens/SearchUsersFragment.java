/*
 * Drives an add-contact screen with three tabs: a username search, a search by gender, age range
 * and country, and a list of suggested contacts. Typing or changing a filter builds a SearchConfig
 * and passes it to searchFor. searchFor stores it in searchNext and wakes one background worker,
 * which takes the latest config, calls the findUsers API, and posts loading, error or result rows
 * to the matching ListView on the UI thread. Only the newest pending request is kept, so fast
 * typing skips the queries in between. The worker runs while the fragment is resumed, and onPause
 * wakes it so it can exit.
 */
package chat.poltergeist.screens;

import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import chat.poltergeist.R;
import chat.poltergeist.adapter.DefaultEntry;
import chat.poltergeist.adapter.ObjectAdapter;
import chat.poltergeist.api.DataResponse;
import chat.poltergeist.data.DataManager;
import chat.poltergeist.data.PgFacebook;
import chat.poltergeist.data.PgUser;
import chat.poltergeist.data.ScreenName;
import chat.poltergeist.data.UpdateableList;
import chat.poltergeist.util.BasicTextWatcher;
import chat.poltergeist.util.EmojiUtil;
import chat.poltergeist.util.InputUtil;
import chat.poltergeist.util.LocaleUtil;
import chat.poltergeist.util.PgRes;
import chat.poltergeist.util.UiThreadUtil;
import chat.poltergeist.util.ViewPagerChildrenAdapter;
import chat.poltergeist.util.ViewUtil;

import com.edmodo.rangebar.RangeBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class SearchUsersFragment extends PgFragment implements  DataManager.DataListener, RangeBar.OnRangeBarChangeListener {
	/**
	 * Filter state for the second tab, where null or 0 means no filter. Each set value becomes one
	 * query parameter in searchThread.
	 */
	private String aslGender = null;
	private String aslCountry = null;
	private int aslAgeFrom = 0;
	private int aslAgeTo = 0;
	@InjectView(R.id.list) ListView list;
	@InjectView(R.id.aslList) ListView aslList;
	@InjectView(R.id.suggestionList) ListView suggestionList;
	@InjectView(android.R.id.tabs) TabLayout tabs;
	@InjectView(android.R.id.tabcontent) ViewPager viewPager;
	@InjectView(R.id.username) TextView usernameView;
	@InjectView(R.id.gender) TextView gender;
	@InjectView(R.id.age) RangeBar age;
	@InjectView(R.id.ageFrom) TextView ageFrom;
	@InjectView(R.id.ageTo) TextView ageTo;
	@InjectView(R.id.country) TextView country;
    private ObjectAdapter listAdapter;
    private ObjectAdapter aslAdapter;
    private ObjectAdapter facebookAdapter;
    /**
     * Inflated once and reused, so a later onCreateView hands back the same views, adapters and
     * listeners.
     */
    private View contentView;
    /**
     * Null when no worker is running. searchFor sets it and the worker clears it on exit, both
     * while holding this object's lock.
     */
    private Thread searchThread;
    /**
     * Holds only the most recent pending search. searchFor overwrites it, and the worker sets it
     * back to null when it takes the request.
     */
    private SearchConfig searchNext;
    
	@Override
	@Nullable
	public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
		// Returning the kept view skips all the setup below, so tabs and listeners are never added
		// twice.
		if(contentView!=null) return contentView;
		contentView=inflater.inflate(R.layout.screen_search_users, container, false);
		
        ButterKnife.inject(this, contentView);
        EmojiUtil.injectEmojisInViews(contentView);
        setupToolbar("");
        
        this.listAdapter=new ObjectAdapter(inflater.getContext());
        this.list.setVisibility(View.GONE);
        this.list.setAdapter(this.listAdapter);
        this.list.setOnItemClickListener(this.listAdapter);
        this.aslAdapter=new ObjectAdapter(inflater.getContext());
        this.aslList.setVisibility(View.GONE);
        this.aslList.setAdapter(this.aslAdapter);
        this.aslList.setOnItemClickListener(this.listAdapter);
        this.facebookAdapter=new ObjectAdapter(inflater.getContext());
        suggestionList.setAdapter(this.facebookAdapter);
        suggestionList.setOnItemClickListener(this.facebookAdapter);
        
        ViewUtil.setAllCompoundDrawableColorFilter(usernameView, PgRes.COL_PRIMARY_4);
        
        usernameView.addTextChangedListener(new BasicTextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				final String text=s.toString();
				// A non-null name marks this as a username search with the other filters unset. If
				// the trimmed name is empty, the worker hides the list instead of querying.
				searchFor(new SearchConfig(text.trim(), null, 0, 0, null));
			}
		});
        
        // Tapping the right-hand drawable clears the search text
        usernameView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction()==MotionEvent.ACTION_DOWN){
					// A touch counts as the clear icon when it lands within twice the right
					// drawable's width of the end. For example, a width of 400 and an icon of 24
					// means any x above 352. Returning false lets the text view still handle the
					// touch normally.
					if(event.getX()>usernameView.getWidth()-usernameView.getCompoundDrawables()[2].getIntrinsicWidth()*2){
						usernameView.setText("");
					}
				}
				return false;
			}
		});
        
        // Tab order must match the page titles below and the positions 0, 1 and 2 tested in
        // onTabSelected.
        tabs.addTab(tabs.newTab().setTag("").setText(R.string.contacts_add_poltergeist));
        tabs.addTab(tabs.newTab().setTag("").setText(R.string.contacts_add_asl));
        tabs.addTab(tabs.newTab().setTag("").setText(R.string.contacts_add_facebook));
        ViewPagerChildrenAdapter pagerAdapter=new ViewPagerChildrenAdapter(viewPager);
		pagerAdapter.addTitle(R.string.contacts_add_poltergeist);
		pagerAdapter.addTitle(R.string.contacts_add_asl);
		pagerAdapter.addTitle(R.string.contacts_add_facebook);
		viewPager.setAdapter(pagerAdapter);
        // A limit above the three pages keeps every page alive, so list contents survive tab
        // switches.
        viewPager.setOffscreenPageLimit(5);
		tabs.setupWithViewPager(viewPager);
		tabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabUnselected(TabLayout.Tab tab) {}
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				viewPager.setCurrentItem(tab.getPosition());
				
		        // Only the first tab uses the username field. The other tabs shrink it to zero
		        // width and close the keyboard.
		        if(tab.getPosition()==0){
		        	usernameView.getLayoutParams().width=ViewGroup.LayoutParams.MATCH_PARENT;
		        	toolbar.setTitle("");
		        }
		        else if(tab.getPosition()==1){
		        	usernameView.getLayoutParams().width=0;
		        	toolbar.setTitle(R.string.contacts_add_asl_title);
		        	InputUtil.close(usernameView);
		        }
		        else{
		        	usernameView.getLayoutParams().width=0;
		        	toolbar.setTitle(R.string.contacts_add_facebook_title);
		        	InputUtil.close(usernameView);
		        }
			}
			
			@Override
			public void onTabReselected(TabLayout.Tab tab) {}
		});
        
		// This must run before filterSuggestions, which returns early while the suggestion list is
		// GONE.
		updateFbButtons();
		filterSuggestions("");
		
		this.age.setOnRangeBarChangeListener(this);
		// Both ages start at 0, so the labels first show the "all" text.
		updateAgeFromAndTo();
        
        return contentView;
	}
	
    private void updateFbButtons() {
		List<PgUser> suggestions=DataManager.getInstance().getContactSuggestions();
		// The third argument is true when there are fewer than five suggestions.
		PgFacebook.configureBtns(DataManager.getInstance().getCurrentActivity(), viewPager, suggestions.size()<5, null, null);
		if(DataManager.getInstance().getConnectedAccountByType("facebook")==null){
			suggestionList.setVisibility(View.GONE);
		}
		else{
	        suggestionList.setVisibility(View.VISIBLE);
		}
	}

	private void filterSuggestions(String name){
    	// The list is GONE when updateFbButtons found no connected facebook account, and then
    	// there is nothing to filter.
    	if(this.suggestionList.getVisibility()==View.GONE) return;
		List<PgUser> suggestions=DataManager.getInstance().getContactSuggestions();
		List<PgUser> filteredSuggestions=new ArrayList<>();
		for(PgUser u : suggestions){
			if(u.containsText(name)) filteredSuggestions.add(u);
		}
	    // filteredSuggestions is a fresh list, so the removal of the current user in
	    // showResultList does not change DataManager's list.
	    showResultList(this.suggestionList, this.facebookAdapter, filteredSuggestions);
    }

    @Override
	public void onResume() {
		super.onResume();
		// Registering here and unregistering in onPause means updated only runs while the fragment
		// is resumed.
		DataManager.getInstance().addListener(this);
		
		updateFbButtons();
		
		usernameView.requestFocus();
	}
    
	@Override
    public void onPause() {
    	super.onPause();
		DataManager.getInstance().removeListener(this);
        // Wakes a waiting worker so its loop re-checks isResumed and ends. notifyAll must be
        // called while holding the lock.
        synchronized(this){
        	notifyAll();
        }
	}
	
	/**
	 * Synchronized so that storing the request and checking or starting the worker are atomic with
	 * the worker taking requests and clearing searchThread.
	 */
	private synchronized void searchFor(SearchConfig s){
		this.searchNext=s;
		if(this.searchThread==null){
			this.searchThread=new Thread(){
				@Override
				public void run() {
					searchThread();
				}
			};
			this.searchThread.start();
		}
		// Wakes a worker blocked in wait(). If it is busy, it sees searchNext before it waits
		// again.
		notifyAll();
	}
	
	/**
	 * Runs only on the worker thread. Each pass takes the pending config under the lock, hides a
	 * list, queries, or shows an error, then waits until searchFor or onPause notifies.
	 */
	private void searchThread(){
		while(isResumed()){
			if(this.searchNext!=null){
				SearchConfig searchConfig;
				synchronized(this){
					searchConfig=this.searchNext;
					this.searchNext=null;
				}
				try{
					// Three cases. An empty name hides the username list. A null name with no
					// filters hides the second list; for example, this happens with both age ends
					// at "all" and gender and country at any. Anything else queries.
					if(searchConfig.name!=null && searchConfig.name.length()<1){
						hideList(this.list);
					}
					else if(searchConfig.name==null && searchConfig.isEmpty()){
						hideList(this.aslList);
					}
					else {
						showLoading(searchConfig);
						HashMap<String, String> parameters =new HashMap<>();
						// Only set filters are sent. For example, gender female with ageFrom 18
						// gives two parameters.
						if(searchConfig.name!=null) parameters.put("query[username]", searchConfig.name);
						if(searchConfig.gender!=null) parameters.put("query[profile][gender]", searchConfig.gender);
						if(searchConfig.ageFrom!=0) parameters.put("query[profile][age][from]", String.valueOf(searchConfig.ageFrom));
						if(searchConfig.ageTo!=0) parameters.put("query[profile][age][to]", String.valueOf(searchConfig.ageTo));
						if(searchConfig.country!=null) parameters.put("query[profile][country]", searchConfig.country);
	                    // execute() blocks until the response arrives, which is why the query runs
	                    // here and not on the UI thread.
	                    DataResponse result=DataManager.getInstance().getApi().findUsers(parameters, "true").execute().body();
	                    // Copied into a new list because showResultList removes the current user
	                    // from it.
	                    List<PgUser> users=new ArrayList<>(result.getObjects());
	                    // Uses the same null-name test as showLoading and showError to choose
	                    // between the username list and the second list.
	                    if(searchConfig.name!=null) showResultList(this.list, this.listAdapter, users);
	                    else showResultList(this.aslList, this.aslAdapter, users);
					}
				}
				catch(Exception ex){
					// Any failure leaves an error row in the list the search was for, and the loop
					// goes on.
					ex.printStackTrace();
					showError(searchConfig);
				}
			}
			
			synchronized(this){
				try {
					// Checked under the lock, so a request stored after the take above skips the
					// wait instead of being missed. An interrupt just falls through to the next
					// pass.
					if(this.searchNext==null) wait();
				} catch (InterruptedException e) {
				}
			}
		}
		synchronized(this){
			// Cleared under the lock so the next searchFor starts a new worker.
			this.searchThread=null;
		}
	}
	
	/**
	 * An immutable search request. A null name means a search by gender, age and country.
	 */
	private final class SearchConfig{
		public final String name;
		public final int ageFrom;
		public final int ageTo;
		public final String gender;
		public final String country;
		
		public SearchConfig(String name, String gender, int ageFrom, int ageTo, String country){
			this.name=name;
			this.ageFrom=ageFrom;
			this.ageTo=ageTo;
			this.gender=gender;
			this.country=country;
		}
		
		/**
		 * Only consulted when name is null, to tell a filterless search from a real one.
		 */
		public boolean isEmpty(){
			return this.name==null && this.gender==null && this.ageFrom==0 && this.ageTo==0 && country==null;
		}
	}
	
	private void showLoading(SearchConfig searchConfig){
		if(searchConfig.name!=null) showDefaultListItem(this.list, this.listAdapter, R.string.contacts_add_wait, R.drawable.ico_search_loading);
		else showDefaultListItem(this.aslList, this.aslAdapter, R.string.contacts_add_wait, R.drawable.ico_search_loading);
	}
	
	private void showError(SearchConfig searchConfig){
		if(searchConfig.name!=null) showDefaultListItem(this.list, this.listAdapter, R.string.contacts_add_error_general, R.drawable.ico_search_error_no_hit);
		else showDefaultListItem(this.aslList, this.aslAdapter, R.string.contacts_add_error_general, R.drawable.ico_search_error_no_hit);
	}
	
	/**
	 * Replaces the list contents with one message row with a tinted icon. If the drawable is null,
	 * the list stays visible but empty. Work is posted to the UI thread because the worker calls
	 * this.
	 */
	private void showDefaultListItem(final ListView list, final ObjectAdapter adapter, final @StringRes int string, final @DrawableRes int icon){
		UiThreadUtil.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				list.setVisibility(View.VISIBLE);
				adapter.clear();
				final Drawable drawable=PgRes.getDrawable(icon);
				final int color = PgRes.getColor(R.color.textLight);
				if(drawable!=null){
					drawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
					adapter.add(new DefaultEntry(EmojiUtil.replacePlaceholder(PgRes.getString(string))).setImage(drawable).setOddPosition(true));
				}
			}
		});
	}
	
	private void hideList(final ListView list){
		UiThreadUtil.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				list.setVisibility(View.GONE);
			}
		});
	}
	
	/**
	 * Drops the signed-in user from the results. If none remain, it shows the no-results row;
	 * otherwise it rebuilds the rows, each opening that user's profile.
	 */
	private void showResultList(final ListView list, final ObjectAdapter adapter, final List<PgUser> users) {
		UiThreadUtil.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				DataManager dataManager = DataManager.getInstance();
				users.remove(dataManager.getMe());
				if(users.size()==0){
					showDefaultListItem(list, adapter, R.string.contacts_add_no_search_result, R.drawable.ico_search_error_no_hit);
				}
				else{
					adapter.clear();
					boolean odd = false;
					for(final PgUser user : users){
						adapter.add(new DefaultEntry(user).setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								userClicked(user);
							}
						}).setOddPosition(odd?(odd=false):(odd=true)));
					}
				}
			}
		});
	}
	
	private void userClicked(PgUser user) {
		// getActivity returns null once the fragment is detached, and the click is then ignored.
		// The host must be a LoggedInActivity for the cast.
		LoggedInActivity act = (LoggedInActivity) getActivity();
		if(act!=null){
			act.setFragment(new ProfileFragment().setUser(user).setBackFragment(this));
		}
	}

	@Override
	public ScreenName getScreenName() {
		return ScreenName.FindFriend;
	}

	@Override
	public void updated(String type, boolean success, UpdateableList<?> list) {
		// Only changes to connected accounts matter here. They can show or hide the suggestion
		// list, which is then refilled with an empty filter.
		if("connected_accounts".equals(type)){
			updateFbButtons();
			filterSuggestions("");
		}
	}
	
	@OnClick(R.id.gender)
	public void onGenderClick(){
		final ArrayList<String> genders = new ArrayList<>();
		genders.add(PgRes.getString(R.string.settings_asl_gender_male));
		genders.add(PgRes.getString(R.string.settings_asl_gender_female));
		final AlertDialog.Builder builder=new AlertDialog.Builder(this.gender.getContext());
		builder.setItems(genders.toArray(new String[genders.size()]), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				final String oldAslGender=aslGender;
				// which follows the order of the genders list: 0 is male, 1 is female. The values
				// sent are fixed strings, whatever the display language.
				aslGender=which==0?"male":"female";
				gender.setText(genders.get(which));
				// Searches only when the choice changed, so picking the same gender again sends no
				// query.
				if(!StringUtils.equals(oldAslGender, aslGender)){
					searchAslList();
				}
			}
		});
		builder.setNeutralButton(R.string.settings_asl_gender_any, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// "Any" clears the filter and searches only if a gender was set.
				if(aslGender!=null){
					aslGender=null;
					gender.setText(R.string.settings_asl_gender_any);
					searchAslList();
				}
			}
		});
		builder.setNegativeButton(R.string.cancel, null);
		builder.show();
	}
	
	@OnClick(R.id.country)
	public void onCountryClick() {
		final SelectCountryDialog selectCountryDialog = new SelectCountryDialog(country.getContext());
		selectCountryDialog.setCallback(new SelectCountryDialog.CountryCallback() {
			@Override
			public void clicked(String country) {
				final String oldAslCountry = aslCountry;
				Locale locale = LocaleUtil.getLocale(country);
				// A value that LocaleUtil cannot map to a Locale clears the country filter.
				// Otherwise the label shows the country name in the device's language.
				if(locale == null) {
					aslCountry = null;
					SearchUsersFragment.this.country.setText(R.string.settings_asl_gender_any);
				}
				else {
					aslCountry = country;
					SearchUsersFragment.this.country.setText(locale.getDisplayCountry());
				}
				// As with gender, a query is sent only when the country actually changed.
				if(!StringUtils.equals(aslCountry, oldAslCountry)) {
					searchAslList();
				}
			}
		});
		selectCountryDialog.setAnyListener(new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if(aslCountry!=null){
					aslCountry=null;
					country.setText(R.string.settings_asl_gender_any);
					searchAslList();
				}
			}
		});
		// Scrolls the dialog to the current selection when there is one.
		if(aslCountry != null) {
			selectCountryDialog.setScrollCountry(aslCountry);
		}
		selectCountryDialog.show();
	}

	@Override
	public void onIndexChangeListener(RangeBar rangeBar, int from, int to) {
		final int oldAslFrom = aslAgeFrom;
		final int oldAslTo = aslAgeTo;
		
		// Range bar indexes are offset by 12. Index 0 gives 12, which is below 13, so it becomes 0
		// (no lower limit). Index 1 gives 13. An upper index of 18 gives 30, which becomes 0 (no
		// upper limit), while 17 gives 29.
		aslAgeFrom = from + 12;
		aslAgeTo  = to + 12;
		
		// The outermost range bar positions mean no age limit (0)
		if ( aslAgeFrom < 13 ) {
			aslAgeFrom = 0;
		}
		if ( aslAgeTo > 29 ) {
			aslAgeTo = 0;
		}
		
		// A query is sent only when a bound changed, so drag events at the same index send
		// nothing.
		if ( oldAslFrom != aslAgeFrom || oldAslTo != aslAgeTo ) {
			searchAslList();
		}
		
		// Labels are refreshed on every event, whether or not a search was started.
		updateAgeFromAndTo();
	}

	public void updateAgeFromAndTo(){
		// 0 shows the "all" text instead of a number.
		ageFrom.setText(aslAgeFrom == 0 ? PgRes.getString(R.string.contacts_add_asl_age_all) : String.valueOf(aslAgeFrom));
		ageTo.setText(aslAgeTo == 0 ? PgRes.getString(R.string.contacts_add_asl_age_all) : String.valueOf(aslAgeTo));
	}

	/**
	 * The name is always null, so results go to aslList. With every filter cleared, the worker
	 * hides that list instead of querying.
	 */
	public void searchAslList(){
		searchFor(new SearchConfig(null, aslGender, aslAgeFrom, aslAgeTo, aslCountry));
	}
}
