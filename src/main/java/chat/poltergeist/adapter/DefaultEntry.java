/*
 * A configurable list row with an optional emoji, an image, two lines of text and a background.
 * The setters return the entry itself so calls can be chained while building a list. bind later
 * copies that state into the injected ViewHolder and hides each part that is null or empty.
 * setBgColor and setOddPosition replace the background, while addBackground stacks a new layer on
 * top of it.
 */
package chat.poltergeist.adapter;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import chat.poltergeist.R;
import chat.poltergeist.data.PgUser;
import chat.poltergeist.util.EmojiUtil;
import chat.poltergeist.util.PgRes;

/**
 * <code>DefaultEntry</code> is as a standard item that can be used in a list.
 * 
 */
public class DefaultEntry extends ViewHolderEntry<DefaultEntry.ViewHolder> {
    private Drawable background;
    private CharSequence emoji;
    private Drawable image;
    private CharSequence line1;
    private int line1Color = PgRes.COL_TEXT;
    private CharSequence line2;
    /**
     * Unlike line1Color, this default is looked up through PgRes each time an entry is
     * constructed.
     */
    private int line2Color = PgRes.getColor(R.color.textVeryLight);
    private View.OnClickListener onClickListener;

    public DefaultEntry(CharSequence line1) {
        super(R.layout.entry_default, ViewHolder.class);
        this.line1 = line1;
    }
    
    public DefaultEntry(PgUser pgUser) {
        // Shows the user's name as line1 and the user's emoji avatar as the emoji.
        this(pgUser.getName());
        setEmoji(pgUser.getEmojiAvatar());
    }


    public DefaultEntry setEmoji(CharSequence emoji) {
        this.emoji = emoji;
        return this;
    }

    public DefaultEntry setImage(Drawable image) {
        this.image = image;
        return this;
    }

    public DefaultEntry setLine1(CharSequence line1) {
        this.line1 = line1;
        return this;
    }

    public DefaultEntry setLine1Color(int line1Color) {
        this.line1Color = line1Color;
        return this;
    }

    public DefaultEntry setLine2(CharSequence line2) {
        this.line2 = line2;
        return this;
    }

    public DefaultEntry setLine2Color(int line2Color) {
        this.line2Color = line2Color;
        return this;
    }

    public DefaultEntry setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }
    
    public DefaultEntry setBgColor(Drawable drawable) {
        background = drawable;
        return this;
    }

    public DefaultEntry setOddPosition(boolean odd) {
        // Discards any earlier background, including layers added by addBackground. Odd and even
        // rows get different drawables.
        background = PgRes.getDrawable(odd ? R.drawable.bg_default_entry_odd : R.drawable.bg_default_entry);
        return this;
    }

    public DefaultEntry addBackground(Drawable bg) {
        // Layers stack in call order, with each later one drawn on top. On an entry with no
        // background, addBackground(a) followed by addBackground(b) gives a LayerDrawable of [a,
        // b].
        if (background == null) {
            background = bg;
        } else {
            background = new LayerDrawable(new Drawable[] { background, bg });
        }
        return this;
    }

    @Override
    public void bind(View view, ViewHolder holder) {
        // The emoji is trimmed by trimToLength to length 1 before it is shown.
        holder.emoji.setText(EmojiUtil.trimToLength(emoji, 1, null));
        holder.emoji.setVisibility(emoji == null || emoji.length() == 0 ? View.GONE : View.VISIBLE);
        holder.image.setImageDrawable(image);
        holder.image.setVisibility(image == null ? View.GONE : View.VISIBLE);
        holder.line1.setText(line1);
        holder.line1.setVisibility(line1 == null || line1.length() == 0 ? View.GONE : View.VISIBLE);
        holder.line1.setTextColor(line1Color);
        holder.line2.setText(line2);
        holder.line2.setVisibility(line2 == null || line2.length() == 0 ? View.GONE : View.VISIBLE);
        holder.line2.setTextColor(line2Color);
        // The listener is set or cleared on every bind, so a recycled view keeps no listener of an
        // earlier entry; a row without one stays unclickable and leaves its taps to the list.
        holder.root.setOnClickListener(onClickListener);
        holder.root.setClickable(onClickListener != null);
        // Without a click listener, the drawable is set to the empty state and only its current
        // frame is used. This keeps a row that cannot be clicked from showing a pressed look.
        if (onClickListener==null && background != null) {
            background.setState(new int[] {});
            holder.root.setBackgroundDrawable(background.getCurrent());
        } else {
            // With a listener, the whole drawable is kept so it can react to state changes. A null
            // background removes the row's background.
            holder.root.setBackgroundDrawable(background);
        }
    }

    public static final class ViewHolder {
        @InjectView(R.id.root) View root;
        @InjectView(R.id.emoji) TextView emoji;
        @InjectView(R.id.image) ImageView image;
        @InjectView(R.id.line1) TextView line1;
        @InjectView(R.id.line2) TextView line2;
    }
}
