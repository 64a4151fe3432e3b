/*
 * An EcTheme that returns the face group list and preferred image size it was built with.
 * EcCameraView treats a preferred size's right and bottom as the target width and height when it
 * picks camera sizes.
 */
package zallevia.io.emojiface.sdk;

import android.graphics.Rect;

import java.util.List;

public class EcBasicTheme implements EcTheme {
    private List<EcFaceGroup> faceGroups;
    private Rect preferredImageSize;

    public EcBasicTheme(List<EcFaceGroup> faceGroups, Rect preferredImageSize) {
        this.faceGroups = faceGroups;
        this.preferredImageSize = preferredImageSize;
    }

    @Override
    public List<EcFaceGroup> getFaceGroups() {
        return faceGroups;
    }

    @Override
    public Rect getPreferredImageSize() {
        return preferredImageSize;
    }
}
