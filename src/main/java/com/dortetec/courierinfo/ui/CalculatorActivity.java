/*
 * Estimates a shipment's cost from origin and destination regions, package dimensions, actual
 * weight and declared value. A text watcher on each input parses the text into a matching double
 * field as the user types. Spinner selections set currentOrigin and currentDestination, then get
 * the base rate from checkRates. calculate runs on every spinner change, and on the compute button
 * once all five inputs are positive. It derives the volume weight, charges extra kilos above 3 and
 * adds a declared-value charge, then writes the breakdown. The shared double fields are the only
 * link between the watchers and calculate.
 */
package com.dortetec.courierinfo.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.dortetec.courierinfo.R;
import com.dortetec.courierinfo.util.Currency;
import com.dortetec.courierinfo.util.KeyboardUtil;

import java.text.DecimalFormat;

public class CalculatorActivity extends BaseActivity {

    private EditText et_actual_weight, et_height, et_width, et_length, et_dec_value
            , et_volume_weight, et_rate;

    private TextView tv_computation;
    private Button btn_compute;

    private Spinner spr_origin, spr_destination;
    /**
     * The entry order must match the Location constants, because fromPosition maps a spinner
     * position to the constant with the same index. Position 0 is MetroManila, which maps to
     * MANILA.
     */
    private String[] originList = new String[]{"MetroManila", "Luzon", "Visayas", "Mindanao"};
    private String[] destinationList = new String[]{"MetroManila", "Luzon", "Visayas", "Mindanao"};
    /**
     * checkRates returns rates[0] (180) or rates[1] (190) for most routes.
     */
    private int[] rates = new int[] {180, 190};

    /**
     * Three decimals with thousands grouping, so 1234.5 is shown as "1,234.500".
     */
    private static DecimalFormat formatDecimal = new DecimalFormat("#,###,##0.000");

    /**
     * These hold the last values parsed from the inputs, and each is 0 while its field is empty or
     * just ".". calculate reads them as they stand, so it prices whatever has been typed so far.
     */
    double currentRate = 0, length = 0, width = 0, height = 0, volumeWeight = 0
            , actualWeight = 0, declaredValue = 0;

    /**
     * Both start at MANILA, the item at spinner position 0.
     */
    private Location currentOrigin = Location.MANILA, currentDestination = Location.MANILA;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator);

        enableBackButton();
        setActionBarTitle("Calculator");

        et_actual_weight = (EditText) findViewById(R.id.et_actual_weight);
        et_height = (EditText) findViewById(R.id.et_height);
        et_width = (EditText) findViewById(R.id.et_width);
        et_volume_weight = (EditText) findViewById(R.id.et_volume_weight);
        et_length = (EditText) findViewById(R.id.et_length);
        et_rate = (EditText) findViewById(R.id.et_rate);
        et_dec_value = (EditText) findViewById(R.id.et_dec_value);

        tv_computation = (TextView) findViewById(R.id.tv_computation);
        btn_compute = (Button) findViewById(R.id.btn_compute);

        spr_origin = (Spinner) findViewById(R.id.spr_origin);
        spr_destination = (Spinner) findViewById(R.id.spr_destination);

        ArrayAdapter adapter = new ArrayAdapter(this
                , android.R.layout.simple_spinner_item, originList);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spr_origin.setAdapter(adapter);
        spr_origin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Any spinner change updates the rate and recomputes at once, even when some
                // inputs are still 0. In that case calculate shows whatever those values give.
                currentOrigin = Location.fromPosition(position);
                currentRate = checkRates();

                calculate();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // This falls back to the first region but does not recompute, so the displayed
                // cost changes only at the next calculate.
                currentOrigin = Location.fromPosition(0);
                currentRate = checkRates();
            }
        });

        adapter = new ArrayAdapter(this
                , android.R.layout.simple_spinner_item, destinationList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spr_destination.setAdapter(adapter);
        spr_destination.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                currentDestination = Location.fromPosition(position);
                currentRate = checkRates();

                calculate();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                currentDestination = Location.fromPosition(0);
                currentRate = checkRates();
            }
        });

        // The volume weight is computed by calculate, so this field only displays it.
        et_volume_weight.setEnabled(false);

        et_actual_weight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Clearing the field, or a lone decimal point, resets the value to 0.
                if (!TextUtils.isEmpty(s) && !TextUtils.equals(s, "."))
                    actualWeight = Double.parseDouble(String.valueOf(s));
                else actualWeight = 0;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Length, width and height each feed the volume weight and use the same parse-or-zero rule
        // as the actual weight.
        et_length.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (!TextUtils.isEmpty(s) && !TextUtils.equals(s, "."))
                    length = Double.parseDouble(String.valueOf(s));
                else length = 0;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_width.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (!TextUtils.isEmpty(s) && !TextUtils.equals(s, "."))
                    width = Double.parseDouble(String.valueOf(s));
                else width = 0;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_height.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (!TextUtils.isEmpty(s) && !TextUtils.equals(s, "."))
                    height = Double.parseDouble(String.valueOf(s));
                else height = 0;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The declared value is read by getDeclaredValueCost and only adds a charge above 1000.
        et_dec_value.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (!TextUtils.isEmpty(s) && !TextUtils.equals(s, "."))
                    declaredValue = Double.parseDouble(String.valueOf(s));
                else declaredValue = 0;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Shows a zero cost until the first calculation.
        tv_computation.setText(String.format("Cost = %s ", Currency.decimal(0.0)));

        btn_compute.setOnClickListener(v -> {
            // All five inputs must be strictly above 0. A field left empty or holding "." parses
            // to 0 and brings up the warning dialog instead.
            if (length > 0 && width > 0 && height > 0 && declaredValue > 0 && actualWeight > 0) {
                calculate();

                // The keyboard is hidden only after a successful calculation, so the result is not
                // covered.
                KeyboardUtil.hideKeyboardFrom(CalculatorActivity.this, btn_compute);

            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);

                builder.setTitle("WARNING");
                builder.setMessage("Please complete all fields before computing");

                builder.setPositiveButton("OK", (dialog, which) -> {
                    dialog.dismiss();
                });

                builder.create().show();
            }

        });
    }

    /**
     * Returns the base rate for the current route. For same-region routes, Manila gives 90, Luzon
     * gives 180, and Visayas or Mindanao give rates[0] (180). Routes between regions are priced
     * the same in both directions. Manila–Luzon and Visayas–Mindanao give 180, and every other
     * pair gives rates[1] (190). For example, Luzon to Mindanao gives 190.
     */
    private double checkRates() {

        if (currentOrigin.equals(Location.MANILA) && currentDestination.equals(Location.MANILA))
            return 90;
        else if (currentOrigin.equals(Location.LUZON) && currentDestination.equals(Location.LUZON))
            return 180;
        else if (currentOrigin.equals(Location.VISAYAS) && currentDestination.equals(Location.VISAYAS))
            return rates[0];
        else if (currentOrigin.equals(Location.MINDANAO) && currentDestination.equals(Location.MINDANAO))
            return rates[0];

        else if (currentOrigin.equals(Location.MANILA) && currentDestination.equals(Location.LUZON)
                || currentDestination.equals(Location.MANILA) && currentOrigin.equals(Location.LUZON))
            return rates[0];
        else if (currentOrigin.equals(Location.MANILA) && currentDestination.equals(Location.VISAYAS)
                || currentDestination.equals(Location.MANILA) && currentOrigin.equals(Location.VISAYAS))
            return rates[1];
        else if (currentOrigin.equals(Location.MANILA) && currentDestination.equals(Location.MINDANAO)
                || currentDestination.equals(Location.MANILA) && currentOrigin.equals(Location.MINDANAO))
            return rates[1];

        else if (currentOrigin.equals(Location.LUZON) && currentDestination.equals(Location.MANILA)
                || currentDestination.equals(Location.LUZON) && currentOrigin.equals(Location.MANILA))
            return rates[0];
        else if (currentOrigin.equals(Location.LUZON) && currentDestination.equals(Location.VISAYAS)
                || currentDestination.equals(Location.LUZON) && currentOrigin.equals(Location.VISAYAS))
            return rates[1];
        else if (currentOrigin.equals(Location.LUZON) && currentDestination.equals(Location.MINDANAO)
                || currentDestination.equals(Location.LUZON) && currentOrigin.equals(Location.MINDANAO))
            return rates[1];


        else if (currentOrigin.equals(Location.VISAYAS) && currentDestination.equals(Location.MANILA)
                || currentDestination.equals(Location.VISAYAS) && currentOrigin.equals(Location.MANILA))
            return rates[1];
        else if (currentOrigin.equals(Location.VISAYAS) && currentDestination.equals(Location.LUZON)
                || currentDestination.equals(Location.VISAYAS) && currentOrigin.equals(Location.LUZON))
            return rates[1];
        else if (currentOrigin.equals(Location.VISAYAS) && currentDestination.equals(Location.MINDANAO)
                || currentDestination.equals(Location.VISAYAS) && currentOrigin.equals(Location.MINDANAO))
            return rates[0];

        else if (currentOrigin.equals(Location.MINDANAO) && currentDestination.equals(Location.MANILA)
                || currentDestination.equals(Location.MINDANAO) && currentOrigin.equals(Location.MANILA))
            return rates[1];
        else if (currentOrigin.equals(Location.MINDANAO) && currentDestination.equals(Location.LUZON)
                || currentDestination.equals(Location.MINDANAO) && currentOrigin.equals(Location.LUZON))
            return rates[1];
        else if (currentOrigin.equals(Location.MINDANAO) && currentDestination.equals(Location.VISAYAS)
                || currentDestination.equals(Location.MINDANAO) && currentOrigin.equals(Location.VISAYAS))
            return rates[0];

        else return 0;

    }

    private void calculate() {

        // String.valueOf prints a double with at least one decimal, so a rate of 190 shows as
        // "190.0".
        et_rate.setText(String.valueOf(currentRate));

        // The volume weight is the product of the dimensions divided by 3500. For example, 50 × 40
        // × 35 = 70000, and 70000 / 3500 = 20.
        volumeWeight = ((height * length * width) / 3500);

        et_volume_weight.setText(formatDecimal.format(volumeWeight));

        double weight = 0;

        // The charge uses the larger of the actual and volume weights, so a light but bulky parcel
        // is priced by its size.
        double max = Math.max(actualWeight, volumeWeight);

        // Each kilo above 3 costs 70. For a max of 20 and a rate of 190, that is (20 − 3) × 70 =
        // 1190, and the cost is 190 + 1190 plus the declared-value charge.
        if (max > 3) {
            weight = max - 3;

            double computedCost = weight * 70;
            double ratePlusAdditionalKilo = currentRate + computedCost;

            String computation = String.format("Cost = %s + %s + %s = %s"
                    , Currency.decimal(currentRate)
                    , Currency.decimal(computedCost)
                    , Currency.decimal(getDeclaredValueCost())
                    , Currency.decimal(ratePlusAdditionalKilo + getDeclaredValueCost()));

            tv_computation.setText(computation);
        } else if (max > 0) {
            tv_computation.setText(String.format("Cost = %s ", Currency.decimal(currentRate + getDeclaredValueCost())));
        } else {
            tv_computation.setText(String.format("Cost = %s ", Currency.decimal(0.0)));
        }

    }

    /**
     * Charges 1% of the declared value above 1000. A value of 2500 gives (2500 − 1000) × 0.01 =
     * 15, and any value of 1000 or less gives 0.
     */
    private double getDeclaredValueCost() {
        if (declaredValue > 1000)
            return (declaredValue - 1000) * 0.01;
        else return 0;
    }

    /**
     * The constant order must match originList and destinationList, because spinner positions are
     * turned into constants by this order.
     */
    enum Location {
        MANILA, LUZON, VISAYAS, MINDANAO;

        /**
         * Counts along values() until the counter equals index, so positions 0 to 3 give MANILA to
         * MINDANAO.
         */
        public static Location fromPosition(int index) {
            int ctr = 0;
            for (Location element : Location.values()) {

                if (index == ctr) {
                    return element;
                }

                ctr++;

            }
            // Any index outside 0 to 3, negatives included, returns null.
            return null;
        }
    }
}
