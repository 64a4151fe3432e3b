/*
 * Holds the emojis placed on faces and draws them. setEmojis rebuilds the list from each detection
 * pass: it keeps the earlier face for a non-negative id seen before, picks a random face for a new
 * id, and uses the shared noIdFace for negative ids. randomizeEmojis reassigns faces in place, and
 * onDrawEmojis scales each drawable to cover its face rectangle.
 */
package zallevia.io.emojiface.sdk;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class EcEmojiPainter {
    private List<EmojiLocation> emojis = new ArrayList<>();
    private Random random = new Random();

    public void setEmojis(EcDetectedFace[] faces, EcFaceGroup faceGroup, EcFace noIdFace) {
        List<EmojiLocation> newList = new ArrayList<>();

        if (faces != null && faceGroup.getSize() != 0) {
            for (EcDetectedFace f : faces) {
                EmojiLocation el = null;

                if (f.id >= 0) {
                    for (EmojiLocation e : emojis) {
                        if (e.id == f.id) {
                            el = e;
                            break;
                        }
                    }
                }

                if (el == null) {
                    el = new EmojiLocation();

                    el.id = f.id;

                    if (f.id >= 0) {
                        el.face = faceGroup.getFace(random.nextInt(faceGroup.getSize()));
                    } else {
                        el.face = noIdFace;
                    }
                }

                // This holds a reference to the detection's RectF, not a copy, so updating that
                // object in place moves this emoji too.
                el.rect = f.rect;

                newList.add(el);
            }
        }

        // Entries whose id is absent from this pass are dropped.
        emojis.clear();
        emojis.addAll(newList);
    }

    public void randomizeEmojis(EcFaceGroup faceGroup, EcFace noIdFace) {
        // Clearing here keeps the loop below from calling nextInt(0), which throws.
        if (faceGroup.getSize() == 0) {
            emojis.clear();
        }

        for (EmojiLocation el : emojis) {
            if (el.id >= 0) {
                EcFace e = faceGroup.getFace(random.nextInt(faceGroup.getSize()));

                // Ensures a different face when the group has more than one; a one-face group
                // keeps the same face.
                while (e == el.face && faceGroup.getSize() > 1) {
                    e = faceGroup.getFace(random.nextInt(faceGroup.getSize()));
                }

                el.face = e;
            } else {
                el.face = noIdFace;
            }
        }
    }

    public void onDrawEmojis(Canvas canvas, boolean mirror, int displayOrientation) {
        for (EmojiLocation e : emojis) {
            Drawable emoji = e.face == null ? null : e.face.getReplacement();

            if (emoji != null) {
                RectF r = e.rect;

                int bW = emoji.getIntrinsicWidth();
                int bH = emoji.getIntrinsicHeight();

                PointF inset = e.face.getInset();
                PointF offset = e.face.getOffset();

                // Scales to cover rather than fit. Example: a 200x240 rect, a 100x100 drawable and
                // an inset of (0.2, 0.1) give max(2*1.2=2.4, 2.4*1.1=2.64)=2.64.
                float s = Math.max(r.width() / bW * (1 + inset.x), r.height() / bH * (1 + inset.y));

                canvas.save();
                // The drawable is centered on the rect, scaled and rotated about its own center,
                // then shifted by the offset in the scaled and rotated space.
                canvas.translate(r.centerX() - bW / 2, r.centerY() - bH / 2);
                canvas.scale(s, s, bW / 2, bH / 2);
                canvas.rotate(-displayOrientation, bW / 2, bH / 2);

                canvas.translate(bW * offset.x, bH * offset.y);
                emoji.setBounds(0, 0, emoji.getIntrinsicWidth(), emoji.getIntrinsicHeight());
                emoji.draw(canvas);
                canvas.restore();
            }
        }
    }

    /**
     * A negative id means the detection has no tracking id, so the entry always shows noIdFace.
     */
    private static class EmojiLocation {
        public int id;
        public EcFace face;
        public RectF rect;
    }
}
