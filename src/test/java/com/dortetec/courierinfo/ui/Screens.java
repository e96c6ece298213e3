package com.dortetec.courierinfo.ui;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortetec.courierinfo.R;
import com.dortetec.courierinfo.util.SharedPrefsUtils;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the screen tests share: the first-launch data load, waits on background work, and reading
 * a list.
 */
class Screens {

    /**
     * Polls every 10 ms for up to 20 s, then fails the test. The main looper is idled on each pass
     * so that work posted from background threads, such as LiveData.postValue, gets delivered. An
     * interrupt is rethrown unchecked.
     */
    static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // Runs whatever was posted after the condition became true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitForDataLoad(Context context) {
        waitUntil(() -> SharedPrefsUtils.getBooleanPreference(context, MainActivity.Keys.DATA_SAVED, false));
    }

    /**
     * Launches MainActivity, as a user would, so that the bundled data is loaded.
     */
    static void loadBundledData() {
        // MainActivity sets DATA_SAVED once its first-launch load is done.
        waitForDataLoad(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    /**
     * Every row of the list as its adapter binds it, on screen or not.
     */
    static List<View> rows(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<View> rows = new ArrayList<>();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // A fresh holder for every position, not attached to the list, so rows off screen are
            // bound as well.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
            rows.add(holder.itemView);
        }
        return rows;
    }

    /**
     * The text of the view with that id in each row of the list.
     */
    static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(list)) {
            texts.add(((TextView) row.findViewById(id)).getText().toString());
        }
        return texts;
    }

    /**
     * The search field of the action bar's menu.
     */
    static SearchView searchView(Activity activity) {
        // Lets the options menu be created before the view tree is searched.
        shadowOf(Looper.getMainLooper()).idle();
        return find(activity.getWindow().getDecorView());
    }

    /**
     * Depth-first search that returns the first SearchView found, or null if the tree holds none.
     */
    private static SearchView find(View view) {
        if (view instanceof SearchView) {
            return (SearchView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SearchView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Turns the pager of the screen to that page and returns the page's view.
     */
    static View page(FragmentActivity activity, int position) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // Idling lets the adapter create the fragment for that page.
        pager.setCurrentItem(position);
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>". A page
        // that was never created gives null here, so getView throws.
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position).getView();
    }
}
