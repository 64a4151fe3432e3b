/*
 * Runs work on the main looper through one lazily created Handler. runOnUiThread and runDelayed
 * queue a Runnable, and cancelCallback removes queued posts of that Runnable. runOnUiThreadSync
 * runs it at once on the main thread, or otherwise posts it and blocks the caller until it has
 * finished.
 */
package chat.poltergeist.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

public class UiThreadUtil {

    private static Handler handler;

    public static void init() {
        handler = new Handler(Looper.getMainLooper());
    }

    public static void runOnUiThread(Runnable r) {
        if(handler == null) init();
        handler.post(r);
    }

    public static void runOnUiThreadSync(final Runnable r) {
        if(handler == null) init();
        // Running directly on the main thread is required, because posting and then waiting there
        // would block the looper that has to run the task.
        if (Thread.currentThread().equals(handler.getLooper().getThread())) {
            r.run();
        } else {
            final AtomicBoolean finished = new AtomicBoolean();
            handler.post(new Runnable() {
                public void run() {
                    r.run();
                    // Setting the flag under the lock the waiter uses, then notifying, means the
                    // wake-up cannot be missed. The while loop also repeats the wait after
                    // spurious wake-ups and interruptions.
                    synchronized (finished) {
                        finished.set(true);
                        finished.notifyAll();
                    }
                }
            });
            synchronized (finished) {
                while(!finished.get()) {
                    try {
                        finished.wait();
                    } catch (InterruptedException e) {
                    }
                }
            }
        }
    }

    public static void runDelayed(Runnable r, long millis) {
        if(handler == null) init();
        handler.postDelayed(r, millis);
    }

    public static void cancelCallback(Runnable r) {
        if(handler == null) init();
        handler.removeCallbacks(r);
    }

}
