/*
 * Falls back to a shorter text when the full text needs too many lines: it measures once, and if
 * the line count exceeds the limit it swaps in shortText, applies TextView's own line limit and
 * measures again.
 */
package chat.poltergeist.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MaximumLinesTextView extends TextView {
    private String shortText;
    private int maxLines;

    public MaximumLinesTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxLines(int lines, String shortText) {
        this.maxLines = lines;
        this.shortText = shortText;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getLineCount() > maxLines) {
            setText(shortText);
            setMaxLines(maxLines);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
