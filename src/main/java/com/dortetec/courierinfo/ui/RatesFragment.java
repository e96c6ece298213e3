/*
 * Shows one rate card per page position, taken from a fixed in-memory table of five entries.
 * newInstance stores the position in the arguments, and onCreateView reads it back and rebuilds
 * the table. Position 5 inflates a separate cargo layout. Every other position copies the matching
 * Rate into a common layout: a title block, a destination line and three size rows sharing one
 * background.
 */
package com.dortetec.courierinfo.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import com.dortetec.courierinfo.R;

import java.util.ArrayList;
import java.util.List;

public class RatesFragment extends Fragment {

    private List<Rate> mRateList = new ArrayList<>();

    /**
     * Fragments must be created here, because onCreateView reads pos from the arguments. Valid
     * positions are 0 to 5: 0 to 4 index mRateList and 5 selects the cargo layout.
     */
    public static RatesFragment newInstance(int pos) {
        RatesFragment pageFragment = new RatesFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("pos", pos);
        pageFragment.setArguments(arguments);
        return pageFragment;
    }

    private int pos;

    /**
     * The order of the adds defines each position. 0 is documents to all destinations, 1 and 2 are
     * parcels for Luzon routes and Vizmin routes, and 3 and 4 are documents and parcels within
     * Manila. The list is cleared first so that a repeated onCreateView does not append
     * duplicates.
     */
    private void init() {

        mRateList.clear();

        Rate rate = new Rate();
        rate.title = "ABest Pouch";
        rate.subtitle = "(Documents)";
        rate.subtitle2 = "3 – 5 Working Days Delivery";
        rate.destination = "All Destination";
        rate.colorDrawable = R.drawable.rounded_rectangle_blue;
        rate.boxTitle = "Small (6″ x 12″)";
        rate.boxDetail = "P80.00";
        rate.boxTitle2 = "Medium (9.5″ x 11″)";
        rate.boxDetail2 = "P100.00";
        rate.boxTitle3 = "Large (12″ x 17″)";
        rate.boxDetail3 = "P150.00";
        mRateList.add(rate);

        rate = new Rate();
        rate.title = "ABest Parcel";
        rate.subtitle = "(Non-document)";
        rate.subtitle2 = "3 – 5 Working Days Delivery";
        rate.destination = "Manila to Luzon\nLuzon to Manila\nLuzon to Luzon";
        rate.colorDrawable = R.drawable.rounded_rectangle_red;
        rate.boxTitle = "Small (1 KG)";
        rate.boxDetail = "P130.00";
        rate.boxTitle2 = "Medium (1 to 1.9 KG)";
        rate.boxDetail2 = "P150.00";
        rate.boxTitle3 = "Large (2 to 2.9 KG)";
        rate.boxDetail3 = "P180.00";
        mRateList.add(rate);

        rate = new Rate();
        rate.title = "ABest Parcel";
        rate.subtitle = "(Non-document)";
        rate.subtitle2 = "3 – 5 Working Days Delivery";
        rate.destination = "Manila to Vizmin (Vice Versa)\nLuzon to Vizmin (Vice Versa)\nVizmin to Vizmin";
        rate.colorDrawable = R.drawable.rounded_rectangle_red;
        rate.boxTitle = "Small (1 KG)";
        rate.boxDetail = "P140.00";
        rate.boxTitle2 = "Medium (1 to 1.9 KG)";
        rate.boxDetail2 = "P170.00";
        rate.boxTitle3 = "Large (2 to 2.9 KG)";
        rate.boxDetail3 = "P190.00";
        mRateList.add(rate);

        rate = new Rate();
        rate.title = "ABest Pouch";
        rate.subtitle = "(Documents)";
        rate.subtitle2 = "2 – 3 Working Days Delivery";
        rate.destination = "Manila to Manila";
        rate.colorDrawable = R.drawable.rounded_rectangle_blue;
        rate.boxTitle = "Small (6″ x 12″)";
        rate.boxDetail = "P50.00";
        rate.boxTitle2 = "Medium (9.5″ x 11″)";
        rate.boxDetail2 = "P60.00";
        rate.boxTitle3 = "Large (12″ x 17″)";
        rate.boxDetail3 = "P80.00";
        mRateList.add(rate);

        rate = new Rate();
        rate.title = "ABest Parcel";
        rate.subtitle = "(Non-document)";
        rate.subtitle2 = "2 – 3 Working Days Delivery";
        rate.destination = "Manila to Manila";
        rate.colorDrawable = R.drawable.rounded_rectangle_red;
        rate.boxTitle = "Small (1 KG)";
        rate.boxDetail = "P70.00";
        rate.boxTitle2 = "Medium (1 to 1.9 KG)";
        rate.boxDetail2 = "P80.00";
        rate.boxTitle3 = "Large (2 to 2.9 KG)";
        rate.boxDetail3 = "P90.00";
        mRateList.add(rate);

    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        pos = args.getInt("pos");

        init();

        View view = null;

        // This branch returns before any binding, so it never indexes mRateList, whose last index
        // is 4.
        if(pos == 5){
            view = inflater.inflate(R.layout.fragment_abest_cargo_rates, null);
            return view;
        }

        // For example, pos 3 shows Manila to Manila with Small P50.00, Medium P60.00 and Large
        // P80.00. A pos below 0 or above 5 makes get throw IndexOutOfBoundsException.
        view = inflater.inflate(R.layout.fragment_abest_common_rates, null);

        // bind data
        ((TextView) view.findViewById(R.id.tv_title)).setText(mRateList.get(pos).title);
        ((TextView) view.findViewById(R.id.tv_subtitle)).setText(mRateList.get(pos).subtitle);
        ((TextView) view.findViewById(R.id.tv_subtitle2)).setText(mRateList.get(pos).subtitle2);
        ((TextView) view.findViewById(R.id.tv_destination)).setText(mRateList.get(pos).destination);

        ((TableRow) view.findViewById(R.id.tr_row1)).setBackgroundResource(mRateList.get(pos).colorDrawable);
        ((TextView) view.findViewById(R.id.tv_row_title)).setText(mRateList.get(pos).boxTitle);
        ((TextView) view.findViewById(R.id.tv_row_price)).setText(mRateList.get(pos).boxDetail);

        ((TableRow) view.findViewById(R.id.tr_row2)).setBackgroundResource(mRateList.get(pos).colorDrawable);
        ((TextView) view.findViewById(R.id.tv_row_title2)).setText(mRateList.get(pos).boxTitle2);
        ((TextView) view.findViewById(R.id.tv_row_price2)).setText(mRateList.get(pos).boxDetail2);

        ((TableRow) view.findViewById(R.id.tr_row3)).setBackgroundResource(mRateList.get(pos).colorDrawable);
        ((TextView) view.findViewById(R.id.tv_row_title3)).setText(mRateList.get(pos).boxTitle3);
        ((TextView) view.findViewById(R.id.tv_row_price3)).setText(mRateList.get(pos).boxDetail3);

        return view;
    }

    /**
     * Plain holder for one card; the three title/detail pairs fill table rows one to three in
     * order.
     */
    public class Rate {
        public String title;
        public String subtitle;
        public String subtitle2;
        public String destination;

        /**
         * Drawable resource id used as the background of all three rows: pouch entries use the
         * blue rectangle and parcel entries the red one.
         */
        public int colorDrawable;
        public String boxTitle, boxDetail;
        public String boxTitle2, boxDetail2;
        public String boxTitle3, boxDetail3;

    }
}
