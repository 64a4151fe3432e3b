/*
 * Binds the text holder's textView field to the view with id encrypted after the base holder's
 * bindings, and reset clears it.
 */
package chat.poltergeist.adapter.global;

import android.view.View;

import butterknife.ButterKnife;

import chat.poltergeist.R;

public class TextGlobalMessageViewHolder$$ViewInjector<T extends TextGlobalMessageViewHolder>
		extends BasicGlobalMessageViewHolder$$ViewInjector<T> {

	@Override
	public void inject(ButterKnife.Finder finder, final T target, Object source) {
		super.inject(finder, target, source);

		View view;
		// The field name in the message differs from the id because the field is textView while
		// its view id is encrypted.
		view = finder.findRequiredView(source, R.id.encrypted, "field 'textView'");
		target.textView = finder.castView(view, R.id.encrypted, "field 'textView'");
	}

	@Override
	public void reset(T target) {
		super.reset(target);
		target.textView = null;
	}

}
