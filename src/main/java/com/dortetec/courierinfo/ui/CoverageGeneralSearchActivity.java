/*
 * Shows the coverage table as a paged list that the user can narrow with a search term. onCreate
 * wires the RecyclerView to ItemAdapter, gets the ItemViewModel and loads with an empty term,
 * which lists every row. Submitting a query in the action-bar SearchView calls load again with
 * that text. Each load makes the view model build a new LiveData of paged lists. The activity
 * observes it and hands every emitted PagedList to the adapter, whose DIFF_CALLBACK compares rows
 * by id and then by equals, so only changed rows rebind.
 */
package com.dortetec.courierinfo.ui;

import android.arch.lifecycle.ViewModelProviders;
import android.arch.paging.PagedList;
import android.arch.paging.PagedListAdapter;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortetec.courierinfo.R;
import com.dortetec.courierinfo.model.Coverage;

public class CoverageGeneralSearchActivity extends BaseActivity {

    private RecyclerView mRecyclerView;
    private ItemAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private ItemViewModel itemViewModel;
    /**
     * ItemAdapter's constructor passes this callback to its super class. Rows with the same id
     * count as the same item, and equals then decides whether that item has to be rebound.
     */
    DiffUtil.ItemCallback<Coverage> DIFF_CALLBACK = new DiffUtil.ItemCallback<Coverage>() {
        @Override
        public boolean areItemsTheSame(Coverage oldItem, Coverage newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(Coverage oldItem, Coverage newItem) {
            return oldItem.equals(newItem);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coverage_general_search);
        enableBackButton();

        setActionBarTitle("Coverage details (Gen Search)");

        mRecyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new CustomLinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new ItemAdapter(this);
        mRecyclerView.setAdapter(mAdapter);

        // ViewModelProviders returns the same ItemViewModel for this activity across configuration
        // changes instead of making a new one.
        itemViewModel = ViewModelProviders.of(this).get(ItemViewModel.class);

        // An empty term makes ItemDataSource take its unfiltered branch, so the first screen lists
        // all coverage rows, 20 per page.
        loadDataFromSearchTerm("");

    }

    private void loadDataFromSearchTerm(String str) {
        // load has to run before itemPagedList is read, because load replaces that field with a
        // fresh LiveData built for the new term.
        itemViewModel.load(str);
        // The observer is tied to this activity's lifecycle, and each emitted PagedList is diffed
        // against the current one by submitList.
        itemViewModel.itemPagedList.observe(this,(PagedList<Coverage> items) ->{
            mAdapter.submitList(items);
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        MenuItem searchViewItem = menu.findItem(R.id.menu_action_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchViewItem);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                loadDataFromSearchTerm(query);
                return false;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    public class ItemAdapter extends PagedListAdapter<Coverage, ItemAdapter.ItemViewHolder>{
        private Context mCtx;
        protected ItemAdapter(Context mCtx) {
            super(DIFF_CALLBACK);
            this.mCtx = mCtx;
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_municipality, null, false);
            return new ItemViewHolder(view);
        }


        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            // ItemViewModel's config turns placeholders off, so each position maps to a row that
            // has already been loaded.
            Coverage item = getItem(position);
            holder.mCode.setText(item.destcode);
            holder.mTextView.setText(item.zipcode);
            holder.mMunicipality.setText(item.municipality);
            holder.mBrgy.setText(item.baranggay);
            holder.mProv.setText(item.province);

            // A row gets the check icon only when status equals the two-character text of a
            // backslash followed by N. Any other value, including null, gets the cross. Calling
            // equals on the constant keeps a null status from throwing.
            if("\\N".equals(item.status)){
                holder.mStatus.setImageResource(R.drawable.ic_check_circle_black_48dp);
            }else{
                holder.mStatus.setImageResource(R.drawable.ic_circle_cross);
            }

            holder.mView.setOnClickListener((v) -> {
            });
        }


        class ItemViewHolder extends RecyclerView.ViewHolder{

            public TextView mTextView;
            public TextView mMunicipality;
            public TextView mCode;
            public TextView mBrgy;
            public ImageView mStatus;
            public TextView mProv;
            public View mView;

            public ItemViewHolder(View view) {
                super(view);
                mTextView = (TextView) view.findViewById(R.id.tv_text);
                mMunicipality = (TextView) view.findViewById(R.id.tv_municipality);
                mCode = (TextView) view.findViewById(R.id.tv_code);
                mBrgy = (TextView) view.findViewById(R.id.tv_brgy);
                mStatus = (ImageView) view.findViewById(R.id.img_status);
                mProv = (TextView) view.findViewById(R.id.tv_province);
                mView = view;
            }
        }

    }

    /**
     * Reports no support for predictive item animations, so RecyclerView skips the pre-layout pass
     * that works out where appearing and disappearing items come from.
     */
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
