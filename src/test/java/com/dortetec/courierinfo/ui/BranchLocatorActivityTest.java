/*
 * Runs the branch locator under Robolectric after MainActivity's first launch has loaded the
 * bundled data. Each region page must list its branches in order. Tapping a row must start
 * BranchDetailsActivity, which the test rebuilds from the recorded intent to check its text, its
 * tel and mailto links, and the map intent sent when the address is tapped. A second test shows
 * that the details screen stays blank without a branch id, and that a saved branch with no address
 * still shows its other fields.
 */
package com.dortetec.courierinfo.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.dortetec.courierinfo.R;
import com.dortetec.courierinfo.model.Branch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BranchLocatorActivityTest {

    private static String text(BranchDetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns the URL of the first URLSpan in the view's text. If the text holds no link the array
     * is empty, the index throws, and the test fails.
     */
    private static String link(BranchDetailsActivity activity, int id) {
        TextView view = activity.findViewById(id);
        return ((Spanned) view.getText()).getSpans(0, view.length(), URLSpan.class)[0].getURL();
    }

    @Test
    public void regionPagesListTheirBranchesAndDetailsOpenTheMap() throws Exception {
        Screens.loadBundledData();
        BranchLocatorActivity activity = Robolectric.buildActivity(BranchLocatorActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);

        // The expected region order is alphabetical, and each inner list matches one page in the
        // same order.
        List<String> regions = Arrays.asList("LUZON", "MINDANAO", "NCR", "VISAYAS");
        List<List<String>> branches = Arrays.asList(
                Arrays.asList("MALOLOS BRANCH", "SAN FERNANDO BRANCH"),
                Arrays.asList("DAVAO BRANCH", "CAGAYAN DE ORO BRANCH"),
                Arrays.asList("MAKATI BRANCH", "ERMITA BRANCH", "COMMONWEALTH BRANCH"),
                Arrays.asList("CEBU BRANCH", "ILOILO BRANCH"));
        assertEquals(regions.size(), pager.getAdapter().getCount());
        // Declared outside the loop so that afterwards it holds the last page's list, VISAYAS,
        // whose first row is CEBU BRANCH.
        RecyclerView list = null;
        for (int position = 0; position < regions.size(); position++) {
            list = Screens.page(activity, position).findViewById(R.id.my_recycler_view);
            assertEquals(regions.get(position), pager.getAdapter().getPageTitle(position));
            assertEquals(branches.get(position), Screens.texts(list, R.id.tv_text));
        }

        // VISAYAS: CEBU BRANCH
        Screens.rows(list).get(0).performClick();
        // Robolectric only records the started intent, so the details screen is built from it by
        // hand.
        Intent details = shadowOf(activity).getNextStartedActivity();
        BranchDetailsActivity branch = Robolectric.buildActivity(BranchDetailsActivity.class, details).setup().get();
        assertEquals("56 Osmena Boulevard, Cebu City", text(branch, R.id.tv_address));
        assertEquals("LUZ FERNANDEZ", text(branch, R.id.tv_oic));
        assertEquals("(032) 253 8806", text(branch, R.id.tv_phone));
        assertEquals("cebu.branch@example.com", text(branch, R.id.tv_email));
        assertEquals("0921 253 8806", text(branch, R.id.tv_mobile));
        // The link drops the spaces of the shown number: "0921 253 8806" becomes tel:09212538806.
        // For the phone, "(032) 253 8806" also loses its brackets and becomes tel:0322538806.
        assertEquals("tel:09212538806", link(branch, R.id.tv_mobile));
        assertEquals("tel:0322538806", link(branch, R.id.tv_phone));
        assertEquals("mailto:cebu.branch@example.com", link(branch, R.id.tv_email));

        branch.findViewById(R.id.tv_address).performClick();
        Intent map = shadowOf(branch).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("com.google.android.apps.maps", map.getPackage());
        // The address is URL-encoded into the geo query, so the spaces become + and the comma
        // becomes %2C.
        assertEquals("geo:0,0?q=56+Osmena+Boulevard%2C+Cebu+City", map.getDataString());
    }

    @Test
    public void detailsWithoutBranchIdOrAddressStayBlank() {
        // Built with no intent, so no branch id reaches the screen and both fields are empty.
        BranchDetailsActivity branch = Robolectric.buildActivity(BranchDetailsActivity.class).setup().get();
        assertEquals("", text(branch, R.id.tv_address));
        assertEquals("", text(branch, R.id.tv_oic));

        // Only oic is set, so the saved row has no address.
        Branch noAddress = new Branch();
        noAddress.oic = "ANA REYES";
        noAddress.save();
        // The cast stores a primitive long. Without it, the Long argument would match
        // putExtra(String, Serializable).
        Intent details = new Intent().putExtra("branch_id", (long) noAddress.getId());
        branch = Robolectric.buildActivity(BranchDetailsActivity.class, details).setup().get();
        assertEquals("", text(branch, R.id.tv_address));
        assertEquals("ANA REYES", text(branch, R.id.tv_oic));
    }
}
