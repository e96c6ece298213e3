/*
 * Stand-in for the Paging library (android.arch.paging), which no registry here serves: only the
 * members the app calls, written for it. See README.md, "Stand-ins".
 */
package android.arch.paging;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A source of pages. Once invalidated it is stale: the list built on it is replaced by a list
 * built on a new source from the same factory.
 */
public abstract class DataSource<Key, Value> {

    private final AtomicBoolean mInvalid = new AtomicBoolean(false);
    private final List<Runnable> mInvalidatedCallbacks = new CopyOnWriteArrayList<>();

    public abstract static class Factory<Key, Value> {
        public abstract DataSource<Key, Value> create();
    }

    public void invalidate() {
        if (mInvalid.compareAndSet(false, true)) {
            for (Runnable callback : mInvalidatedCallbacks) {
                callback.run();
            }
        }
    }

    boolean isInvalid() {
        return mInvalid.get();
    }

    void addInvalidatedCallback(Runnable callback) {
        mInvalidatedCallbacks.add(callback);
    }
}
