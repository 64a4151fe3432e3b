/*
 * Binds the send-image dialog's image view and time-bomb layer onto its fields, and reset nulls
 * both of them. show() runs this after the dialog is shown, since the views only exist then.
 */
package chat.poltergeist.screens;

import android.view.View;

import butterknife.ButterKnife;

import chat.poltergeist.R;

/**
 * Implements the injector interface directly instead of extending a parent injector, because
 * SendImageDialog has no injected base class.
 */
public class SendImageDialog$$ViewInjector<T extends SendImageDialog> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.image, "field 'image'");
        target.image = finder.castView(view, R.id.image, "field 'image'");
        view = finder.findRequiredView(source, R.id.timebombLayer, "field 'timebombLayer'");
        target.timebombLayer = finder.castView(view, R.id.timebombLayer, "field 'timebombLayer'");
    }

    @Override public void reset(T target) {

        target.image = null;
        target.timebombLayer = null;
    }
}
