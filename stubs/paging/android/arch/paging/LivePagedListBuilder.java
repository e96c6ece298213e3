/*
 * Stand-in for the Paging library (android.arch.paging), which no registry here serves: only the
 * members the app calls, written for it. See README.md, "Stand-ins".
 */
package android.arch.paging;

import android.arch.core.executor.ArchTaskExecutor;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import java.util.concurrent.Executor;

/**
 * Builds a LiveData of PagedLists from a factory: the first page is loaded off the main thread,
 * and a new list on a new source is posted whenever the current source is invalidated.
 */
public class LivePagedListBuilder<Key, Value> {

    private final DataSource.Factory<Key, Value> mDataSourceFactory;
    private final PagedList.Config mConfig;

    public LivePagedListBuilder(DataSource.Factory<Key, Value> dataSourceFactory, PagedList.Config config) {
        mDataSourceFactory = dataSourceFactory;
        mConfig = config;
    }

    public LiveData<PagedList<Value>> build() {
        final MutableLiveData<PagedList<Value>> liveData = new MutableLiveData<>();
        final Executor executor = ArchTaskExecutor.getIOThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // The first list loads as soon as build runs, observed or not; the library waits
                // for an active observer.
                DataSource<Key, Value> dataSource = mDataSourceFactory.create();
                dataSource.addInvalidatedCallback(() -> executor.execute(this));
                PagedList<Value> list = new PagedList<>((PositionalDataSource<Value>) dataSource, mConfig);
                list.loadInitial();
                // A source invalidated while loading has already queued its replacement.
                if (!dataSource.isInvalid()) {
                    liveData.postValue(list);
                }
            }
        });
        return liveData;
    }
}
