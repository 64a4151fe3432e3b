/*
 * A list row that shows one caption line, given either as a literal string or as a string resource
 * id. A non-null text takes priority over textId, so whichever constructor ran decides what
 * appears. getView inflates or reuses the entry_caption layout and fills its text view by lookup,
 * while bind fills the same view through the injected ViewHolder.
 */
package chat.poltergeist.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.InjectView;

import chat.poltergeist.R;

/**
 * <code>CaptionEntry</code> is as a caption item that can be used in a list.
 * 
 */
public class CaptionEntry extends ViewHolderEntry<CaptionEntry.ViewHolder> {
    private final String text;
    private final int textId;
    
    public CaptionEntry(int textId) {
        super(R.layout.entry_caption, ViewHolder.class);
        this.textId = textId;
        // text stays null so that getView and bind fall back to the resource id.
        this.text = null;
    }
    
    public CaptionEntry(String text) {
        super(R.layout.entry_caption, ViewHolder.class);
        this.text = text;
        this.textId = 0;
    }

    @Override
    public View getView(View convertView, ViewGroup parent) {
        // A reused convertView has to come from the same layout, because the R.id.text lookup
        // below expects that view to exist in it.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.entry_caption, parent, false);
        }
        TextView textView = convertView.findViewById(R.id.text);

        if (this.text != null) {
            textView.setText(this.text);
        } else {
            textView.setText(this.textId);
        }

        return convertView;
    }
    
    @Override
    public void bind(View view, ViewHolder holder) {
        // Same choice as in getView, but the TextView comes from the holder filled by the injector
        // rather than from a lookup.
        if (text != null) {
            holder.text.setText(text);
        } else {
            holder.text.setText(textId);
        }
    }
    
    public static final class ViewHolder {
        @InjectView(R.id.text) TextView text;
    }
}
