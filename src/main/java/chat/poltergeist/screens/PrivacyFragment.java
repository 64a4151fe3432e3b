/*
 * Shows a privacy policy screen. The constructor sets the emoji and title, and onCreateView
 * inflates the layout, binds webView through ButterKnife, sets up the toolbar and loads a fixed
 * policy page into the web view.
 */
package chat.poltergeist.screens;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import chat.poltergeist.R;
import chat.poltergeist.data.ScreenName;
import chat.poltergeist.util.Emojis;

public class PrivacyFragment extends PgFragment {

    public PrivacyFragment() {
        setTitle(Emojis.NOTEBOOK,R.string.screen_privacy);
    }

    @Override
    public @Nullable View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.screen_privacy, container, false);
        // Injection must come before loadUrl, since webView is null until ButterKnife assigns it.
        ButterKnife.inject(this, view);
        setupToolbar(R.string.screen_privacy);
        webView.loadUrl("https://www.iubenda.com/privacy-policy/366403");
        return view;
    }

    @Override
    public ScreenName getScreenName() {
        return ScreenName.Privacy;
    }

    public @InjectView(R.id.webView) WebView webView;

}
