/*
 * Stand-in for the Paging library (android.arch.paging), which no registry here serves: only the
 * members the app calls, written for it. See README.md, "Stand-ins".
 */
package android.arch.paging;

import android.support.annotation.NonNull;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * A RecyclerView adapter over a PagedList: a new list is diffed against the shown one with the
 * given callback, and rows appended to the shown list are inserted as they arrive.
 */
public abstract class PagedListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final DiffUtil.ItemCallback<T> mDiffCallback;
    private final PagedList.Callback mInsertedCallback = this::notifyItemRangeInserted;
    private PagedList<T> mList;

    protected PagedListAdapter(@NonNull DiffUtil.ItemCallback<T> diffCallback) {
        mDiffCallback = diffCallback;
    }

    public void submitList(PagedList<T> pagedList) {
        if (pagedList == mList) {
            return;
        }
        final List<T> oldItems = mList == null ? Collections.<T>emptyList() : mList;
        final List<T> newItems = pagedList == null ? Collections.<T>emptyList() : pagedList;
        if (mList != null) {
            mList.removeCallback(mInsertedCallback);
        }
        mList = pagedList;
        if (pagedList != null) {
            pagedList.addCallback(mInsertedCallback);
        }
        // The diff is computed and applied at once on the calling thread; the library computes it
        // on a background thread.
        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return mDiffCallback.areItemsTheSame(oldItems.get(oldPosition), newItems.get(newPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return mDiffCallback.areContentsTheSame(oldItems.get(oldPosition), newItems.get(newPosition));
            }
        }).dispatchUpdatesTo(this);
    }

    protected T getItem(int position) {
        mList.loadAround(position);
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }
}
