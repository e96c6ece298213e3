/*
 * Checks MainActivity's first launch. The action bar carries the app title, five menu cards are
 * shown and the client info card is gone. A dialog shows while the bundled data loads and closes
 * once DATA_SAVED is set. A second launch loads nothing more. After DATA_SAVED is reset, the load
 * runs again and appends a second copy of every row.
 */
package com.dortetec.courierinfo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import com.dortetec.courierinfo.R;
import com.dortetec.courierinfo.model.Branch;
import com.dortetec.courierinfo.model.Coverage;
import com.dortetec.courierinfo.util.SharedPrefsUtils;
import com.orm.query.Condition;
import com.orm.query.Select;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void firstLaunchShowsMenuAndLoadsBundledData() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Abest Express v1.9", activity.getSupportActionBar().getTitle());
        int[] cards = {R.id.btn_calcuator, R.id.btn_rates, R.id.btn_branch_locator, R.id.btn_coverage,
                R.id.btn_coverage_general_search};
        String[] titles = {"Box Calculator", "Rates", "Branch Locator", "Delivery Coverage (Browse by region)",
                "Delivery Coverage (General search)"};
        for (int i = 0; i < cards.length; i++) {
            CardView card = activity.findViewById(cards[i]);
            assertTrue(card.isShown());
            assertEquals(titles[i], ((TextView) card.findViewById(R.id.title)).getText().toString());
        }
        // The client info card is hidden, so ClientListActivity is not reached from this menu.
        assertEquals(View.GONE, activity.findViewById(R.id.btn_client_info).getVisibility());

        // The dialog is up as soon as setup returns, before the background load has finished.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        Screens.waitForDataLoad(activity);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Every bundled row, without the empty rows saved first.
        assertEquals(28, Select.from(Coverage.class).count());
        assertEquals(0, Select.from(Coverage.class).where(Condition.prop("PROVINCE").eq("null")).count());
        assertEquals(9, Select.from(Branch.class).count());

        // A second launch with DATA_SAVED already true shows no new dialog and saves nothing, so
        // the shown-dialog count stays 1 and the counts stay 28 and 9.
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(28, Select.from(Coverage.class).count());
        assertEquals(9, Select.from(Branch.class).count());

        // A load cut short before DATA_SAVED is written runs again in full, and its empty rows go too.
        SharedPrefsUtils.setBooleanPreference(activity, MainActivity.Keys.DATA_SAVED, false);
        Screens.loadBundledData();
        // The earlier rows are not cleared, so each table doubles: 28 becomes 56 and 9 becomes 18.
        assertEquals(56, Select.from(Coverage.class).count());
        assertEquals(0, Select.from(Coverage.class).where(Condition.prop("PROVINCE").eq("null")).count());
        assertEquals(18, Select.from(Branch.class).count());
    }

    @Test
    public void schedulePickUpShowsItsScreen() {
        // This only checks that the pick-up screen builds and its content view is on screen.
        SchedulePickUpActivity activity = Robolectric.buildActivity(SchedulePickUpActivity.class).setup().get();
        assertTrue(activity.findViewById(android.R.id.content).isShown());
    }
}
