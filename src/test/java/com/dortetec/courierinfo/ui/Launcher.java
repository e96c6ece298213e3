package com.dortetec.courierinfo.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortetec.courierinfo.R;
import com.dortetec.courierinfo.model.Branch;
import com.dortetec.courierinfo.model.Coverage;
import com.orm.query.Select;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its host here (README.md, "Start"): sets up the launcher
 * activity, MainActivity, prints the menu it shows, waits for the first-launch data load and
 * prints what it loaded. Not a test: surefire runs it only when named with -Dtest=Launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println(activity.getSupportActionBar().getTitle());
        // The menu is the calculator card's parent, so its children are all the cards.
        ViewGroup menu = (ViewGroup) activity.findViewById(R.id.btn_calcuator).getParent();
        for (int i = 0; i < menu.getChildCount(); i++) {
            View card = menu.getChildAt(i);
            // Hidden cards, such as the client info card, are not printed.
            if (card.getVisibility() == View.VISIBLE) {
                System.out.println("  [" + ((TextView) card.findViewById(R.id.title)).getText() + "] "
                        + ((TextView) card.findViewById(R.id.subtitle)).getText());
            }
        }
        // The data load ends after setup, so the counts are read only once it has finished.
        Screens.waitForDataLoad(activity);
        System.out.println("Loaded " + Select.from(Coverage.class).count() + " coverage rows and "
                + Select.from(Branch.class).count() + " branch rows.");
    }
}
