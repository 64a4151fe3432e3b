/*
 * Keeps a sorted list of one type of data object in step with a paged API, and saves their ids so
 * the list can be rebuilt later. requestUpdate records a pending level and schedules run on one
 * worker thread shared by all lists. run takes the pending level and calls update, which fetches
 * all pages, sorts them, swaps the contents and saves the id set under the list's lock, then
 * notifies listeners. A failed update puts its level back as pending so onReconnected can request
 * it again.
 */
package chat.poltergeist.data;

import chat.poltergeist.api.DataResponse;
import chat.poltergeist.api.PgService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class UpdateableList<T extends DataObject> extends ArrayList<T> implements Runnable, PgService.PageGetter {

    /**
     * One thread serves every list, so updates of different lists run one after another.
     */
    private static final ScheduledExecutorService updateWorker = Executors.newSingleThreadScheduledExecutor();

    public final String type;
    private final String persistanceKey;

    /**
     * Highest level requested since the last run; 0 means nothing is pending.
     */
    private int pendingUpdate = 0;
    /**
     * Level taken by the update that is running or ran last.
     */
    protected int runningUpdate = 0;
    private boolean wasUpdated;

    private boolean isUpdating;

    /**
     * Delay in milliseconds before each scheduled run.
     */
    private long scheduleDelay = 0;
    private Comparator<T> comparator;

    public UpdateableList(String type, String persistanceKey) {

        this.type = type;
        this.persistanceKey = persistanceKey;
    }

    public UpdateableList<T> setScheduleDelay(long scheduleDelay) {
        this.scheduleDelay = scheduleDelay;
        return this;
    }

    public synchronized void load() {

        clear();

        DataManager dataManager = DataManager.getInstance();

        Set<String> ids = dataManager.getPersistance().readSet(persistanceKey);
        if (ids != null) {
            for (String id : ids) {
                // An object that is not loaded yet starts its own fetch but is added to the list
                // at once.
                T data = dataManager.getDataObject(type, id, true);
                if (!data.isLoaded()) {
                    data.update();
                }
                add(data);
            }
        }

        sort(this);
    }

    public UpdateableList<T> setComparator(Comparator<T> comparator) {
        this.comparator = comparator;

        return this;
    }

    protected void sort(List<T> list) {

        if(comparator == null) {
            // Without a comparator, the elements' own compareTo sets the order.
            Collections.sort(list);
        } else {
            Collections.sort(list, comparator);
        }

    }

    public void update() {
        try {
            // Fetching and sorting happen outside the lock, so readers see the old contents until
            // the swap.
            List<T> list = getUpdateList();

            sort(list);

            synchronized (this) {
                clear();
                addAll(list);

                DataManager.getInstance().getPersistance().writeSet(persistanceKey, DataObject.getIds(this));
            }

            updated(true);
        } catch (Exception e) {
            e.printStackTrace();
            updated(false);
            // keep the failed update level pending so it is retried
            synchronized (this) {
                // For example, if a level 2 update fails after a level 1 request came in
                // meanwhile, pending rises from 1 to 2.
                if (pendingUpdate < runningUpdate) {
                    pendingUpdate = runningUpdate;
                }
            }
        }
        isUpdating = false;
    }

    @Override
    public boolean remove(Object o) {
        boolean result = super.remove(o);

        // Listeners are notified only when the removal changed the list.
        if(result) {
            updated(true);
        }

        return result;
    }

    public List<T> getUpdateList() throws Exception {
        return (List<T>) PgService.getAllPages(this);
    }

    public void updated(boolean success) {
        DataManager.getInstance().invokeListenerUpdates(type, success, this);
        wasUpdated = true;
    }

    public boolean wasUpdated() {
        return wasUpdated;
    }

    public boolean isUpdating() {
        return isUpdating;
    }

    @Override
    public void run() {
        // Each requestUpdate schedules a run, but later runs find a nonzero level only if
        // something is still pending. After requestUpdate(1) and then requestUpdate(2), pending is
        // 2: the first run updates at level 2, and if that succeeds the second run returns at
        // once.
        if (pendingUpdate != 0) {
            synchronized (this) {
                runningUpdate = pendingUpdate;
                pendingUpdate = 0;
            }
            update();
        }
    }

    public void requestUpdate() {
        requestUpdate(1);
    }

    public synchronized void requestUpdate(int level) {

        // Keeps the highest level requested; a lower request never lowers it.
        if (pendingUpdate < level) {
            pendingUpdate = level;
        }

        updateWorker.schedule(this, scheduleDelay, TimeUnit.MILLISECONDS);

        isUpdating = true;
    }

    public synchronized void onReconnected() {
        // Requests again only when an update is still pending, for example after a failure.
        if (pendingUpdate > 0) {
            requestUpdate(pendingUpdate);
        }
    }

    @Override
    public abstract DataResponse getPage(int page) throws Exception;

}
