/*
 * Checks the rates pager. It has six pages, and page 0 and page 4 show their rate card's title,
 * subtitle, destination and price rows. Page 5 uses a layout without tv_title. Each page's view is
 * taken from the fragment the pager creates for that position.
 */
package com.dortetec.courierinfo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.dortetec.courierinfo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RatesActivityTest {

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void pagesShowRateCardsThenCargo() {
        RatesActivity activity = Robolectric.buildActivity(RatesActivity.class).setup().get();
        assertEquals(6, ((ViewPager) activity.findViewById(R.id.view_pager)).getAdapter().getCount());

        // Page 0 is the document pouch card, priced the same for every destination.
        View first = Screens.page(activity, 0);
        assertEquals("ABest Pouch", text(first, R.id.tv_title));
        assertEquals("(Documents)", text(first, R.id.tv_subtitle));
        assertEquals("All Destination", text(first, R.id.tv_destination));
        assertEquals("P80.00", text(first, R.id.tv_row_price));
        assertEquals("P100.00", text(first, R.id.tv_row_price2));
        assertEquals("P150.00", text(first, R.id.tv_row_price3));

        // Page 4 is the last rate card, for Manila to Manila.
        View last = Screens.page(activity, 4);
        assertEquals("Manila to Manila", text(last, R.id.tv_destination));
        assertEquals("P70.00", text(last, R.id.tv_row_price));
        assertEquals("P90.00", text(last, R.id.tv_row_price3));

        // Page 5 is the cargo page, whose view has no tv_title, so findViewById returns null.
        assertNull(Screens.page(activity, 5).findViewById(R.id.tv_title));
    }
}
