/*
 * Creates an ItemDataSource for one fixed search term each time the Paging library asks, including
 * after every invalidate. It publishes the newest source through itemLiveDataSource. postValue
 * delivers it on the main thread even when create runs elsewhere.
 */
package com.dortetec.courierinfo.ui;

import android.arch.lifecycle.MutableLiveData;
import android.arch.paging.DataSource;

public class ItemDataSourceFactory extends DataSource.Factory {



    private MutableLiveData<ItemDataSource> itemLiveDataSource = new MutableLiveData<>();

    private ItemDataSource itemDataSource;

    private String mSearchTerm;


    public ItemDataSourceFactory(String searchTerm){
        mSearchTerm = searchTerm;
    }
    @Override
    public DataSource create() {

        itemDataSource = new ItemDataSource(mSearchTerm);
        itemLiveDataSource.postValue(itemDataSource);
        return itemDataSource;
    }

    public MutableLiveData<ItemDataSource> getItemLiveDataSource() {
        return itemLiveDataSource;
    }
}
