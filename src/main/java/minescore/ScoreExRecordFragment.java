/*
 * Shows one tab of exchange records in a RecyclerView built in code, with no layout file.
 * onViewCreated reads the goods type from the arguments, gets a ScoreViewModel scoped to this
 * fragment, observes its record list and asks for page 1. Each page that arrives is appended to
 * records, which the adapter reads by reference, and the next page is requested while more remain.
 * In that way the whole list is fetched page by page, one request after another.
 */
package minescore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hrm.module_mine.bean.ScoreExRecordListData;
import com.hrm.module_mine.viewModel.ScoreViewModel;
import com.hrm.module_support.bean.SdbResponseList;

import java.util.ArrayList;

/**
 * One page of ScoreExRecordActivity: the exchange records of one goods type (0 all), newest
 * first, every page of the server's list loaded one after the other.
 */
public final class ScoreExRecordFragment extends Fragment {
    /**
     * The adapter holds this same list object, so it is only cleared and refilled, never replaced.
     */
    public final ArrayList<ScoreExRecordListData> records = new ArrayList<>();
    public RecyclerView recyclerView;
    public ScoreViewModel viewModel;
    public int goodsType;

    /**
     * The type travels in the arguments Bundle, which the fragment framework restores when it
     * recreates the fragment.
     */
    public static ScoreExRecordFragment newInstance(int goodsType) {
        ScoreExRecordFragment fragment = new ScoreExRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("goodsType", goodsType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.recyclerView = new RecyclerView(inflater.getContext());
        this.recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        this.recyclerView.setAdapter(new RecordAdapter(this.records));
        return this.recyclerView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.goodsType = requireArguments().getInt("goodsType");
        // ViewModelProvider(this) scopes the view model to this fragment, so each tab has its own
        // record stream and paging.
        this.viewModel = new ViewModelProvider(this).get(ScoreViewModel.class);
        // Observing with the view lifecycle owner stops delivery once the view is destroyed, so
        // onPage does not update a recyclerView that is gone.
        this.viewModel.getExRecordListData().observe(getViewLifecycleOwner(), this::onPage);
        this.viewModel.getExchangeRecords(this.goodsType, 1);
    }

    public final void onPage(SdbResponseList<ScoreExRecordListData> page) {
        // Page 1 starts a fresh list, so reloading from the first page replaces the records
        // instead of duplicating them.
        if (page.getPageIndex() == 1) {
            this.records.clear();
        }
        this.records.addAll(page.getPageData());
        this.recyclerView.getAdapter().notifyDataSetChanged();
        // For example, with totalPageCount 3, pages 1 and 2 each request the next page and page 3
        // stops; with a count of 0 or 1 the first page is the last.
        if (page.getPageIndex() < page.getTotalPageCount()) {
            this.viewModel.getExchangeRecords(this.goodsType, page.getPageIndex() + 1);
        }
    }

    static final class RecordAdapter extends RecyclerView.Adapter<RecordHolder> {
        final ArrayList<ScoreExRecordListData> records;

        RecordAdapter(ArrayList<ScoreExRecordListData> records) {
            this.records = records;
        }

        @Override
        public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecordHolder(LayoutInflater.from(parent.getContext())
                    .inflate(res.R.layout.mine_layout_item_score_ex_record, parent, false));
        }

        @Override
        public void onBindViewHolder(RecordHolder holder, int position) {
            ScoreExRecordListData record = this.records.get(position);
            holder.image.setImageURI(record.getPictureUrl());
            holder.name.setText(record.getGoodsName());
            // Points are shown as spent: an integral of 200 is displayed as -200.
            holder.integral.setText("-" + record.getIntegral());
            holder.time.setText(record.getExchangeTime());
            holder.remark.setText(record.getRemark());
        }

        @Override
        public int getItemCount() {
            return this.records.size();
        }
    }

    static final class RecordHolder extends RecyclerView.ViewHolder {
        final SimpleDraweeView image;
        final TextView name;
        final TextView integral;
        final TextView time;
        final TextView remark;

        RecordHolder(View view) {
            super(view);
            this.image = view.findViewById(res.R.id.iv_ex_goods);
            this.name = view.findViewById(res.R.id.tv_ex_goods_name);
            this.integral = view.findViewById(res.R.id.tv_ex_integral);
            this.time = view.findViewById(res.R.id.tv_ex_time);
            this.remark = view.findViewById(res.R.id.tv_ex_remark);
        }
    }
}
