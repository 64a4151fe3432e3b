/*
 * Holds the MIME type strings used to tag message parts, and guesses an image type from a file
 * name.
 */
package chat.poltergeist.util;

import java.io.File;

public class MimeTypes {

    public static final String MIME_TYPE_TEXT = "text/plain";
    public static final String MIME_TYPE_TEXT_UNENCODED = "text/plain+unencoded";
    public static final String MIME_TYPE_JSON = "application/json";
    public static final String MIME_TYPE_MARKDOWN = "text/markdown";
    /**
     * MessageUtil.toString shows a part of this type as a flag.
     */
    public static final String MIME_TYPE_ATLAS_LOCATION = "location/coordinate";
    public static final String MIME_TYPE_IMAGE_JPEG = "image/jpeg";
    public static final String MIME_TYPE_IMAGE_PNG = "image/png";
    public static final String MIME_TYPE_IMAGE_GIF = "image/gif";
    public static final String MIME_TYPE_IMAGE_JPEG_PREVIEW = "image/jpeg+preview";
    public static final String MIME_TYPE_IMAGE_PNG_PREVIEW = "image/png+preview";
    public static final String MIME_TYPE_IMAGE_GIF_PREVIEW = "image/gif+preview";
    public static final String MIME_TYPE_IMAGE_DIMENSIONS = "application/json+imageSize";
    /**
     * MessageUtil.toString shows a part of this type as a speaker.
     */
    public static final String MIME_TYPE_AUDIO_AAC = "audio/aac";

    /**
     * Guesses the mime type for the given file. PNG, GIF and JPEG are supported.
     *
     * @param file File to guess mime type for
     * @return Guessed mime type, not using any file headers
     */
    public static String from(File file) {
        // The name is lowercased with the default locale, so .JPG and .Jpeg both match; the file
        // is never opened and need not exist.
        String name = file.getName().toLowerCase();
        String mimeType;
        if (name.endsWith(".jpg") || name.endsWith(".jpeg")) {
            mimeType = MIME_TYPE_IMAGE_JPEG;
        } else if (name.endsWith(".gif")) {
            mimeType = MIME_TYPE_IMAGE_GIF;
        } else if (name.endsWith(".png")) {
            mimeType = MIME_TYPE_IMAGE_PNG;
        } else {
            // Any other extension, or none at all, gives null, so callers must handle a null type.
            mimeType = null;
        }
        return mimeType;
    }

}
