package com.dortetec.courierinfo.ui;

import android.support.v7.app.AppCompatActivity;

/**
 * Every screen extends this; it sets the action bar's title and shows an up arrow that goes back.
 */
public class BaseActivity extends AppCompatActivity {

    public void setActionBarTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    public void enableBackButton() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * The up arrow acts exactly like the back key, and returning true marks the event handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
