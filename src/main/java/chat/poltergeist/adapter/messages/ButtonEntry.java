/*
 * A list entry showing one button with fixed text and a fixed click handler. The base class
 * receives the entry_button layout and the holder class, and bind copies both values onto the
 * holder's btn view.
 */
package chat.poltergeist.adapter.messages;

import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import chat.poltergeist.R;
import chat.poltergeist.adapter.ViewHolderEntry;

public class ButtonEntry extends ViewHolderEntry<ButtonEntry.ViewHolder> {

    private String text;
    private View.OnClickListener onClickListener;

    public ButtonEntry(String text, View.OnClickListener onClickListener) {
        super(R.layout.entry_button, ViewHolder.class);
        this.text = text;
        this.onClickListener = onClickListener;
    }

    @Override
    public void bind(View view, ViewHolder holder) {
        holder.btn.setText(text);
        holder.btn.setOnClickListener(onClickListener);
    }

    public static final class ViewHolder {
        @InjectView(R.id.btn)
        TextView btn;
    }
}
