/*
 * Browses the coverage rows of one province, passed in the launching Intent under "province", and
 * filters them as the user types. onCreate queries Sugar ORM for all rows of that province, sorted
 * by municipality, and gives the list to MyAdapter. The SearchView sends every text change and the
 * submitted query to the adapter's Filter. The Filter builds the matching rows off the main
 * thread, then swaps the displayed list and refreshes the whole RecyclerView. Filtering works on
 * the list already held in memory and does not query the database again.
 */
package com.dortetec.courierinfo.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortetec.courierinfo.R;
import com.dortetec.courierinfo.model.Coverage;
import com.orm.query.Condition;
import com.orm.query.Select;

import java.util.ArrayList;
import java.util.List;

public class CoverageMunicipalitiesActivity extends BaseActivity {

    private RecyclerView mRecyclerView;
    private MyAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private List<Coverage> mDataSet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coverage_municipalities);
        enableBackButton();

        setActionBarTitle("Coverage details (Browse)");

        mRecyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new CustomLinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mDataSet = new ArrayList<>();

        // CoverageProvinceFragment puts the tapped province's name under this key. If the extra is
        // absent, province is null.
        String province = getIntent().getStringExtra("province");

        // The query runs on the main thread during onCreate. Ordering by municipality sets the
        // display order, and filtering keeps that order because matches are added in the same
        // sequence.
        mDataSet = Select.from(Coverage.class)
                .where(Condition.prop("province").eq(province))
                .orderBy("municipality")
                .list();

        // The adapter is created after the query, because its constructor copies the loaded rows
        // into the displayed list.
        mAdapter = new MyAdapter(mDataSet);
        mRecyclerView.setAdapter(mAdapter);


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        MenuItem searchViewItem = menu.findItem(R.id.menu_action_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchViewItem);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // A submit filters again with the final text. Each keystroke has already filtered
                // through onQueryTextChange.
                mAdapter.getFilter().filter(query);
                return false;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                mAdapter.getFilter().filter(newText);
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * mDataset holds the full province list and coverageListFiltered what is shown; getItemCount
     * and binding read only the filtered list.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> implements Filterable {
        private List<Coverage> mDataset;
        List<Coverage> coverageListFiltered = new ArrayList<>();
        private Filter mFilter;
        public MyAdapter(List<Coverage> mDataset) {
            this.mDataset = mDataset;
            // Every row is shown at the start. The displayed list is a separate copy, so
            // reassigning coverageListFiltered later leaves the full province list intact.
            this.coverageListFiltered = new ArrayList<>(mDataSet);
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_municipality, null, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {

            // Positions index coverageListFiltered, the same list getItemCount measures, so bound
            // rows always come from the current filter result.
            holder.mCode.setText(coverageListFiltered.get(position).destcode);
            holder.mTextView.setText(coverageListFiltered.get(position).zipcode);
            holder.mMunicipality.setText(coverageListFiltered.get(position).municipality);
            holder.mBrgy.setText(coverageListFiltered.get(position).baranggay);

            // Same status rule as the general search screen: only the backslash-N text gets the
            // check icon, and anything else, including null, gets the cross.
            if("\\N".equals(coverageListFiltered.get(position).status)){
                holder.mStatus.setImageResource(R.drawable.ic_check_circle_black_48dp);
            }else{
                holder.mStatus.setImageResource(R.drawable.ic_circle_cross);
            }

            holder.mView.setOnClickListener((v) -> {
            });
        }

        @Override
        public int getItemCount() {
            return coverageListFiltered.size();
        }

        @Override
        public Filter getFilter() {
            // The Filter is created on the first call and reused, so every call from the
            // SearchView goes through one Filter instance.
            if (mFilter == null) mFilter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    // performFiltering runs on a worker thread, so only publishResults assigns
                    // coverageListFiltered, on the main thread.
                    String charString = constraint.toString();
                    List<Coverage> matches;
                    // An empty query restores the complete province list, so clearing the search
                    // box shows every row again.
                    if (charString.isEmpty()) {
                        matches = mDataset;
                    } else {
                        List<Coverage> filteredList = new ArrayList<>();
                        // Both sides are lowercased and only prefixes count. For example, the
                        // query "san" matches a municipality "San Jose" and also a barangay
                        // starting with "SAN", but "jose" does not match "San Jose".
                        for (Coverage row : mDataSet) {

                            // prefix match on any of the location fields
                            if (row.municipality.toLowerCase().startsWith(charString.toLowerCase()) ||
                                    row.baranggay.toLowerCase().startsWith(charString.toLowerCase()) ||
                                    row.destcode.toLowerCase().startsWith(charString.toLowerCase()) ||
                                    row.province.toLowerCase().startsWith(charString.toLowerCase()) ||
                                    row.zipcode.toLowerCase().startsWith(charString.toLowerCase())
                                    ) {
                                filteredList.add(row);
                            }
                        }

                        matches = filteredList;
                    }

                    FilterResults filterResults = new FilterResults();
                    filterResults.values = matches;
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // Replacing the list reference and then calling notifyDataSetChanged redraws
                    // all visible rows. No per-item diff is computed.
                    coverageListFiltered = (ArrayList<Coverage>) results.values;
                    notifyDataSetChanged();
                }
            };
            return mFilter;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {

            public TextView mTextView;
            public TextView mMunicipality;
            public TextView mCode;
            public TextView mBrgy;
            public ImageView mStatus;
            public View mView;

            public MyViewHolder(View view) {
                super(view);
                mTextView = (TextView) view.findViewById(R.id.tv_text);
                mMunicipality = (TextView) view.findViewById(R.id.tv_municipality);
                mCode = (TextView) view.findViewById(R.id.tv_code);
                mBrgy = (TextView) view.findViewById(R.id.tv_brgy);
                mStatus = (ImageView) view.findViewById(R.id.img_status);
                mView = view;
            }
        }
    }

    public class CustomLinearLayoutManager extends LinearLayoutManager {

        public CustomLinearLayoutManager(Context context) {
            super(context);
        }

        @Override
        public boolean supportsPredictiveItemAnimations() {
            return false;
        }
    }
}
