/* Stand-in for the Layer messaging SDK (Layer is a hosted service whose SDK no registry here serves); it talks to the /layer/ protocol of the app's server stand-in. */
package com.layer.sdk.listeners;

import com.layer.sdk.messaging.MessagePart;

public interface LayerProgressListener {
    enum Operation { DOWNLOAD, UPLOAD }

    void onProgressStart(MessagePart part, Operation operation);
    void onProgressUpdate(MessagePart part, Operation operation, long transferredBytes);
    void onProgressComplete(MessagePart part, Operation operation);
    void onProgressError(MessagePart part, Operation operation, Throwable cause);
}
