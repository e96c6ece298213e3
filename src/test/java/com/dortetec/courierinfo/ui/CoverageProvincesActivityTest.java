/*
 * Checks coverage browsing by region. Each region page must list its provinces. Tapping BULACAN on
 * the LUZON page must open CoverageMunicipalitiesActivity with that province's areas:
 * municipality, barangay, code, zip text and a status icon. Its search field must filter as the
 * text changes, without a submit, and clearing it must bring back every row.
 */
package com.dortetec.courierinfo.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ImageView;

import com.dortetec.courierinfo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CoverageProvincesActivityTest {

    @Test
    public void regionPagesListProvincesWhoseAreasCanBeNarrowed() {
        Screens.loadBundledData();
        CoverageProvincesActivity activity = Robolectric.buildActivity(CoverageProvincesActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);

        List<String> regions = Arrays.asList("LUZON", "MINDANAO", "NCR", "VISAYAS");
        List<List<String>> provinces = Arrays.asList(
                Arrays.asList("BATANGAS", "BULACAN", "PAMPANGA"),
                Arrays.asList("DAVAO DEL SUR", "MISAMIS ORIENTAL", "SOUTH COTABATO"),
                Arrays.asList("METRO MANILA"),
                Arrays.asList("CEBU", "ILOILO"));
        assertEquals(regions.size(), pager.getAdapter().getCount());
        // The pages are walked from last to first, so the loop ends on LUZON, page 0, where the
        // click happens.
        for (int position = regions.size() - 1; position >= 0; position--) {
            RecyclerView list = Screens.page(activity, position).findViewById(R.id.my_recycler_view);
            assertEquals(regions.get(position), pager.getAdapter().getPageTitle(position));
            assertEquals(provinces.get(position), Screens.texts(list, R.id.tv_text));
            if (position == 0) {
                // Row 1 of LUZON is BULACAN, and its intent is read just below.
                Screens.rows(list).get(1).performClick();
            }
        }

        Intent bulacan = shadowOf(activity).getNextStartedActivity();
        CoverageMunicipalitiesActivity areas =
                Robolectric.buildActivity(CoverageMunicipalitiesActivity.class, bulacan).setup().get();
        RecyclerView list = areas.findViewById(R.id.my_recycler_view);
        assertEquals(Arrays.asList("MALOLOS", "MEYCAUAYAN", "NORZAGARAY"), Screens.texts(list, R.id.tv_municipality));
        assertEquals(Arrays.asList("BARASOAIN", "BANCAL", "BIGTE"), Screens.texts(list, R.id.tv_brgy));
        assertEquals(Arrays.asList("MAL", "MEY", "NOR"), Screens.texts(list, R.id.tv_code));
        assertEquals(Arrays.asList("3000", "3020", "3013"), Screens.texts(list, R.id.tv_text));
        List<Integer> icons = new ArrayList<>();
        for (View row : Screens.rows(list)) {
            // Records which drawable resource each row's status icon was made from.
            icons.add(shadowOf(((ImageView) row.findViewById(R.id.img_status)).getDrawable()).getCreatedFromResId());
        }
        // The first two areas show the check icon, and NORZAGARAY shows the cross.
        assertEquals(Arrays.asList(R.drawable.ic_check_circle_black_48dp, R.drawable.ic_check_circle_black_48dp,
                R.drawable.ic_circle_cross), icons);

        SearchView search = Screens.searchView(areas);
        // The query is not submitted, so the list filters on the text change alone. "mey" matches
        // MEYCAUAYAN regardless of case.
        search.setQuery("mey", false);
        Screens.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("MEYCAUAYAN"), Screens.texts(list, R.id.tv_municipality));
        // An empty query restores all three areas.
        search.setQuery("", false);
        Screens.waitUntil(() -> list.getAdapter().getItemCount() == 3);
    }
}
