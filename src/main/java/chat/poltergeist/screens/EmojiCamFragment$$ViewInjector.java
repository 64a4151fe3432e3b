/*
 * Binds the fragment's cam view after the parent injector's bindings, failing when the id is
 * missing, and sets it back to null on reset.
 */
package chat.poltergeist.screens;

import android.view.View;

import butterknife.ButterKnife;

import chat.poltergeist.R;

import zallevia.io.emojiface.sdk.EmojiCamView;

public class EmojiCamFragment$$ViewInjector<T extends EmojiCamFragment> extends PgFragment$$ViewInjector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        super.inject(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.cam, "field 'cam'");
        target.cam = finder.castView(view, R.id.cam, "field 'cam'");
    }

    @Override public void reset(T target) {
        super.reset(target);

        // Clearing the field lets the old camera view go with the rest of its hierarchy.
        target.cam = null;
    }
}
