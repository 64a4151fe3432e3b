/*
 * Holds listeners through weak references in a copy-on-write set, so registering does not keep a
 * listener alive and iteration tolerates removal. callAll runs the caller on each live listener on
 * the UI thread and blocks until it is done. It also drops references whose listener has been
 * collected.
 */
package chat.poltergeist.util;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArraySet;

public class UiListenerSet<T> {

    private CopyOnWriteArraySet<WeakReference<T>> listeners = new CopyOnWriteArraySet<>();

    public void add(T listener) {
        listeners.add(new WeakReference<>(listener));
    }

    public void remove(T listener) {
        for(WeakReference<T> ref : listeners) {
            // WeakReference does not override equals, so adding one listener twice stores two
            // entries. The identity check here removes both.
            if(ref.get() == listener) listeners.remove(ref);
        }
    }

    public void callAll(final ListenerCaller<T> caller) {
        UiThreadUtil.runOnUiThreadSync(new Runnable() {
            public void run() {
                for (WeakReference<T> ref : listeners) {
                    T listener = ref.get();
                    if (listener == null) listeners.remove(ref);
                    else caller.call(listener);
                }
            }
        });
    }

    /**
     * Counts references whose listener may already be collected but not yet pruned by callAll.
     */
    public int size() {
        return listeners.size();
    }

    public interface ListenerCaller<T> {
        void call(T listener);
    }

}
