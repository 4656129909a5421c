/*
 * Shows the health assessment report for one test sheet. start puts the sheet id and a score into
 * the intent. initView gives the score and the shared reports list to HealthReportAdapter.
 * initData then fetches the report items by sheet id and appends them to that same list before
 * notifying the adapter.
 */
package com.prilavan.doctor.module.counselor.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.prilavan.doctor.R;
import com.prilavan.doctor.base.BaseActivity;
import com.prilavan.doctor.entity.counselor.HealthReportBean;
import com.prilavan.doctor.net.handler.BaseListHandler;
import com.prilavan.doctor.net.observer.ListObserver;
import com.prilavan.doctor.service.counselor.CounselorServiceImpl;

import app.databinding.RecyclerViewBinding;
import app.ui.adapter.HealthReportAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 科宣。健康评估报告（科宣专员版）
 */

public class PatientSchemeActivity extends BaseActivity<RecyclerViewBinding> {

    /**
     * 检验单标识
     */
    public static String checkIdKey = "KEY_CHECK_ID";
    /**
     * Intent key for the score; when it is missing, initView falls back to 0.
     */
    public static String scoreKey = "KEY_SCORE";
    /**
     * 检验单id
     */
    public String checkId;

    public HealthReportAdapter reportAdapter;
    /**
     * The adapter holds this same list, so items added in initData show up after
     * notifyDataSetChanged.
     */
    public List<HealthReportBean> reports = new ArrayList<>();

    @Override
    public void initView() {
        checkId = getIntent().getStringExtra(checkIdKey);
        float score = getIntent().getFloatExtra(scoreKey, 0);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        reportAdapter = new HealthReportAdapter(reports, score);
        binding.recyclerView.setAdapter(reportAdapter);
    }

    @Override
    public void initData() {
        CounselorServiceImpl.queryHealthReport(checkId, new ListObserver<HealthReportBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onFailed(BaseListHandler<HealthReportBean> handler) {
                super.onFailed(handler);
            }

            @Override
            public void onSucceed(BaseListHandler<HealthReportBean> handler) {
                // An empty or null result leaves the list empty with no further message.
                if (handler.getDataList() != null && handler.getDataList().size() != 0) {
                    reports.addAll(handler.getDataList());
                    reportAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    public static void start(Context context, String checkId, float score) {
        Intent starter = new Intent(context, PatientSchemeActivity.class);
        starter.putExtra(checkIdKey, checkId);
        starter.putExtra(scoreKey, score);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_patient_scheme;
    }
}
