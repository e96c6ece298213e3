/*
 * Stand-in for the Paging library (android.arch.paging), which no registry here serves: only the
 * members the app calls, written for it. See README.md, "Stand-ins".
 */
package android.arch.paging;

import android.support.annotation.NonNull;

import java.util.List;

/**
 * A source whose rows are addressed by their position, from 0 to the total count.
 */
public abstract class PositionalDataSource<T> extends DataSource<Integer, T> {

    public static class LoadInitialParams {
        public final int requestedStartPosition;
        public final int requestedLoadSize;
        public final int pageSize;
        public final boolean placeholdersEnabled;

        public LoadInitialParams(int requestedStartPosition, int requestedLoadSize, int pageSize,
                                 boolean placeholdersEnabled) {
            this.requestedStartPosition = requestedStartPosition;
            this.requestedLoadSize = requestedLoadSize;
            this.pageSize = pageSize;
            this.placeholdersEnabled = placeholdersEnabled;
        }
    }

    public static class LoadRangeParams {
        public final int startPosition;
        public final int loadSize;

        public LoadRangeParams(int startPosition, int loadSize) {
            this.startPosition = startPosition;
            this.loadSize = loadSize;
        }
    }

    public abstract static class LoadInitialCallback<T> {
        /**
         * data holds the rows from position on; totalCount is the number of rows in the source.
         */
        public abstract void onResult(@NonNull List<T> data, int position, int totalCount);
    }

    public abstract static class LoadRangeCallback<T> {
        public abstract void onResult(@NonNull List<T> data);
    }

    public abstract void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<T> callback);

    public abstract void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<T> callback);

    /**
     * The start of the page that holds the requested position, kept within the rows there are.
     */
    public static int computeInitialLoadPosition(@NonNull LoadInitialParams params, int totalCount) {
        int pageStart = params.requestedStartPosition / params.pageSize * params.pageSize;
        // Capped at the last page's start; the library caps at the start from which
        // requestedLoadSize still reaches the end.
        int lastPageStart = (totalCount - 1) / params.pageSize * params.pageSize;
        return Math.max(0, Math.min(pageStart, lastPageStart));
    }

    /**
     * The requested load size, cut to the rows left after the initial position.
     */
    public static int computeInitialLoadSize(@NonNull LoadInitialParams params, int initialLoadPosition,
                                             int totalCount) {
        return Math.min(params.requestedLoadSize, totalCount - initialLoadPosition);
    }
}
