/* Stand-in for the Layer messaging SDK (Layer is a hosted service whose SDK no registry here serves); it talks to the /layer/ protocol of the app's server stand-in. */
package com.layer.sdk.messaging;

import android.os.Handler;
import android.os.Looper;

import com.layer.sdk.listeners.LayerProgressListener;
import com.layer.sdk.listeners.LayerProgressListener.Operation;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/** A part of a message. The content travels inline with the message, so it is always ready. */
public class MessagePart {
    private final String mimeType;
    private final byte[] data;

    public MessagePart(String mimeType, byte[] data) {
        this.mimeType = mimeType;
        this.data = data;
    }

    public String getMimeType() { return mimeType; }
    public byte[] getData() { return data; }
    public InputStream getDataStream() { return new ByteArrayInputStream(data); }
    public long getSize() { return data.length; }
    public boolean isContentReady() { return data != null; }

    /** The content is here already: reports start, all bytes and completion on the main thread. */
    public void download(final LayerProgressListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onProgressStart(this, Operation.DOWNLOAD);
            listener.onProgressUpdate(this, Operation.DOWNLOAD, getSize());
            listener.onProgressComplete(this, Operation.DOWNLOAD);
        });
    }
}
