/*
 * A clickable overlay View that draws emoji faces over detected faces through an EcEmojiPainter,
 * working in picture coordinates mapped to the view. setFaceGroup and each click choose the next
 * face for id-less detections and reshuffle assignments. setFaces passes in new detections, and
 * drawOnBitmap renders the same overlay onto a captured bitmap. Each setter invalidates the view
 * so the next onDraw uses the new state.
 */
package zallevia.io.emojiface.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

class EcEmojiLayer extends View implements View.OnClickListener {
    private boolean mirror;
    private int deviceRotation;
    private int displayOrientation;

    private Rect pictureSize;
    private EcEmojiPainter emojiPainter = new EcEmojiPainter();

    private EcFaceGroup faceGroup;
    private EcFace noIdFace;
    private int position;

    public EcEmojiLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is drawn until setPictureSize has been called.
        if (pictureSize != null) {
            canvas.save();
            canvas.scale(mirror ? -1 : 1, 1, getWidth() / 2, getHeight() / 2);
            canvas.rotate(displayOrientation, getWidth() / 2, getHeight() / 2);

            // The canvas has already been rotated, so at 90 or 270 degrees the picture's height
            // maps to view width. Example: a 1080x1440 view with a 1920x1080 picture scales by
            // 1080/1080=1 and 1440/1920=0.75.
            if (displayOrientation % 180 == 0) {
                canvas.scale(((float) getWidth()) / pictureSize.right, ((float) getHeight()) / pictureSize.bottom, getWidth() / 2, getHeight() / 2);
            } else {
                canvas.scale(((float) getWidth()) / pictureSize.bottom, ((float) getHeight()) / pictureSize.right, getWidth() / 2, getHeight() / 2);
            }

            canvas.translate((getWidth() - pictureSize.right) / 2, (getHeight() - pictureSize.bottom) / 2);
            // The angle passed in makes the painter counter-rotate each emoji so that it stays
            // upright relative to the device.
            emojiPainter.onDrawEmojis(canvas, mirror, displayOrientation - (mirror ? -deviceRotation : deviceRotation));
            canvas.restore();
        }
    }

    public void setPictureSize(int w, int h) {
        pictureSize = new Rect(0, 0, w, h);
        invalidate();
    }

    void setFaces(EcDetectedFace[] faces) {
        // Detections are ignored until a face group is set, but the view still redraws.
        if (faceGroup != null) {
            emojiPainter.setEmojis(faces, faceGroup, noIdFace);
        }
        invalidate();
    }

    void setDisplayOrientation(int o) {
        this.displayOrientation = o;
        invalidate();
    }

    void setMirror(boolean mirror) {
        this.mirror = mirror;
        invalidate();
    }

    public void setDeviceRotation(int r) {
        this.deviceRotation = r;
        invalidate();
    }

    public int getDeviceRotation() {
        return deviceRotation;
    }

    void setFaceGroup(EcFaceGroup faceGroup) {
        this.faceGroup = faceGroup;

        // position is incremented before the modulo, so with three faces the first call picks
        // index 1. faceGroup must be non-null.
        noIdFace = faceGroup.getSize() == 0 ? null : faceGroup.getFace(++position % faceGroup.getSize());
        emojiPainter.randomizeEmojis(faceGroup, noIdFace);

        invalidate();
    }

    @Override
    public void onClick(View view) {
        // Requires setFaceGroup to have been called first, because faceGroup is read without a
        // null check.
        if (faceGroup.getSize() != 0) {
            noIdFace = faceGroup.getFace(++position % faceGroup.getSize());
            emojiPainter.randomizeEmojis(faceGroup, noIdFace);
            invalidate();
        }
    }

    /**
     * Returns a new bitmap, rotated by -deviceRotation or copied as mutable, so the input is not
     * drawn on. pictureSize must already be set.
     */
    public Bitmap drawOnBitmap(Bitmap bitmap) {
        Bitmap bmp = null;
        if (deviceRotation != 0) {
            Matrix matrix = new Matrix();
            matrix.setRotate(-deviceRotation);
            bmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        } else {
            bmp = bitmap.copy(bitmap.getConfig(), true);
        }

        Canvas c = new Canvas(bmp);
        c.rotate(displayOrientation - deviceRotation, bmp.getWidth() / 2, bmp.getHeight() / 2);
        c.translate((bmp.getWidth() - pictureSize.right) / 2, (bmp.getHeight() - pictureSize.bottom) / 2);
        emojiPainter.onDrawEmojis(c, false, displayOrientation - deviceRotation);
        return bmp;
    }
}
