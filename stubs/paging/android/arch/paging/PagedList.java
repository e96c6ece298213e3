/*
 * Stand-in for the Paging library (android.arch.paging), which no registry here serves: only the
 * members the app calls, written for it. See README.md, "Stand-ins".
 */
package android.arch.paging;

import android.arch.core.executor.ArchTaskExecutor;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The rows loaded so far from one source, from its first row on. Pages are loaded on the IO
 * thread and appended on the main thread as the rows near the end are shown (loadAround).
 */
public class PagedList<T> extends AbstractList<T> {

    public static class Config {
        final int pageSize;
        final boolean enablePlaceholders;

        Config(int pageSize, boolean enablePlaceholders) {
            this.pageSize = pageSize;
            this.enablePlaceholders = enablePlaceholders;
        }

        public static final class Builder {
            private int mPageSize;
            private boolean mEnablePlaceholders = true;

            public Builder setPageSize(int pageSize) {
                mPageSize = pageSize;
                return this;
            }

            public Builder setEnablePlaceholders(boolean enablePlaceholders) {
                mEnablePlaceholders = enablePlaceholders;
                return this;
            }

            /**
             * Page size is not checked here; the library throws IllegalArgumentException below 1.
             */
            public Config build() {
                return new Config(mPageSize, mEnablePlaceholders);
            }
        }
    }

    /**
     * Told on the main thread of the rows appended to the list.
     */
    interface Callback {
        void onInserted(int position, int count);
    }

    private final PositionalDataSource<T> mDataSource;
    private final Config mConfig;
    private final List<T> mItems = new ArrayList<>();
    private final List<Callback> mCallbacks = new CopyOnWriteArrayList<>();
    private int mNextPosition;
    private int mTotalCount;
    private boolean mLoading;

    PagedList(PositionalDataSource<T> dataSource, Config config) {
        mDataSource = dataSource;
        mConfig = config;
    }

    /**
     * Loads the first page on the calling thread, before the list is handed on.
     */
    void loadInitial() {
        PositionalDataSource.LoadInitialParams params = new PositionalDataSource.LoadInitialParams(
                0, mConfig.pageSize, mConfig.pageSize, mConfig.enablePlaceholders);
        mDataSource.loadInitial(params, new PositionalDataSource.LoadInitialCallback<T>() {
            @Override
            public void onResult(List<T> data, int position, int totalCount) {
                mItems.addAll(data);
                mNextPosition = position + data.size();
                mTotalCount = totalCount;
            }
        });
    }

    /**
     * Called as the row at index is shown: within a page of the end of what is loaded, the next
     * page is loaded.
     */
    void loadAround(int index) {
        if (mLoading || mNextPosition >= mTotalCount || index < mItems.size() - mConfig.pageSize
                || mDataSource.isInvalid()) {
            return;
        }
        mLoading = true;
        final PositionalDataSource.LoadRangeParams params =
                new PositionalDataSource.LoadRangeParams(mNextPosition, mConfig.pageSize);
        ArchTaskExecutor.getIOThreadExecutor().execute(() ->
                mDataSource.loadRange(params, new PositionalDataSource.LoadRangeCallback<T>() {
                    @Override
                    public void onResult(List<T> data) {
                        ArchTaskExecutor.getMainThreadExecutor().execute(() -> append(data));
                    }
                }));
    }

    private void append(List<T> data) {
        int position = mItems.size();
        mItems.addAll(data);
        mNextPosition += data.size();
        mLoading = false;
        for (Callback callback : mCallbacks) {
            callback.onInserted(position, data.size());
        }
    }

    void addCallback(Callback callback) {
        mCallbacks.add(callback);
    }

    void removeCallback(Callback callback) {
        mCallbacks.remove(callback);
    }

    @Override
    public T get(int index) {
        return mItems.get(index);
    }

    @Override
    public int size() {
        // Only loaded rows are counted, even with placeholders enabled; with placeholders the
        // library's size is totalCount.
        return mItems.size();
    }
}
