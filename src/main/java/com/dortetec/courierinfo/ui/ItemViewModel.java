/*
 * Holds the paging setup for the general search screen, with pages of 20 rows and placeholders
 * off. Each load call replaces the factory, liveDataSource and itemPagedList with new objects for
 * the given term, so callers have to read itemPagedList after calling load.
 */
package com.dortetec.courierinfo.ui;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;
import android.arch.paging.LivePagedListBuilder;
import android.arch.paging.PagedList;

import com.dortetec.courierinfo.model.Coverage;

public class ItemViewModel extends ViewModel {

    LiveData<PagedList<Coverage>> itemPagedList;

    LiveData<ItemDataSource> liveDataSource;

    ItemDataSourceFactory itemDataSourceFactory;

    PagedList.Config config = new PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(ItemDataSource.PAGE_SIZE)
            .build();

    public void load(String searchTerm){
        itemDataSourceFactory = new ItemDataSourceFactory(searchTerm);
        liveDataSource = itemDataSourceFactory.getItemLiveDataSource();
        itemPagedList = (new LivePagedListBuilder(itemDataSourceFactory,config)).build();
    }
}
