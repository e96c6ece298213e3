/*
 * Drives the box calculator under Robolectric. Each test sets origin and destination spinners,
 * fills length, width, height, actual weight and declared value, then presses compute and reads
 * the summary. The expected figures agree with a volume weight of L×W×H/3500, a charge of 70 for
 * each unit of the heavier weight above 3, and 0.01 for each peso of declared value above 1000. A
 * blank or unreadable field raises a WARNING dialog instead of a cost.
 */
package com.dortetec.courierinfo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.dortetec.courierinfo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CalculatorActivityTest {

    /**
     * These are spinner positions, used both as origin and destination and as indexes into the
     * expected rate matrix.
     */
    private static final int MANILA = 0, LUZON = 1, VISAYAS = 2, MINDANAO = 3;

    private CalculatorActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void route(int origin, int destination) {
        ((Spinner) activity.findViewById(R.id.spr_origin)).setSelection(origin);
        ((Spinner) activity.findViewById(R.id.spr_destination)).setSelection(destination);
        // Idling the main looper delivers the spinners' selection callbacks, so the rate field is
        // filled before the test reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The route must already be set, since the rate added to the cost depends on it.
     */
    private String compute(String length, String width, String height, String weight, String declared) {
        type(R.id.et_length, length);
        type(R.id.et_width, width);
        type(R.id.et_height, height);
        type(R.id.et_actual_weight, weight);
        type(R.id.et_dec_value, declared);
        activity.findViewById(R.id.btn_compute).performClick();
        return text(R.id.tv_computation);
    }

    @Test
    public void computesCostOfABoxFromManilaToMindanao() {
        route(MANILA, MINDANAO);
        // 50×40×35 is 70000, or 20 volume weight, which beats the actual 2. So (20−3)×70 = 1190,
        // (2500−1000)×0.01 = 15, and 190+1190+15 = 1395.
        assertEquals("Cost = P 190.00 + P 1,190.00 + P 15.00 = P 1,395.00", compute("50", "40", "35", "2", "2500"));
        assertEquals("190.0", text(R.id.et_rate));
        // The volume weight is shown to three decimals, and the rate with one.
        assertEquals("20.000", text(R.id.et_volume_weight));

        // Clearing only the declared value is enough to get the warning again.
        type(R.id.et_dec_value, "");
        activity.findViewById(R.id.btn_compute).performClick();
        assertEquals("WARNING", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void blankFieldShowsWarningInsteadOfCost() {
        type(R.id.et_length, "50");
        // A lone dot is not a number, so it is refused as a blank field would be.
        type(R.id.et_actual_weight, ".");
        activity.findViewById(R.id.btn_compute).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("WARNING", shadowOf(dialog).getTitle().toString());
        // The refused compute leaves the summary at zero in its short form.
        assertEquals("Cost = P 0.00 ", text(R.id.tv_computation));
    }

    @Test
    public void routeRatesAreSymmetricWithOwnSameRegionRates() {
        // Rows are origins and columns destinations. The matrix equals its transpose, and only
        // Manila to Manila has the lower rate of 90.
        double[][] expected = {
                {90, 180, 190, 190},
                {180, 180, 190, 190},
                {190, 190, 180, 180},
                {190, 190, 180, 180}};
        for (int origin = MANILA; origin <= MINDANAO; origin++) {
            for (int destination = MANILA; destination <= MINDANAO; destination++) {
                route(origin, destination);
                // The message names the pair, so a failure shows which route was wrong.
                assertEquals(origin + "->" + destination,
                        String.valueOf(expected[origin][destination]), text(R.id.et_rate));
            }
        }
    }

    @Test
    public void weightAboveThreeUnitsAndDeclaredValueAboveThousandAreCharged() {
        route(LUZON, LUZON);
        // 10 x 10 x 10 is 0.286 volume weight, so the actual weight decides.
        assertEquals("Cost = P 180.00 ", compute("10", "10", "10", "3", "1000"));
        // With no weight charge the short form is kept, and the 0.10 declared-value fee for 1010
        // is folded into its single total.
        assertEquals("Cost = P 180.10 ", compute("10", "10", "10", "3", "1010"));
        // One unit over 3 adds 70. Once there is a weight charge, the long form lists all three
        // parts even when the declared fee is 0.00.
        assertEquals("Cost = P 180.00 + P 70.00 + P 0.00 = P 250.00", compute("10", "10", "10", "4", "1000"));
        assertEquals("Cost = P 180.00 + P 70.00 + P 0.10 = P 250.10", compute("10", "10", "10", "4", "1010"));
        // 70 x 50 x 40 is 40 volume weight, heavier than the actual 4.
        assertEquals("Cost = P 180.00 + P 2,590.00 + P 0.00 = P 2,770.00", compute("70", "50", "40", "4", "1000"));
        // Every input above is accepted, so no warning dialog may have been shown.
        assertFalse(ShadowAlertDialog.getShownDialogs().size() > 0);
    }
}
