/*
 * An EcFaceGroup backed by a caller-supplied list. getSize and getFace read straight from that
 * list, so getFace fails for indexes outside 0..size-1. The public fields can be replaced after
 * construction.
 */
package zallevia.io.emojiface.sdk;

import android.graphics.drawable.Drawable;

import java.util.List;

public class EcBasicFaceGroup implements EcFaceGroup {
    public Drawable icon;
    public List<EcFace> items;

    public EcBasicFaceGroup(Drawable icon, List<EcFace> items) {
        this.icon = icon;
        this.items = items;
    }

    @Override
    public int getSize() {
        return items.size();
    }

    @Override
    public EcFace getFace(int n) {
        return items.get(n);
    }

    @Override
    public Drawable getIcon() {
        return icon;
    }
}
