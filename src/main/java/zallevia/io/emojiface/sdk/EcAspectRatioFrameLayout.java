/*
 * A FrameLayout that, once given a width and height ratio, sizes itself to keep that ratio when
 * only one side is fixed or bounded by the parent. setAspectRatio stores the ratio and asks for a
 * new layout pass. While either term is zero, or both specs are EXACTLY or both UNSPECIFIED,
 * onMeasure uses normal FrameLayout measuring.
 */
package zallevia.io.emojiface.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

class EcAspectRatioFrameLayout extends FrameLayout {
    private int w, h;

    public EcAspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Both values should be non-zero to take effect, because a zero in either one sends onMeasure
     * back to default measuring.
     */
    public void setAspectRatio(int w, int h) {
        this.w = w;
        this.h = h;

        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (w == 0 || h == 0) {
            // If the aspect ratio is not set yet, do normal measuring
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            int wMode = MeasureSpec.getMode(widthMeasureSpec);
            int hMode = MeasureSpec.getMode(heightMeasureSpec);

            if ((wMode == MeasureSpec.UNSPECIFIED && hMode == MeasureSpec.UNSPECIFIED) || (wMode == MeasureSpec.EXACTLY && hMode == MeasureSpec.EXACTLY)) {
                // Do normal measuring if both direction are specified or unset
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            } else {
                // Calculate the views desired size
                int wm = MeasureSpec.getSize(widthMeasureSpec);
                int hm = MeasureSpec.getSize(heightMeasureSpec);

                if (wMode == MeasureSpec.EXACTLY) {
                    hm = h * wm / w;
                } else if (hMode == MeasureSpec.EXACTLY) {
                    wm = w * hm / h;
                } else if (wMode == MeasureSpec.AT_MOST && hMode == MeasureSpec.AT_MOST) {
                    // With a 4:3 ratio and AT_MOST bounds of 800x500, height becomes min(500,
                    // 3*800/4=600)=500. Width then becomes min(800, 4*500/3=666)=666, so both
                    // sides stay within their bounds.
                    hm = Math.min(hm, h * wm / w);
                    wm = Math.min(wm, w * hm / h);
                } else if (wMode == MeasureSpec.AT_MOST) {
                    hm = h * wm / w;
                } else if (hMode == MeasureSpec.AT_MOST) {
                    wm = w * hm / h;
                }

                // measure children
                measureChildren(MeasureSpec.makeMeasureSpec(wm, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(hm, MeasureSpec.EXACTLY));
                setMeasuredDimension(wm, hm);
            }
        }
    }
}
