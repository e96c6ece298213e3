/*
 * Shows the rates screen as a pager of six pages with the title "Rates" and an up arrow. Each
 * position from 0 to 5 is turned into its page by RatesFragment.newInstance, and the fragment
 * decides what each position shows. Unlike the region screens, this pager has a fixed count and no
 * page titles.
 */
package com.dortetec.courierinfo.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.dortetec.courierinfo.R;

/**
 * Pages through the rate cards of RatesFragment: positions 0 to 4 are the rate cards, 5 the
 * cargo page.
 */
public class RatesActivity extends BaseActivity {

    /**
     * The count of positions handed to RatesFragment.newInstance, 0 to 5 here, which
     * RatesActivityTest checks.
     */
    private static final int PAGE_COUNT = 6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager);

        enableBackButton();
        setActionBarTitle("Rates");

        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return RatesFragment.newInstance(position);
            }

            @Override
            public int getCount() {
                return PAGE_COUNT;
            }
        });
    }
}
