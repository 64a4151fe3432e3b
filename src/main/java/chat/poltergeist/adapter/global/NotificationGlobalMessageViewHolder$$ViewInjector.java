/*
 * Binds the notification holder's emoji and encrypted fields, both cast to their declared types,
 * after the base holder's bindings; reset nulls them.
 */
package chat.poltergeist.adapter.global;

import android.view.View;

import butterknife.ButterKnife;

import chat.poltergeist.R;

public class NotificationGlobalMessageViewHolder$$ViewInjector<T extends NotificationGlobalMessageViewHolder>
		extends BasicGlobalMessageViewHolder$$ViewInjector<T> {

	@Override
	public void inject(ButterKnife.Finder finder, final T target, Object source) {
		super.inject(finder, target, source);

		View view;
		view = finder.findRequiredView(source, R.id.emoji, "field 'emoji'");
		// castView is given the id and the field name so that a failed cast can name what went
		// wrong.
		target.emoji = finder.castView(view, R.id.emoji, "field 'emoji'");
		view = finder.findRequiredView(source, R.id.encrypted, "field 'encrypted'");
		target.encrypted = finder.castView(view, R.id.encrypted, "field 'encrypted'");
	}

	@Override
	public void reset(T target) {
		super.reset(target);
		target.emoji = null;
		target.encrypted = null;
	}

}
