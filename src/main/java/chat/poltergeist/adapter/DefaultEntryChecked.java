/*
 * A DefaultEntry whose row ends with a check mark. createView takes the view built by the
 * superclass, which must be a ViewGroup for the cast to work, and appends an ImageView holding the
 * check icon tinted with primary1. bind, inherited from DefaultEntry, never touches that icon.
 */
package chat.poltergeist.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import chat.poltergeist.R;
import chat.poltergeist.data.PgUser;
import chat.poltergeist.util.PgRes;

/**
 * {@link DefaultEntry} which appends a check mark icon to its view.
 */
public class DefaultEntryChecked extends DefaultEntry {
    public DefaultEntryChecked(CharSequence line1) {
        super(line1);
    }

    public DefaultEntryChecked(PgUser pgUser) {
        super(pgUser);
    }

    @Override
    protected View createView(ViewGroup parent) {
        ViewGroup view = (ViewGroup) super.createView(parent);
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setImageDrawable(PgRes.getTintedDrawable(R.drawable.ico_check, R.color.primary1));
        view.addView(imageView);
        return view;
    }
}
