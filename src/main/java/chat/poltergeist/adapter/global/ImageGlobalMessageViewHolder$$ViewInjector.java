/*
 * Binds the image holder's img, encrypted and progress fields to their views by id after the base
 * holder's own bindings, and reset clears the same three fields again.
 */
package chat.poltergeist.adapter.global;

import android.view.View;

import butterknife.ButterKnife;

import chat.poltergeist.R;

public class ImageGlobalMessageViewHolder$$ViewInjector<T extends ImageGlobalMessageViewHolder>
		extends BasicGlobalMessageViewHolder$$ViewInjector<T> {

	@Override
	public void inject(ButterKnife.Finder finder, final T target, Object source) {
		super.inject(finder, target, source);

		View view;
		// findRequiredView is passed the field name for its error message when the id is missing
		// from the layout.
		view = finder.findRequiredView(source, R.id.img, "field 'img'");
		target.img = finder.castView(view, R.id.img, "field 'img'");
		view = finder.findRequiredView(source, R.id.encrypted, "field 'encrypted'");
		target.encrypted = view;
		view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
		target.progress = view;
	}

	@Override
	public void reset(T target) {
		super.reset(target);
		target.img = null;
		target.encrypted = null;
		target.progress = null;
	}

}
