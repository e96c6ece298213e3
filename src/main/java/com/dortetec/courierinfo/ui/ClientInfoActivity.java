package com.dortetec.courierinfo.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.dortetec.courierinfo.R;

/**
 * Shows who may receive, the accepted IDs and the notes of the client picked in ClientListActivity.
 */
public class ClientInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_info);

        enableBackButton();

        // The list passes only the bank label, so the first constant with that label is shown.
        String selectedClient = getIntent().getStringExtra("selected_client");
        // The bank label passed in also becomes the screen's title.
        setActionBarTitle(selectedClient);

        // With an unmatched label nothing is found, and every field keeps its layout text.
        for (ClientInfo client : ClientInfo.values()) {
            if (client.getBank().equals(selectedClient)) {
                // Each list is shown one entry a line, and an empty list leaves its view blank.
                ClientInfo.CanReceive canReceive = client.getCanReceive();
                ((TextView) findViewById(R.id.tv_bahay)).setText(TextUtils.join("\n", canReceive.getBahay()));
                ((TextView) findViewById(R.id.tv_office)).setText(TextUtils.join("\n", canReceive.getOffice()));
                ((TextView) findViewById(R.id.tv_branch)).setText(TextUtils.join("\n", canReceive.getBranch()));
                ((TextView) findViewById(R.id.tv_ids)).setText(TextUtils.join("\n", client.getIDs()));
                ((TextView) findViewById(R.id.tv_notes)).setText(TextUtils.join("\n", client.getNotes()));
                break;
            }
        }
    }
}
