/*
 * Builds the branch locator screen. On create it reads one Branch row per distinct REGION through
 * Sugar's query builder and collects the region names in the order the query returns them. It then
 * gives that list to a RegionPagerAdapter whose pages are BranchFragment instances, one for each
 * region. The list is filled before the adapter is set, because the adapter reads its page count
 * and titles from that same list.
 */
package com.dortetec.courierinfo.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.dortetec.courierinfo.R;
import com.dortetec.courierinfo.model.Branch;
import com.orm.query.Select;

import java.util.ArrayList;
import java.util.List;

/**
 * One page a region of the branch data, each listing that region's branches.
 */
public class BranchLocatorActivity extends BaseActivity {

    private List<String> mRegions = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager);

        enableBackButton();
        setActionBarTitle("Branch Locator");

        // With no branch rows saved yet, for example before the first-launch load has finished,
        // the list stays empty and the pager shows no pages.
        for (Branch branch : Select.from(Branch.class).groupBy("REGION").list()) {
            mRegions.add(branch.region);
        }

        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(new RegionPagerAdapter(getSupportFragmentManager(), mRegions) {
            @Override
            protected Fragment newPage(String region) {
                return BranchFragment.newInstance(region);
            }
        });
    }
}
