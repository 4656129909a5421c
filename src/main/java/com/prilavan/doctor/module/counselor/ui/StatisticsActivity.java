/*
 * Shows the statistics rows for one hospital in a single list screen. initView builds the adapter
 * over statisticsList, and initData then makes one request. A successful non-empty response is
 * appended to that shared list and the adapter is told to redraw. No further pages are requested,
 * and errors and failures go only to the observer's default handling.
 */
package com.prilavan.doctor.module.counselor.ui;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.prilavan.doctor.R;
import com.prilavan.doctor.base.BaseActivity;
import com.prilavan.doctor.entity.counselor.StatisticsBean;
import com.prilavan.doctor.net.handler.BaseListHandler;
import com.prilavan.doctor.net.observer.ListObserver;
import com.prilavan.doctor.service.PagingParams;
import com.prilavan.doctor.service.counselor.CounselorServiceImpl;

import app.databinding.ToolBarListBinding;
import app.ui.adapter.StatisticsAdapter;
import lib.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class StatisticsActivity extends BaseActivity<ToolBarListBinding> {

    public List<StatisticsBean> statisticsList = new ArrayList<>();
    public StatisticsAdapter adapter;
    public int hospitalId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_list_layout;
    }

    @Override
    public void initView() {
        // Read as an int with default 0, so a launch without "key_hospital_id" queries with
        // hospital id 0.
        this.hospitalId = getIntent().getIntExtra("key_hospital_id", 0);
        binding.toolBar.setTitle("数据统计");
        adapter = new StatisticsAdapter(statisticsList);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every row, including the first, gets a 15dp gap above it, converted to pixels
                // for the current screen density.
                outRect.top = DensityUtil.dp2px(view.getContext(), 15.0F);
            }
        });
        binding.recycler.setHasFixedSize(true);
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Only the hospital id is supplied to PagingParams, so whatever page and size it defaults
        // to is what gets fetched.
        CounselorServiceImpl.queryStatisticsList(new PagingParams(hospitalId), new ListObserver<StatisticsBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onFailed(BaseListHandler<StatisticsBean> handler) {
                super.onFailed(handler);
            }

            @Override
            public void onSucceed(BaseListHandler<StatisticsBean> handler) {
                // A null or empty list returns early, leaving any rows already shown in place and
                // making no adapter call.
                if (handler.getDataList() == null || handler.getDataList().size() == 0) return;
                statisticsList.addAll(handler.getDataList());
                adapter.notifyDataSetChanged();
            }
        });
    }
}
