/*
 * Lists one patient's follow-up records in a paged, pull-to-refresh list. The patient comes from a
 * serializable extra. Every onResume and pull-down reloads page 1, and load-more requests the next
 * page of 20. The response handler decides whether more pages may exist, replaces or appends rows,
 * and toggles the empty view. Tapping a row opens its questionnaire or its record detail.
 */
package com.prilavan.doctor.module.counselor.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.prilavan.doctor.R;
import com.prilavan.doctor.base.BaseActivity;
import app.databinding.EmptyRefreshBinding;
import com.prilavan.doctor.entity.counselor.FollowRecordBean;
import com.prilavan.doctor.entity.patient.PatientBean;
import app.ui.adapter.FollowRecordAdapter;
import com.prilavan.doctor.net.handler.BaseListHandler;
import com.prilavan.doctor.net.observer.ListObserver;
import com.prilavan.doctor.service.counselor.CounselorServiceImpl;
import com.prilavan.doctor.service.counselor.params.FollowRecordParams;

import java.util.ArrayList;
import java.util.List;

public class FollowRecordActivity extends BaseActivity<EmptyRefreshBinding> implements OnRefreshListener, OnLoadMoreListener {

    public PatientBean patient;
    public List<FollowRecordBean> records = new ArrayList<>();
    public int currentPage = 1;
    public FollowRecordAdapter recordAdapter;

    /**
     * initView reads the extra with the same string literal, so changing this key also requires
     * changing that lookup.
     */
    public static String patientInfoKey = "KEY_PATIENT_INFO";

    /**
     * @param context 上下文
     */
    public static void start(Context context, PatientBean patientBean) {
        context.startActivity(new Intent(context, FollowRecordActivity.class).putExtra(patientInfoKey, patientBean));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_refresh_layout;
    }

    @Override
    public void initView() {
        binding.toolBar.setTitle("随访记录");
        binding.contentLayout.setBackgroundColor(Color.parseColor("#F6F3F7"));
        // patient must be present: loadRecords dereferences it on every request, so an activity
        // started without this extra throws a NullPointerException on its first onResume.
        patient = (PatientBean) getIntent().getSerializableExtra("KEY_PATIENT_INFO");

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recordAdapter = new FollowRecordAdapter(records);
        binding.recyclerView.setAdapter(recordAdapter);
        binding.refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        binding.refreshLayout.setOnRefreshListener((OnRefreshListener) this);
        binding.emptyLayout.setTvEmpty("暂无随访记录");
        recordAdapter.setOnItemListener(new FollowRecordAdapter.RecordItemListener() {
            @Override
            public void onItemClick(int position) { //查看问卷
                // Positions index records directly because the adapter was built on this same list
                // instance.
                FollowRecordBean record = records.get(position);
                PatientPsqActivity.start(FollowRecordActivity.this, record);
            }

            @Override
            public void onRecordClick(int position) { //查看记录
                PatientRecordActivity.start(FollowRecordActivity.this, records.get(position));
            }
        });
    }

    @Override
    public void initData() {

    }


    /**
     * Loading from onResume covers the first launch and reloads page 1 whenever the screen
     * returns, for example after viewing a record, which is why initData is empty.
     */
    @Override
    public void onResume() {
        super.onResume();
        currentPage = 1;
        loadRecords();
    }

    public final void loadRecords() {
        FollowRecordParams params = new FollowRecordParams();
        params.setPatientId(this.patient.getPatientId());
        params.setCurrentPage(currentPage);
        params.setPageSize(20);
        CounselorServiceImpl.queryFollowRecord(params, new ListObserver<FollowRecordBean>() {
            @Override
            public void onError(Throwable error) {
                super.onError(error);
                binding.refreshLayout.finishRefresh();
                // After an error, load-more is marked as having no more data, so only a pull-down
                // refresh starts a new request.
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }

            @Override
            public void onFailed(BaseListHandler<FollowRecordBean> handler) {
                super.onFailed(handler);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                binding.emptyLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSucceed(BaseListHandler<FollowRecordBean> handler) {
                List<FollowRecordBean> followRecords = handler.getDataList();
                // A full page of 20 means more rows may follow. For example, a reply of 13 rows
                // marks the list as having no more data.
                if (followRecords.size() != 0 && followRecords.size() >= 20) {
                    binding.refreshLayout.finishLoadMore();
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }

                // Page 1 clears the list only when the reply arrives, so old rows stay visible
                // until new data replaces them.
                if (currentPage == 1) {
                    records.clear();
                }
                records.addAll(followRecords);
                binding.emptyLayout.setVisibility(records.size() == 0 ? View.VISIBLE : View.GONE);
                recordAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        currentPage = 1;
        loadRecords();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page counter moves forward before the request and is not moved back if the request
        // fails.
        currentPage++;
        loadRecords();
    }
}
