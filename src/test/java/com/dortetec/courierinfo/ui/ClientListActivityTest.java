/*
 * Checks the client list and the info screen it opens. The list must hold ten entries in a fixed
 * order. Tapping a row starts ClientInfoActivity, which the test rebuilds from the recorded
 * intent. Each field joins its entries with newlines, so the test counts lines per field.
 */
package com.dortetec.courierinfo.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dortetec.courierinfo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ClientListActivityTest {

    /**
     * Taps the row at that position and builds the info screen from the intent that tap recorded.
     */
    private ClientInfoActivity open(ClientListActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.my_recycler_view);
        Screens.rows(list).get(position).performClick();
        return Robolectric.buildActivity(ClientInfoActivity.class, shadowOf(activity).getNextStartedActivity())
                .setup().get();
    }

    private static String[] lines(ClientInfoActivity info, int id) {
        String text = ((TextView) info.findViewById(id)).getText().toString();
        // An empty field gives zero lines, where split would return one empty string.
        return text.isEmpty() ? new String[0] : text.split("\n");
    }

    @Test
    public void listedClientOpensItsRecipientsIdsAndNotes() {
        ClientListActivity activity = Robolectric.buildActivity(ClientListActivity.class).setup().get();
        List<String> clients = Screens.texts(activity.findViewById(R.id.my_recycler_view), R.id.tv_text);
        assertEquals(10, clients.size());
        assertEquals("BDO BULK CHECK (BBC) [BBC]", clients.get(0));
        assertEquals("HSBC", clients.get(2));
        assertEquals("METROBANK CARD [UCD]", clients.get(4));

        ClientInfoActivity metrobank = open(activity, 4);
        assertEquals(12, lines(metrobank, R.id.tv_bahay).length);
        // Index 11 is the last of Metrobank's twelve home recipients.
        assertEquals("Legal wife ONLY", lines(metrobank, R.id.tv_bahay)[11]);
        assertEquals(5, lines(metrobank, R.id.tv_office).length);
        assertEquals(3, lines(metrobank, R.id.tv_branch).length);
        assertEquals(15, lines(metrobank, R.id.tv_ids).length);
        assertEquals(5, lines(metrobank, R.id.tv_notes).length);

        assertEquals("EASTWEST CARD (WAC) [WAC]", clients.get(1));
        ClientInfoActivity eastwest = open(activity, 1);
        // EastWest's branch field is the single line C/O PERSON.
        assertEquals("C/O PERSON", String.join("\n", lines(eastwest, R.id.tv_branch)));

        // HSBC, at position 2, accepts no one at a branch, so that field is empty.
        assertEquals(0, lines(open(activity, 2), R.id.tv_branch).length);
    }
}
