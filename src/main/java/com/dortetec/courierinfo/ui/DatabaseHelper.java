package com.dortetec.courierinfo.ui;

import android.content.Context;

import com.orm.SugarDb;

/**
 * Opens Sugar's own database (name and version from the manifest), so the rows of the bundled
 * SQL land in the tables Sugar reads.
 */
public class DatabaseHelper extends SugarDb {

    /**
     * Adds no behaviour of its own; every open and upgrade is SugarDb's.
     */
    public DatabaseHelper(Context context) {
        super(context);
    }
}
