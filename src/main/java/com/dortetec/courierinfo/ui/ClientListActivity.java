/*
 * Shows a fixed list of ClientInfo entries in a RecyclerView. Each row is labelled with the
 * entry's bank and, when it has one, its client code in brackets. Tapping a row opens
 * ClientInfoActivity with that entry's bank under "selected_client". The array is built once in
 * onCreate and passed to the adapter, which shows the entries in array order.
 */
package com.dortetec.courierinfo.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortetec.courierinfo.R;

public class ClientListActivity extends BaseActivity {

    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private ClientInfo[] mDataSet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_list);

        enableBackButton();
        setActionBarTitle ("Client List");

        mRecyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);

        // The list is fixed, so the RecyclerView's size never changes with its content.
        mRecyclerView.setHasFixedSize(true);

        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);

        mDataSet = new ClientInfo[] {
                ClientInfo.BDO_BULK_CHECK
                , ClientInfo.EASTWEST_CARD_WAC
                , ClientInfo.HSBC
                , ClientInfo.MAYBANK_CARD
                , ClientInfo.METROBANK_CARD
                , ClientInfo.METROBANK_CARD_RD_RELAX_DELIVERY
                , ClientInfo.METROBANK_CARD_WITH_CH_ONLY_AND_ID_CAPTURED_STAMP
                , ClientInfo.METROBANK_CARD_WITH_ID_CAPTURED_STAMP
                , ClientInfo.METROBANK_CARD_WITH_SIGNATURE_OF_ADDRESEE_STAMP
                , ClientInfo.METROBANK_CARD_WITH_CH_ONLY_STAMP
        };

        mAdapter = new MyAdapter(mDataSet);
        mRecyclerView.setAdapter(mAdapter);
    }

    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {

        private ClientInfo[] mDataset;

        public class MyViewHolder extends RecyclerView.ViewHolder {
            public View mView;
            public TextView mTextView;

            public MyViewHolder(View v) {
                super(v);
                mView = v;
                mTextView = (TextView) v.findViewById(R.id.tv_text);
            }
        }

        public MyAdapter(ClientInfo[] dataSet) {
            mDataset = dataSet;
        }

        @Override
        public MyAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Because the parent passed is null, the layout_ attributes on the row's root view are
            // ignored.
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.my_text_view, null, false);

            MyViewHolder vh = new MyViewHolder(v);
            return vh;
        }

        @Override
        public void onBindViewHolder(MyAdapter.MyViewHolder holder, int position) {

            String clientCode = mDataset[position].getClientCode();

            // TextUtils.isEmpty covers both null and "", so an entry without a code shows just its
            // bank. One with a code reads as the bank followed by " [code]".
            holder.mTextView.setText(mDataset[position].getBank() + (!TextUtils.isEmpty(clientCode)? " [" + clientCode + "]" : ""));
            holder.mView.setOnClickListener(v -> {

                Intent i = new Intent(ClientListActivity.this, ClientInfoActivity.class);
                // The receiving activity gets only the bank string, not the client code. The
                // listener indexes the outer mDataSet, which is the same array the adapter was
                // given.
                i.putExtra("selected_client", mDataSet[position].getBank());
                startActivity(i);

            });
        }

        @Override
        public int getItemCount() {
            return mDataset.length;
        }
    }
}
