/*
 * Pages through a list of region names. For each position it asks the subclass's newPage for a
 * fragment and titles the page with that same name. getItem, getCount and getPageTitle all index
 * one shared list, so page n always shows region n.
 */
package com.dortetec.courierinfo.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page a region, titled with the region's name; newPage makes the page's fragment.
 */
public abstract class RegionPagerAdapter extends FragmentPagerAdapter {

    /**
     * This is the caller's list itself, not a copy, so later changes to that list change the count
     * and titles.
     */
    private List<String> mRegions;

    public RegionPagerAdapter(FragmentManager fragmentManager, List<String> regions) {
        super(fragmentManager);
        mRegions = regions;
    }

    protected abstract Fragment newPage(String region);

    @Override
    public Fragment getItem(int position) {
        return newPage(mRegions.get(position));
    }

    @Override
    public int getCount() {
        return mRegions.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // An index at or past the list's size throws here, as it does in getItem.
        return mRegions.get(position);
    }
}
