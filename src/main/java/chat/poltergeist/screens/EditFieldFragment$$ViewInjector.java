/*
 * Binds the views that an EditFieldFragment layout needs to the fragment's fields, after the
 * parent injector has done its own binding, and clears those fields again on reset.
 */
package chat.poltergeist.screens;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import chat.poltergeist.R;

public class EditFieldFragment$$ViewInjector<T extends EditFieldFragment> extends PgFragment$$ViewInjector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // The parent injector runs first, so whatever the parent class binds is already in place
        // before these fields are set.
        super.inject(finder, target, source);

        View view;
        // findRequiredView fails with the quoted field description when the id is missing, so all
        // eight ids must exist in the inflated layout.
        view = finder.findRequiredView(source, R.id.list, "field 'list'");
        // list is a plain View, so it is assigned without castView. The other fields are cast to
        // their declared TextView or EditText type.
        target.list = view;
        view = finder.findRequiredView(source, R.id.description, "field 'descriptionView'");
        target.descriptionView = finder.castView(view, R.id.description, "field 'descriptionView'");
        view = finder.findRequiredView(source, R.id.caption, "field 'captionView'");
        target.captionView = finder.castView(view, R.id.caption, "field 'captionView'");
        view = finder.findRequiredView(source, R.id.text, "field 'text'");
        target.text = finder.castView(view, R.id.text, "field 'text'");
        view = finder.findRequiredView(source, R.id.textdesc, "field 'textDesc'");
        target.textDesc = finder.castView(view, R.id.textdesc, "field 'textDesc'");
        view = finder.findRequiredView(source, R.id.text2, "field 'text2'");
        target.text2 = finder.castView(view, R.id.text2, "field 'text2'");
        view = finder.findRequiredView(source, R.id.text2desc, "field 'text2Desc'");
        target.text2Desc = finder.castView(view, R.id.text2desc, "field 'text2Desc'");
        view = finder.findRequiredView(source, R.id.emoji, "field 'emoji'");
        target.emoji = finder.castView(view, R.id.emoji, "field 'emoji'");
    }

    @Override public void reset(T target) {
        // Each bound field is set to null after the parent reset, so the fragment keeps no
        // references into the old view hierarchy.
        super.reset(target);

        target.list = null;
        target.descriptionView = null;
        target.captionView = null;
        target.text = null;
        target.textDesc = null;
        target.text2 = null;
        target.text2Desc = null;
        target.emoji = null;
    }
}
