/*
 * Supplies coverage rows to the Paging library by position. It returns either all rows or the rows
 * where one of several location columns starts with the search term. loadInitial first counts the
 * matching rows, then uses PositionalDataSource helpers to pick a start position and size and
 * fetches that window. loadRange fetches later windows. Both fetches go through getItems, which
 * turns a position and size into a SQL LIMIT "offset,count" clause, so pages follow the table's
 * default row order.
 */
package com.dortetec.courierinfo.ui;

import android.arch.paging.PositionalDataSource;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.dortetec.courierinfo.model.Coverage;
import com.orm.query.Condition;
import com.orm.query.Select;

import java.util.Collections;
import java.util.List;

public class ItemDataSource extends PositionalDataSource<Coverage> {

    private String mSearchTerm;

    public ItemDataSource(String searchTerm) {
        super();
        mSearchTerm = searchTerm;
    }

    /**
     * ItemViewModel reads this as the page size of its PagedList config.
     */
    public static final int PAGE_SIZE = 20;

    private List<Coverage> getItems(int position, int pageSize) {

        List<Coverage> list = null;
        if(TextUtils.isEmpty(mSearchTerm)) {
            // For example, position 40 with pageSize 20 gives the limit "40,20": skip 40 rows and
            // return the next 20.
            list = Select.from(Coverage.class).limit(String.valueOf(position) + "," + String.valueOf(pageSize)).list();
        }else{
            // LIKE with a trailing % is a prefix match, and SQLite's LIKE ignores case for ASCII
            // letters, so "ceb" matches "Cebu".
            mSearchTerm = mSearchTerm + "%";
            list = Select.from(Coverage.class)
                    .whereOr(
                    Condition.prop("PROVINCE").like(mSearchTerm),
                    Condition.prop("DESTCODE").like(mSearchTerm),
                    Condition.prop("REGION").like(mSearchTerm),
                    Condition.prop("MUNICIPALITY").like(mSearchTerm),
                    Condition.prop("DESTCODE").like(mSearchTerm),
                    Condition.prop("BARANGGAY").like(mSearchTerm),
                    Condition.prop("ZIPCODE").like(mSearchTerm)
            )
                    .limit(String.valueOf(position) + "," + String.valueOf(pageSize)).list();
        }


        return list;
    }
    @Override
    public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<Coverage> callback) {

        final int totalItems = countItems();

        // With no matching rows, the callback gets an empty list at position 0 with a total of 0,
        // and the paged list stays empty.
        if(totalItems ==0){
            callback.onResult(Collections.emptyList(),0,0);
        }else {

            final int position = computeInitialLoadPosition(params, totalItems);
            final int loadSize = computeInitialLoadSize(params, position, totalItems);

            final List<Coverage> items = loadRangeAtPosition(position, loadSize);

            // A missing or short result is treated as changed data. invalidate makes the factory
            // create a new ItemDataSource and the load starts over, so a total is never reported
            // that the returned list doesn't match.
            if(items != null && items.size() == loadSize){
                callback.onResult(items,position,totalItems);
            }else{
                invalidate();
            }
        }
    }

    @Override
    public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<Coverage> callback) {

        List<Coverage>items = loadRangeAtPosition(params.startPosition, params.loadSize);
        // Whatever rows come back are passed on, even fewer than loadSize. Only a null list
        // invalidates the source.
        if(items != null){
            callback.onResult(items);
        }else{
            invalidate();
        }
    }

    /**
     * The count is the size of the fully loaded matching list. It has to use the same conditions
     * as getItems, so that the positions and total given to the callback agree with the pages
     * served.
     */
    protected int countItems(){
        if(TextUtils.isEmpty(mSearchTerm)) {
            return Select.from(Coverage.class).list().size();
        }else{
            mSearchTerm = mSearchTerm + "%";
            return Select.from(Coverage.class).whereOr(
                    Condition.prop("PROVINCE").like(mSearchTerm),
                    Condition.prop("DESTCODE").like(mSearchTerm),
                    Condition.prop("REGION").like(mSearchTerm),
                    Condition.prop("MUNICIPALITY").like(mSearchTerm),
                    Condition.prop("DESTCODE").like(mSearchTerm),
                    Condition.prop("BARANGGAY").like(mSearchTerm),
                    Condition.prop("ZIPCODE").like(mSearchTerm)).list().size();
        }
    }
    protected List<Coverage> loadRangeAtPosition(int startPosition, int pageSize) {
        return getItems(startPosition,pageSize);
    }
}
