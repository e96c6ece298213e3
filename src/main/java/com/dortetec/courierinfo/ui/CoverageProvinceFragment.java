/*
 * Lists the provinces of one region and opens the municipality browser for the province the user
 * taps. newInstance stores the region in the fragment's arguments, and onCreateView reads it back.
 * onCreateView then queries Sugar ORM for coverage rows in that region grouped by PROVINCE, so one
 * row per province remains, and binds them to MyAdapter. A tap sends that row's province name to
 * CoverageMunicipalitiesActivity under the "province" extra, the key that activity reads.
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
import com.dortetec.courierinfo.model.Coverage;
import com.orm.query.Condition;
import com.orm.query.Select;

import java.util.ArrayList;
import java.util.List;

public class CoverageProvinceFragment extends Fragment {

    /**
     * Putting the region in the arguments Bundle lets it survive when the framework re-creates the
     * fragment, because arguments are restored with it.
     */
    public static CoverageProvinceFragment newInstance(String region) {
        Bundle args = new Bundle();
        args.putString("region",region);
        CoverageProvinceFragment fragment = new CoverageProvinceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private String mRegion;
    private List<Coverage> mDataSet = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_one, container, false);

        mRecyclerView = (RecyclerView) v.findViewById(R.id.my_recycler_view);
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);

        Bundle data = getArguments();
        // The fragment must be built through newInstance. Without arguments, data is null and this
        // line throws.
        mRegion = data.getString("region");

        // Grouping by PROVINCE collapses the region's rows to one per province. SQLite picks which
        // row of each group comes back, but only its province field is used below.
        final List<Coverage> listProvince = Select.from(Coverage.class).where(Condition.prop("REGION").eq(mRegion)).groupBy("PROVINCE").list();
        mAdapter = new MyAdapter(listProvince);
        mRecyclerView.setAdapter(mAdapter);

        return v;
    }

    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {
        private List<Coverage> mDataset;

        public MyAdapter(List<Coverage> mDataset) {
            this.mDataset = mDataset;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_text_view, null, false);

            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {

            Coverage item = mDataset.get(position);

            holder.mTextView.setText(item.province);

            // The listener is set on every bind, so a recycled view always opens the province it
            // currently shows.
            holder.view.setOnClickListener((v) -> {
                Intent intent = new Intent(getActivity(), CoverageMunicipalitiesActivity.class);
                intent.putExtra("province",item.province);
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return mDataset.size();
        }


        public class MyViewHolder extends RecyclerView.ViewHolder {

            public View view;
            public TextView mTextView;

            public MyViewHolder(View view) {
                super(view);
                this.view = view;
                mTextView = (TextView) view.findViewById(R.id.tv_text);
            }
        }
    }
}
