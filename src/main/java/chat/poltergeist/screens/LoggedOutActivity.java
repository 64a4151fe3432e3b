package chat.poltergeist.screens;

import android.support.v7.widget.Toolbar;
import android.view.View;

import chat.poltergeist.R;

/**
 * Base of the screens shown without a session (welcome, login, registration, login mail). A
 * toolbar in the content gets a back arrow that closes the screen; a login goes on to the chats.
 */
public abstract class LoggedOutActivity extends PgActivity {

    /**
     * Logged-out screens never stay after a login. They hand over to the chats, which clears the
     * task.
     */
    @Override
    public void onLogin() {
        super.onLogin();
        startConversationListActivity();
    }

    /**
     * Runs on every setContentView, so subclasses need no toolbar setup. Layouts whose
     * R.id.toolbar is not a Toolbar are left alone.
     */
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        View view = findViewById(R.id.toolbar);
        if (view instanceof Toolbar) {
            Toolbar toolbar = (Toolbar) view;
            toolbar.setNavigationIcon(R.drawable.ico_back);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }
}
