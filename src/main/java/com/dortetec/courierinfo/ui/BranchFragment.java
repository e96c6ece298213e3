/*
 * Lists the branches of one region in a RecyclerView. newInstance puts the region into the
 * fragment arguments, and onCreateView reads it back. onCreateView then queries every Branch whose
 * REGION column equals it and hands that list to the adapter. Tapping a row opens
 * BranchDetailsActivity with that branch's id under "branch_id". The query runs each time the view
 * is created.
 */
package com.dortetec.courierinfo.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortetec.courierinfo.R;
import com.dortetec.courierinfo.model.Branch;
import com.orm.query.Condition;
import com.orm.query.Select;

import java.util.ArrayList;
import java.util.List;

public class BranchFragment extends Fragment {

    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private String mRegion;
    private List<Branch> mDataSet = new ArrayList<>();

    /**
     * Create the fragment through this factory. The region then lives in the arguments, which the
     * system restores when it re-creates the fragment. onCreateView calls getArguments() without a
     * null check.
     */
    public static BranchFragment newInstance(String region) {
        Bundle args = new Bundle();

        args.putString("region", region);

        BranchFragment fragment = new BranchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_one, container, false);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.my_recycler_view);

        // This promises that adapter changes never resize the RecyclerView itself, so it can skip
        // a full relayout.
        mRecyclerView.setHasFixedSize(true);

        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);

        mRegion = getArguments().getString("region");

        // Sugar ORM maps the region field to the REGION column. If no branch matches, the adapter
        // gets an empty list and the screen shows no rows.
        List<Branch> branchList = Select.from(Branch.class)
                .where(Condition.prop("REGION").eq(mRegion))
                .list();

        mAdapter = new MyAdapter(branchList);
        mRecyclerView.setAdapter(mAdapter);

        return view;
    }

    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {

        private List<Branch> mDataset;

        public class MyViewHolder extends RecyclerView.ViewHolder {
            public View view;
            public TextView mTextView;
            public MyViewHolder(View v) {
                super(v);
                view = v;
                mTextView = (TextView) v.findViewById(R.id.tv_text);
            }
        }

        public MyAdapter(List<Branch> dataSet) {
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

            Branch entity = mDataset.get(position);

            holder.mTextView.setText(entity.branchName);

            // Every bind sets a new listener in place of the old one, so a recycled row opens the
            // branch it shows now.
            holder.view.setOnClickListener(view -> {

                Intent intent = new Intent(getActivity(), BranchDetailsActivity.class);
                // getId() is the Sugar row id that BranchDetailsActivity looks up with its "id"
                // condition.
                intent.putExtra("branch_id", entity.getId());
                startActivity(intent);

            });
        }

        @Override
        public int getItemCount() {
            return mDataset.size();
        }
    }
}
