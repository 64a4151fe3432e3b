/*
 * A list entry that inflates entry_space and sets its spacer view to a fixed height in pixels,
 * given when the entry is constructed.
 */
package chat.poltergeist.adapter.messages;

import android.view.View;

import butterknife.InjectView;

import chat.poltergeist.R;
import chat.poltergeist.adapter.ViewHolderEntry;

public class SpaceEntry extends ViewHolderEntry<SpaceEntry.ViewHolder> {
    private int height;

    public SpaceEntry(int height) {
        super(R.layout.entry_space, ViewHolder.class);
        this.height = height;
    }

    @Override
    public void bind(View view, ViewHolder viewHolder) {
        // Edits the existing layout params in place, so the other settings from entry_space stay
        // as they are.
        viewHolder.space.getLayoutParams().height = height;
    }

    public static final class ViewHolder {
        @InjectView(R.id.space) View space;
    }
}
