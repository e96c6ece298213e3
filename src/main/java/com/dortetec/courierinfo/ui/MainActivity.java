/*
 * Builds the home screen as six cards, each opening another screen, and on first launch fills the
 * local database from two raw resource files. onCreate sets up every card's image, text and click,
 * then calls init, which checks a shared preference flag. When the flag is unset, a background
 * thread runs initDB1 and then initDB2. Both read SQL text from a resource into a writable
 * database and post progress to a dialog that cannot be cancelled. The flag is written only after
 * both loads return, so an interrupted load repeats on the next launch.
 */
package com.dortetec.courierinfo.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortetec.courierinfo.R;
import com.dortetec.courierinfo.model.Branch;
import com.dortetec.courierinfo.model.Coverage;
import com.dortetec.courierinfo.util.SharedPrefsUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class MainActivity extends BaseActivity {
    private CardView btn_calcuator;
    private CardView btn_rates;
    private CardView btn_client_info;
    private CardView btn_branch_locator;
    private CardView btn_coverage;
    private CardView btn_coverage_general_search;

    private ProgressDialog mProgressDialog;

    /**
     * The dialog maximum is 28645 + 86 = 28731; per-line loading raises the bar one step per
     * statement, and insertFromFile jumps straight to this sum.
     */
    private int itemsCount = 28645;
    private int itemsCount2 = 86;
    /**
     * Written on the loader thread and read in runnables posted to the UI thread, which show the
     * value the field holds when they run.
     */
    int mTotalCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        try {
            // If the package lookup fails, the stack trace is printed and no title is set here.
            setActionBarTitle("Abest Express v" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        btn_calcuator = (CardView) findViewById(R.id.btn_calcuator);
        btn_rates = (CardView) findViewById(R.id.btn_rates);
        btn_client_info = (CardView) findViewById(R.id.btn_client_info);
        btn_branch_locator = (CardView) findViewById(R.id.btn_branch_locator);
        btn_coverage = (CardView) findViewById(R.id.btn_coverage);
        btn_coverage_general_search = (CardView) findViewById(R.id.btn_coverage_general_search);

        // Every card holds the same thumbnail, title and subtitle children, so each is looked up
        // within its own card.
        ImageView view_img_calc = (ImageView) btn_calcuator.findViewById(R.id.thumbnail);
        TextView view_tv_calc_title = (TextView) btn_calcuator.findViewById(R.id.title);
        TextView view_tv_calc_desc = (TextView) btn_calcuator.findViewById(R.id.subtitle);

        ImageView view_img_rates = (ImageView) btn_rates.findViewById(R.id.thumbnail);
        TextView view_tv_rates_title = (TextView) btn_rates.findViewById(R.id.title);
        TextView view_tv_rates_desc= (TextView) btn_rates.findViewById(R.id.subtitle);

        ImageView view_img_listing = (ImageView) btn_client_info.findViewById(R.id.thumbnail);
        TextView view_tv_listing_title = (TextView) btn_client_info.findViewById(R.id.title);
        TextView view_tv_listing_desc= (TextView) btn_client_info.findViewById(R.id.subtitle);

        ImageView view_img_branch = (ImageView) btn_branch_locator.findViewById(R.id.thumbnail);
        TextView view_tv_branch_title = (TextView) btn_branch_locator.findViewById(R.id.title);
        TextView view_tv_branch_desc= (TextView) btn_branch_locator.findViewById(R.id.subtitle);

        ImageView view_img_cover = (ImageView) btn_coverage.findViewById(R.id.thumbnail);
        TextView view_tv_cover_title = (TextView) btn_coverage.findViewById(R.id.title);
        TextView view_tv_cover_desc= (TextView) btn_coverage.findViewById(R.id.subtitle);

        ImageView view_img_cover2 = (ImageView) btn_coverage_general_search.findViewById(R.id.thumbnail);
        TextView view_tv_cover_title2 = (TextView) btn_coverage_general_search.findViewById(R.id.title);
        TextView view_tv_cover_desc2= (TextView) btn_coverage_general_search.findViewById(R.id.subtitle);

        view_img_calc.setImageResource(R.drawable.ic_calculator);
        view_tv_calc_title.setText("Box Calculator");
        view_tv_calc_desc.setText("Calculate price based on package dimension");

        view_img_rates.setImageResource(R.drawable.ic_peso);
        view_tv_rates_title.setText("Rates");
        view_tv_rates_desc.setText("Rates by destination and size");

        view_img_listing.setImageResource(R.drawable.lightbulb);
        view_tv_listing_title.setText("Client Info");
        view_tv_listing_desc.setText("Client information / valid IDs / Notes");

        view_img_branch.setImageResource(R.drawable.ic_red_pin);
        view_tv_branch_title.setText("Branch Locator");
        view_tv_branch_desc.setText("Find branch and get information");

        view_img_cover.setImageResource(R.drawable.ic_blue_pin);
        view_tv_cover_title.setText("Delivery Coverage (Browse by region)");
        view_tv_cover_desc.setText("See areas covered by abest express");

        view_img_cover2.setImageResource(R.drawable.ic_yellow_pin);
        view_tv_cover_title2.setText("Delivery Coverage (General search)");
        view_tv_cover_desc2.setText("See areas covered by abest express");

        btn_calcuator.setOnClickListener(v -> {
            startActivity(new Intent(MainActivity.this, CalculatorActivity.class));
        });

        btn_rates.setOnClickListener(v -> {
            startActivity(new Intent(MainActivity.this, RatesActivity.class));
        });

        // The card is hidden but keeps its listener, so making it visible again restores the
        // entry.
        btn_client_info.setVisibility(View.GONE);
        btn_client_info.setOnClickListener(v -> {
             startActivity(new Intent(MainActivity.this, ClientListActivity.class));
        });

        btn_branch_locator.setOnClickListener(v -> {
            startActivity(new Intent(MainActivity.this, BranchLocatorActivity.class));
        });

        btn_coverage.setOnClickListener(v -> {
            startActivity(new Intent(MainActivity.this, CoverageProvincesActivity.class));
        });

        btn_coverage_general_search.setOnClickListener(v -> {
            startActivity(new Intent(MainActivity.this, CoverageGeneralSearchActivity.class));
        });

        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The dialog is built before the thread starts because both insert methods post progress to
     * it. The load runs only while DATA_SAVED reads false, which is also its default.
     */
    private void init() {
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("Loading data");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setMax(itemsCount + itemsCount2);
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.setCancelable(false);

        boolean loaded = SharedPrefsUtils.getBooleanPreference(this, Keys.DATA_SAVED, false);
        if (!loaded) {
            mProgressDialog.show();
            // The bar starts at 50 and is then overwritten by mTotalCount as statements run.
            mProgressDialog.setProgress(50);

            new Thread(() -> {
                initDB1();
                initDB2();

                // The dismissal is posted to the UI thread, while the flag below is written from
                // the loader thread.
                runOnUiThread(() -> {
                    mProgressDialog.dismiss();
                });
                // Each load catches its own exceptions, so this line runs even when a load threw.
                // Clearing the preference makes the next onCreate load again.
                SharedPrefsUtils.setBooleanPreference(MainActivity.this, Keys.DATA_SAVED, true);
            }).start();

        }

    }

    /**
     * Places the line-by-line coverage load between saving an empty Coverage and cleaning it up.
     * Any exception from the load is printed and swallowed, and the database is still closed.
     */
    private void initDB1() {
        Coverage coverage = new Coverage();
        coverage.save();

        DatabaseHelper DBHelper = new DatabaseHelper(this);
        SQLiteDatabase db = DBHelper.getWritableDatabase();
        try {
            insertFromFilePerLine(this, R.raw.test_coverage, db);
        } catch (Exception ioe) {
            ioe.printStackTrace();
        }
        db.close();

        // drop the empty row saved above if it is still there
        coverage = Coverage.findById(Coverage.class, coverage.getId());
        // A row whose province has been filled in is kept.
        if(coverage != null && TextUtils.isEmpty(coverage.province)){
            coverage.delete();
        }

    }

    /**
     * Treats each line as one complete statement: it runs it, counts it in mTotalCount and posts
     * the count to the dialog. A three-line file moves the bar to 1, 2, then 3. An SQL error
     * propagates and stops the remaining lines.
     */
    public void insertFromFilePerLine(Context ctx, int resourceId, SQLiteDatabase db) throws IOException {
        InputStream insertsStream = ctx.getResources().openRawResource(resourceId);
        BufferedReader insertReader = new BufferedReader(new InputStreamReader(insertsStream));


        while (insertReader.ready()) {
            String insertStmt = insertReader.readLine();
            db.execSQL(insertStmt);
            mTotalCount++;

            runOnUiThread(() -> {
                mProgressDialog.setProgress(mTotalCount);
            });

        }
        insertReader.close();
    }

    /**
     * Joins all lines with no separator and runs them in one execSQL call, so a statement spread
     * over several lines must still read correctly without its line breaks. The count is then set
     * to the dialog maximum, so the bar shows full whatever the file held.
     */
    public void insertFromFile(Context ctx, int resourceId, SQLiteDatabase db) throws IOException {
        InputStream insertsStream = ctx.getResources().openRawResource(resourceId);
        BufferedReader insertReader = new BufferedReader(new InputStreamReader(insertsStream));
        String st = "";

        while (insertReader.ready()) {
            String insertStmt = insertReader.readLine();
            st += insertStmt;
        }
        insertReader.close();

        db.execSQL(st);
        mTotalCount = itemsCount + itemsCount2;

        runOnUiThread(() -> {
            mProgressDialog.setProgress(mTotalCount);
        });
    }

    /**
     * Saves an empty Branch row first and, like initDB1, removes it after the load.
     */
    private void initDB2() {
        // Unlike initDB1, the row is deleted without being re-read or checked.
        Branch branch = new Branch();
        branch.save();

        DatabaseHelper DBHelper = new DatabaseHelper(this);
        SQLiteDatabase db = DBHelper.getWritableDatabase();
        try {
            insertFromFile(this, R.raw.branch, db);
        } catch (Exception ioe) {
            ioe.printStackTrace();
        }
        db.close();

        // drop the empty row saved above
        branch.delete();
    }

    /**
     * Holds the key for the one-time load flag that init reads and writes.
     */
    public static class Keys{
        public static String DATA_SAVED = "data_saved";
    }
}
