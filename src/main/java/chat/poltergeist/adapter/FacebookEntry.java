/*
 * A list row holding the Facebook buttons layout. bind passes the row's view and the current
 * activity to PgFacebook.configureBtns, with a flag that is true when the user has five or fewer
 * contacts. The ViewHolder is empty because nothing in this layout is injected.
 */
package chat.poltergeist.adapter;

import android.view.View;

import chat.poltergeist.R;
import chat.poltergeist.data.DataManager;
import chat.poltergeist.data.PgFacebook;

/**
 * List entry showing the Facebook buttons.
 */
public class FacebookEntry extends ViewHolderEntry<FacebookEntry.ViewHolder> {
    public FacebookEntry() {
        super(R.layout.facebook_buttons, ViewHolder.class);
    }

    @Override
    public void bind(View view, ViewHolder holder) {
        PgFacebook.configureBtns(DataManager.getInstance().getCurrentActivity(), view,
                                 DataManager.getInstance().getContacts().size() <= 5, null, null);
    }

    public static final class ViewHolder { }
}
