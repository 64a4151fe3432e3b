package chat.poltergeist.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import chat.poltergeist.R;
import chat.poltergeist.data.PgUser;

/**
 * Draws a chosen user, as emoji avatar and name, in a rounded chip over the placeholder character
 * it covers in the recipients field. The user is public so the field can read the selection back
 * from its spans.
 */
public class UserChip extends ReplacementSpan {

    public final PgUser user;
    private final String label;
    private final int backgroundColor;
    private final int textColor;
    private final float padding;
    private final float gap;
    private final RectF rect = new RectF();

    public UserChip(Context context, PgUser user) {
        this.user = user;
        String emoji = user.getEmojiAvatar();
        String name = user.getName();
        // An avatar is followed by a space. A missing name leaves just the avatar and that space.
        this.label = (emoji == null || emoji.isEmpty() ? "" : emoji + " ") + (name == null ? "" : name);
        this.backgroundColor = context.getResources().getColor(R.color.primary1);
        this.textColor = Color.WHITE;
        float density = context.getResources().getDisplayMetrics().density;
        // 6 dp and 4 dp in pixels. For example, density 2 gives 12 px of padding and an 8 px gap.
        this.padding = 6 * density;
        this.gap = 4 * density;
    }

    /**
     * The chip's width plus a gap after it; the line keeps the font's own height.
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null) {
            paint.getFontMetricsInt(fm);
        }
        // For example, a 100 px label at density 2 gives 100 + 24 + 8 = 132. Rounding happens only
        // here, and draw uses the unrounded width.
        return Math.round(paint.measureText(label) + 2 * padding + gap);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float width = paint.measureText(label) + 2 * padding;
        // Spans ascent to descent around the baseline y: the text's height, not the line's top and
        // bottom.
        rect.set(x, y + metrics.ascent, x + width, y + metrics.descent);
        // A radius of half the height gives fully round ends.
        float radius = rect.height() / 2;

        // The paint is shared with the rest of the text, so its color and style are put back after
        // drawing.
        int oldColor = paint.getColor();
        Paint.Style oldStyle = paint.getStyle();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(textColor);
        canvas.drawText(label, x + padding, y, paint);
        paint.setColor(oldColor);
        paint.setStyle(oldStyle);
    }
}
