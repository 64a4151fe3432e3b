/*
 * Draws a plain text and its cypher as two StaticLayouts sharing one TextPaint, split by a
 * vertical boundary that sweeps across the view: the cypher shows left of the boundary, the plain
 * text right of it. setText and setCypher drop the cached layout, and onMeasure rebuilds the
 * layouts for the content width. onDrawSlide clips each layout to its side of the boundary.
 * showCypher either jumps to the end state or runs a 65 ms linear ObjectAnimator on the showCypher
 * property, which calls setShowCypher on each frame to redraw.
 */
package chat.poltergeist.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class CypherTextView extends View {
    private TextPaint textPaint;
    private Layout textLayout;
    private CharSequence text;
    private Layout cypherLayout;
    private CharSequence cypher;
    private int textColor;
    private ObjectAnimator animator;
    /**
     * Set after the text or cypher changes, so the next showCypher call jumps straight to its end
     * value instead of sliding.
     */
    private boolean dontAnimateNext;
    /**
     * Fraction of the width covered by the cypher: 0 shows only plain text and 1 shows only
     * cypher.
     */
    private float showCypher;

    public CypherTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize});
        textPaint.setTextSize(a.getDimensionPixelSize(0, (int) textPaint.getTextSize()));
        a.recycle();
        // The property name must match getShowCypher and setShowCypher, which the animator calls
        // by reflection; showCypher replaces the target value before each start.
        animator = ObjectAnimator.ofFloat(this, "showCypher", 0);
    }

    public CharSequence getText() {
        return text;
    }

    public void setText(CharSequence text) {
        if (!text.equals(this.text)) {
            this.text = text;
            this.textLayout = null;
            // Ending the animator puts any running slide at its final value before the new content
            // is laid out.
            animator.end();
            dontAnimateNext = true;
            requestLayout();
        }
    }

    public void setCypher(CharSequence cypher) {
        if (!cypher.equals(this.cypher)) {
            this.cypher = cypher;
            this.cypherLayout = null;
            animator.end();
            dontAnimateNext = true;
            requestLayout();
        }
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public float getTextSize() {
        return textPaint.getTextSize();
    }

    public void setTextSize(float textSize) {
        textPaint.setTextSize(textSize);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);
        // Layouts are built for the width inside the padding, floored at 0.
        ensureLayouts(Math.max(0, w - getPaddingLeft() - getPaddingRight()));
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // EXACTLY keeps the given height, while AT_MOST takes the content height capped by the
        // spec: layouts 40 and 50 px high with 8 px padding on each side give 66, or 60 under an
        // AT_MOST of 60.
        if (heightMode == MeasureSpec.AT_MOST)
            h = Math.min(h, Math.max(getMinimumHeight(), getCombinedLayoutHeight() + getPaddingTop() + getPaddingBottom()));
        else if (heightMode == MeasureSpec.UNSPECIFIED)
            h = Math.max(getMinimumHeight(), getCombinedLayoutHeight() + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(w, h);
    }

    private int getCombinedLayoutHeight() {
        // The taller of the two layouts, so the height stays the same whichever side is showing; a
        // missing layout counts as 0.
        return Math.max(cypherLayout == null ? 0 : cypherLayout.getHeight(), textLayout == null ? 0 : textLayout.getHeight());
    }

    private void ensureLayouts(int width) {
        // A layout is rebuilt only when it is missing or the width has changed; plain text uses
        // 1.2 line spacing and the cypher 1.0.
        if (text != null && (textLayout == null || textLayout.getWidth() != width))
            textLayout = new StaticLayout(text, textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1.2f, 0, false);
        if (cypher != null && (cypherLayout == null || cypherLayout.getWidth() != width))
            cypherLayout = new StaticLayout(cypher, textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0, false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        onDrawSlide(canvas);
    }

    protected void onDrawSlide(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // The boundary spans the full width including padding: w 200 and showCypher 0.25 give 50,
        // so the cypher fills x below 50 and the text x from 50 on.
        float boundaryX = w * showCypher;
        // A side covering less than about 1% of the width is not drawn.
        if (showCypher < 0.99f && textLayout != null) {
            canvas.save();
            canvas.clipRect(boundaryX, 0, w, h);
            canvas.translate(getPaddingLeft(), getPaddingTop());
            textLayout.draw(canvas);
            canvas.restore();
        }
        if (showCypher > 0.01f && cypherLayout != null) {
            canvas.save();
            canvas.clipRect(0, 0, boundaryX, h);
            canvas.translate(getPaddingLeft(), getPaddingTop());
            cypherLayout.draw(canvas);
            canvas.restore();
        }
    }

    public void showCypher(boolean showCypher) {
        if (dontAnimateNext) {
            dontAnimateNext = false;
            setShowCypher(showCypher ? 1.0f : 0.0f);
        } else {
            animator.setInterpolator(new LinearInterpolator());
            animator.setFloatValues(showCypher ? 1.0f : 0.0f);
            animator.setDuration(65);
            animator.start();
        }
    }

    public float getShowCypher() {
        return showCypher;
    }

    public void setShowCypher(float showCypher) {
        // Changes of 0.001 or less are ignored, so the animator does not cause redundant
        // invalidates.
        if (Math.abs(this.showCypher - showCypher) > 0.001f) {
            this.showCypher = showCypher;
            invalidate();
        }
    }
}
