/*
 * Checks the general coverage search. After the bundled data is loaded, the list must in time hold
 * every row of the test SQL resource, in that resource's order. Submitting a query must narrow it
 * by prefix, and a query with no match must empty it. Waits loop on the main looper because
 * loading and filtering finish in the background.
 */
package com.dortetec.courierinfo.ui;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;

import com.dortetec.courierinfo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CoverageGeneralSearchActivityTest {

    @Test
    public void pagesThroughEveryRowAndSearchesByPrefix() throws Exception {
        Screens.loadBundledData();
        CoverageGeneralSearchActivity activity =
                Robolectric.buildActivity(CoverageGeneralSearchActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.my_recycler_view);

        // The bundled rows are more than one page of 20: the rest comes in as the rows are shown.
        List<String> municipalities = new ArrayList<>();
        BufferedReader sql = new BufferedReader(new InputStreamReader(
                activity.getResources().openRawResource(R.raw.test_coverage)));
        for (String line = sql.readLine(); line != null; line = sql.readLine()) {
            // Each line holds its values separated by "', '", and the fifth piece is the
            // municipality the list shows for that row.
            municipalities.add(line.split("', '")[4]);
        }
        // Screens.rows binds every position, so the wait repeats until the later pages have
        // arrived.
        Screens.waitUntil(() -> Screens.rows(list).size() == municipalities.size());
        assertEquals(municipalities, Screens.texts(list, R.id.tv_municipality));

        SearchView search = Screens.searchView(activity);
        // "La" matches the start of any of the three fields regardless of case. Here that is the
        // barangays LAHUG and LAGAO and the municipality LAPU-LAPU.
        search.setQuery("La", true);
        Screens.waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("CEBU CITY", "LAPU-LAPU", "GENERAL SANTOS"), Screens.texts(list, R.id.tv_municipality));
        assertEquals(Arrays.asList("LAHUG", "MACTAN", "LAGAO"), Screens.texts(list, R.id.tv_brgy));
        assertEquals(Arrays.asList("CEBU", "CEBU", "SOUTH COTABATO"), Screens.texts(list, R.id.tv_province));

        // A prefix that no row has leaves the list with no items.
        search.setQuery("zz", true);
        Screens.waitUntil(() -> list.getAdapter().getItemCount() == 0);
    }
}
