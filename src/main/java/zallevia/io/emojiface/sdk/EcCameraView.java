/*
 * Shows the live camera preview in a TextureView and turns Camera face detections into
 * EcDetectedFace rectangles in picture pixels. The camera opens when the surface texture becomes
 * available and closes when the texture is destroyed or the camera is toggled. startCamera picks
 * preview and picture sizes near the preferred image size, sets the display rotation and starts
 * face detection where supported. Registered callbacks hear about each start, each stop, each
 * detection pass and each captured, rotated photo.
 */
package zallevia.io.emojiface.sdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

class EcCameraView extends TextureView implements TextureView.SurfaceTextureListener, Camera.FaceDetectionListener {
    private Camera camera;
    /**
     * Filled by Camera.getCameraInfo in startCamera; until then its facing field holds the default
     * value.
     */
    private Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
    private int cameraId = 0;
    private SurfaceTexture surfaceTexture;
    private int deviceRotation;
    private int cameraRotation;
    /**
     * Set while a capture is in progress so that onFaceDetection leaves detectedFaces and the
     * callbacks alone until the photo arrives.
     */
    private boolean takingPicture;
    /**
     * Reused between detection passes, so callbacks receive the same array and objects, which the
     * next pass overwrites.
     */
    EcDetectedFace[] detectedFaces = new EcDetectedFace[0];

    private Camera.Parameters param;
    private Camera.Size previewSize, pictureSize;
    private Rect preferredImageSize;

    /**
     * A copy-on-write list, so a callback can add or remove callbacks while the loops in this
     * class iterate over it.
     */
    private List<CameraViewCallback> callbacks = new CopyOnWriteArrayList<>();

    interface CameraViewCallback {
        void cameraStarted();
        void cameraStopped();
        void facesDetected(EcDetectedFace[] faces);
        boolean pictureTaken(Bitmap bitmap, boolean noFaceDetection);
    }

    public EcCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    void addCallback(CameraViewCallback callback) {
        callbacks.add(callback);
    }

    void removeCallback(CameraViewCallback callback) {
        callbacks.remove(callback);
    }

    void setPreferredImageSize(Rect preferredImageSize) {
        this.preferredImageSize = preferredImageSize;
    }

    int getCameraRotation() {
        // For a front camera the stored value is mirrored, so 90 is reported as 270. A stored 0 is
        // reported as 360, not 0.
        return isCameraMirrored() ? 360 - cameraRotation : cameraRotation;
    }

    boolean isCameraMirrored() {
        return cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    Rect getPreviewSize() {
        // previewSize and pictureSize are only set by startCamera, so these getters need the
        // camera to have started at least once.
        return new Rect(0, 0, previewSize.width, previewSize.height);
    }

    Rect getPictureSize() {
        return new Rect(0, 0, pictureSize.width, pictureSize.height);
    }

    int getCameraCount() {
        return Camera.getNumberOfCameras();
    }

    void toggleCamera() {
        stopCamera();
        // Steps through camera ids in a cycle; with two cameras the id goes 0, 1, 0.
        cameraId = (cameraId + 1) % Camera.getNumberOfCameras();
        startCamera();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The texture must be stored before startCamera, because setPreviewTexture attaches the
        // preview to it.
        surfaceTexture = surface;
        startCamera();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        stopCamera();
        // Returning true lets the TextureView release the surface texture itself once the camera
        // is stopped.
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) { }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) { }

    private void startCamera() {
        camera = Camera.open(cameraId);
        Camera.getCameraInfo(cameraId, cameraInfo);
        param = camera.getParameters();

        // Picture and preview sizes use the same selection, so setPreferredImageSize must be
        // called before the surface becomes available; getBestPreviewSize reads its fields
        // unguarded.
        previewSize = getBestPreviewSize(param.getSupportedPreviewSizes(), param.getPreviewSize());
        pictureSize = getBestPreviewSize(param.getSupportedPictureSizes(), param.getPictureSize());

        param.setPreviewSize(previewSize.width, previewSize.height);
        param.setPictureSize(pictureSize.width, pictureSize.height);

        if (param.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            param.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }

        camera.setParameters(param);

        try {
            // A failure here is only printed, and the code still goes on to start the preview.
            camera.setPreviewTexture(surfaceTexture);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Needs the opened camera, because it ends by setting the camera's display orientation.
        calcCameraDisplayRotation();
        camera.setFaceDetectionListener(this);

        camera.startPreview();
        // Face detection starts only when the camera reports at least one detectable face.
        if (canDetectFaces()) {
            camera.startFaceDetection();
        }

        for (CameraViewCallback callback : callbacks) {
            callback.cameraStarted();
        }
    }

    boolean canDetectFaces() {
        return param.getMaxNumDetectedFaces() > 0;
    }

    // Picks the size with the preferred aspect ratio whose pixel count is closest to the preferred one
    private Camera.Size getBestPreviewSize(List<Camera.Size> previewSizes, Camera.Size defSize) {
        // Example with a preferred size of 640x480 and a target of 307200 pixels. 800x600 matches
        // because 600*640/480=800, giving a difference of 172800. 1280x960 also matches but
        // differs by 921600, so 800x600 wins. 480x640 matches through the inverted ratio. Integer
        // division can let near-ratio sizes match.
        Rect best = preferredImageSize;
        int targetPixels = best.right * best.bottom;
        Camera.Size previewSize = null;
        int pPixelDif = 0;

        for (Camera.Size pSize : previewSizes) {
            boolean matchesRatio = pSize.height * best.right / best.bottom == pSize.width;
            boolean matchesInvertedRatio = pSize.height * best.bottom / best.right == pSize.width;
            boolean matchesEitherRatio = matchesRatio || matchesInvertedRatio;

            int pixelDif = Math.abs(targetPixels - (pSize.width * pSize.height));
            // The previewSize null check makes the first match win regardless of pPixelDif.
            // Because the comparison is strict, ties keep the earlier size.
            if (matchesEitherRatio && (previewSize == null || pixelDif < pPixelDif)) {
                previewSize = pSize;
                pPixelDif = pixelDif;
            }
        }

        // Falls back to the camera's current size when no supported size has either ratio.
        return previewSize == null ? defSize : previewSize;
    }

    private void stopCamera() {
        // The null check lets stopCamera run more than once, and callbacks are told only when a
        // camera was actually released.
        if (camera != null) {
            // Each stop step has its own try block, so a failure in either one still lets release
            // run.
            try {
                camera.stopPreview();
            } catch (Throwable e) {
                e.printStackTrace();
            }

            try {
                camera.stopFaceDetection();
            } catch (Throwable e) {
                e.printStackTrace();
            }

            camera.release();
            camera = null;

            for (CameraViewCallback callback : callbacks) {
                callback.cameraStopped();
            }
        }
    }

    void calcCameraDisplayRotation() {
        Activity sourceActivity = EcUtil.getActivity(this);

        // Falls back to rotation 0 when the view has no activity or window manager.
        int rotation = 0;
        if (sourceActivity != null && sourceActivity.getWindowManager() != null) {
            rotation = sourceActivity.getWindowManager().getDefaultDisplay().getRotation();
        }

        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0: degrees = 0; break;
            case Surface.ROTATION_90: degrees = 90; break;
            case Surface.ROTATION_180: degrees = 180; break;
            case Surface.ROTATION_270: degrees = 270; break;
        }

        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Example: a front camera with orientation 270 on a display turned 90 gives
            // (270+90)%360=0, then (360-0)%360=0. A back camera with orientation 90 at display
            // rotation 0 gives 90.
            cameraRotation = (cameraInfo.orientation + degrees) % 360;
            cameraRotation = (360 - cameraRotation) % 360;  // compensate the mirror
        } else {  // back-facing
            cameraRotation = (cameraInfo.orientation - degrees + 360) % 360;
        }

        camera.setDisplayOrientation(cameraRotation);
    }

    void takePicture() {
        if (camera != null) {
            // The flag is cleared in the picture callback, so face updates stay paused until the
            // JPEG has been delivered.
            takingPicture = true;
            camera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera camera) {
                    takingPicture = false;
                    Bitmap bmp = BitmapFactory.decodeByteArray(data, 0, data.length, null);
                    Matrix matrix = new Matrix();
                    // The front camera's rotation is stored mirrored, so the photo is turned by
                    // its negative to match what the preview shows.
                    matrix.setRotate(cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? -cameraRotation : cameraRotation);
                    bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, false);

                    // Preview and face detection are restarted here, because the camera stops
                    // previewing after takePicture.
                    camera.startPreview();
                    if (camera.getParameters().getMaxNumDetectedFaces() > 0) {
                        camera.startFaceDetection();
                    }

                    for (CameraViewCallback callback : callbacks) {
                        callback.pictureTaken(bmp, !canDetectFaces());
                    }
                }
            });
        }
    }

    @Override
    public void onFaceDetection(Camera.Face[] faces, Camera camera) {
        if (!takingPicture) {
            // A null faces array is treated as zero faces, which leaves an empty array for the
            // callbacks.
            int count = faces == null ? 0 : faces.length;

            // The array is reallocated only when the count changes, so existing EcDetectedFace
            // objects are updated in place.
            if (detectedFaces.length != count) {
                detectedFaces = new EcDetectedFace[count];
            }

            for (int i = 0; i < detectedFaces.length; i++) {
                if (detectedFaces[i] == null) {
                    detectedFaces[i] = new EcDetectedFace();
                }

                EcDetectedFace df = detectedFaces[i];
                Camera.Face face = faces[i];

                df.id = face.id;
                // Maps Camera.Face coordinates from the range -1000..1000 to picture pixels; for a
                // 1600-wide picture, left -500 becomes 500*1600/2000=400. The arithmetic is
                // integer, so results are truncated before they are stored as floats.
                df.rect.left = (face.rect.left + 1000) * pictureSize.width / 2000;
                df.rect.right = (face.rect.right + 1000) * pictureSize.width / 2000;
                df.rect.bottom = (face.rect.bottom + 1000) * pictureSize.height / 2000;
                df.rect.top = (face.rect.top + 1000) * pictureSize.height / 2000;
            }

            for (CameraViewCallback callback : callbacks) {
                callback.facesDetected(detectedFaces);
            }
        }
    }
}
