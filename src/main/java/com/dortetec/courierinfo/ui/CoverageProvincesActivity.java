/*
 * Builds the delivery coverage screen by region. On create it takes one Coverage row per distinct
 * REGION and keeps the region names in the order the query returns them. It then sets a
 * RegionPagerAdapter whose pages are CoverageProvinceFragment instances, one for each name. The
 * adapter holds this same list, so the list must be filled before setAdapter. Otherwise the pager
 * would read a size of 0 and show no pages.
 */
package com.dortetec.courierinfo.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.dortetec.courierinfo.R;
import com.dortetec.courierinfo.model.Coverage;
import com.orm.query.Select;

import java.util.ArrayList;
import java.util.List;

/**
 * One page a region of the coverage data, each listing that region's provinces.
 */
public class CoverageProvincesActivity extends BaseActivity {

    private List<String> mRegions = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager);

        enableBackButton();
        setActionBarTitle("Delivery Coverage");

        // Grouping by REGION gives a single page to a region even when it has many coverage rows.
        for (Coverage coverage : Select.from(Coverage.class).groupBy("REGION").list()) {
            mRegions.add(coverage.region);
        }

        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(new RegionPagerAdapter(getSupportFragmentManager(), mRegions) {
            @Override
            protected Fragment newPage(String region) {
                return CoverageProvinceFragment.newInstance(region);
            }
        });
    }
}
