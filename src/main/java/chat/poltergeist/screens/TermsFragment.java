/*
 * Shows the terms of use: it inflates the terms layout, binds it, replaces emojis in its views and
 * sets the toolbar title. It keeps no state, and its screen name is always Terms.
 */
package chat.poltergeist.screens;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import chat.poltergeist.R;
import chat.poltergeist.data.ScreenName;
import chat.poltergeist.util.EmojiUtil;
import chat.poltergeist.util.Emojis;

/**
 * Screen showing the terms of use (R.string.terms_text).
 */
public class TermsFragment extends PgFragment {

    public TermsFragment() {
        // The title is set at construction, before any view exists; onCreateView sets the toolbar
        // with the same string.
        setTitle(Emojis.NOTEBOOK, R.string.screen_terms);
    }

    @Override
    public @Nullable View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.screen_terms, container, false);
        ButterKnife.inject(this, view);
        EmojiUtil.injectEmojisInViews(view);
        setupToolbar(R.string.screen_terms);
        return view;
    }

    @Override
    public ScreenName getScreenName() {
        return ScreenName.Terms;
    }
}
