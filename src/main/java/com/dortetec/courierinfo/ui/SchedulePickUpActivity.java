/*
 * Shows the pick-up scheduling layout on top of BaseActivity's setup and adds no behaviour of its
 * own.
 */
package com.dortetec.courierinfo.ui;

import android.os.Bundle;

import com.dortetec.courierinfo.R;

public class SchedulePickUpActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_schedule_pick_up);

    }
}
