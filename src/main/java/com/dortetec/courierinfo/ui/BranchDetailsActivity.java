/*
 * Shows one branch's details. onCreate reads a record id from the launching intent and loads the
 * matching Branch through Sugar ORM. It then fills the address, email, phone, mobile and oic text
 * views from that record. The underlined address opens a search in the Google Maps app when
 * tapped, and the phone and mobile numbers become tapable tel: links.
 */
package com.dortetec.courierinfo.ui;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.text.util.Linkify;
import android.util.Patterns;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortetec.courierinfo.R;
import com.dortetec.courierinfo.model.Branch;
import com.orm.query.Condition;
import com.orm.query.Select;

import java.net.URLEncoder;

public class BranchDetailsActivity extends BaseActivity {

    private ImageView iv_address, iv_oic, iv_mobile, iv_phone, iv_email;

    private TextView tv_address, tv_oic, tv_mobile, tv_phone, tv_email;

    private long mID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_branch_details);

        enableBackButton();
        setActionBarTitle("Branch Details");

        iv_address = (ImageView) findViewById(R.id.iv_address);
        iv_oic = (ImageView) findViewById(R.id.iv_oic);
        iv_mobile = (ImageView) findViewById(R.id.iv_mobile);
        iv_phone = (ImageView) findViewById(R.id.iv_phone);
        iv_email = (ImageView) findViewById(R.id.iv_email);

        tv_address = (TextView) findViewById(R.id.tv_address);
        tv_oic = (TextView) findViewById(R.id.tv_oic);
        tv_mobile = (TextView) findViewById(R.id.tv_mobile);
        tv_phone = (TextView) findViewById(R.id.tv_phone);
        tv_email = (TextView) findViewById(R.id.tv_email);

        // BranchFragment stores the record's Sugar id under "branch_id". If the extra is missing,
        // -1 is used.
        mID = getIntent().getLongExtra("branch_id", -1);

        Branch branch = Select.from(Branch.class)
                .where(Condition.prop("id").eq(mID))
                .first();

        // When no record matches the id, every view keeps the content it has in the layout.
        if (branch != null) {
            // getUnderlinedText copies the string; a null address shows as empty.
            tv_address.setText(getUnderlinedText(branch.address));

            tv_address.setOnClickListener(v -> {
                String encocdedMapsURL = "";

                try {
                    // URLEncoder escapes reserved characters and turns spaces into '+', so "12
                    // Main St" becomes "12+Main+St". If encoding throws, for example because the
                    // address is null, the query stays empty.
                    encocdedMapsURL = URLEncoder.encode(branch.address, "UTF-8");
                } catch (Exception e) {}

                // The geo:0,0 form with a q parameter asks the maps app to search for the text,
                // not to centre on fixed coordinates.
                Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + encocdedMapsURL);
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                // setPackage limits the intent to the Google Maps app, so startActivity throws
                // ActivityNotFoundException when that app is absent.
                mapIntent.setPackage("com.google.android.apps.maps");
                startActivity(mapIntent);
            });

            tv_email.setText(branch.emailAd);
            tv_email.setLinkTextColor(Color.GRAY);

            // The auto-link mask must be set before setText, because it only applies to text set
            // afterwards.
            tv_phone.setAutoLinkMask(Linkify.PHONE_NUMBERS);
            tv_phone.setText(branch.telephoneNum);
            tv_phone.setLinkTextColor(Color.GRAY);

            tv_mobile.setText(branch.celphone);
            tv_mobile.setLinkTextColor(Color.GRAY);

            tv_oic.setText(branch.oic);

            // The mobile number is linked by hand with the platform phone pattern and its match
            // and transform filters, which builds tel: URLs. LinkMovementMethod then makes those
            // link spans respond to taps.
            if (tv_mobile != null) {
                Linkify.addLinks(tv_mobile, Patterns.PHONE
                        , "tel:", Linkify.sPhoneNumberMatchFilter
                        , Linkify.sPhoneNumberTransformFilter);

                tv_mobile.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    /**
     * Places a call without a dialer step, which needs the CALL_PHONE permission at runtime.
     * NEW_TASK lets the call screen start in its own task.
     */
    private void callNumber(String number) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + number));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private SpannableString getUnderlinedText(String _content) {
        String temp = _content == null ? "" : new String(_content);
        SpannableString content = new SpannableString(temp);
        // The underline covers the whole text, from 0 to its length. A nine-character address gets
        // the span 0 to 9, and an empty string gets an empty span.
        content.setSpan(new UnderlineSpan(), 0, temp.length(), 0);

        return content;
    }
}
