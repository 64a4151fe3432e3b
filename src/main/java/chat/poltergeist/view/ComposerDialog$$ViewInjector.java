/*
 * Binds the four view fields of a ComposerDialog to views found by resource id in the given
 * source, and reset clears them again. Each lookup is required and fails with the quoted field
 * name if its id is missing.
 */
package chat.poltergeist.view;

import android.view.View;

import butterknife.ButterKnife;

import chat.poltergeist.R;

public class ComposerDialog$$ViewInjector<T extends chat.poltergeist.view.ComposerDialog>
    implements butterknife.ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'menu'");
    target.menu = finder.castView(view, R.id.list, "field 'menu'");
    view = finder.findRequiredView(source, R.id.permission, "field 'permission'");
    // permission and noImages are plain View fields, so no cast is needed, unlike menu and images.
    target.permission = view;
    view = finder.findRequiredView(source, R.id.images, "field 'images'");
    target.images = finder.castView(view, R.id.images, "field 'images'");
    view = finder.findRequiredView(source, R.id.noImages, "field 'noImages'");
    target.noImages = view;
  }

  @Override public void reset(T target) {
    target.menu = null;
    target.permission = null;
    target.images = null;
    target.noImages = null;
  }
}
