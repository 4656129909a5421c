/*
 * Lists a patient's test reports in a two-column grid with pull-to-refresh and paged loading of 20
 * reports per request. launch() passes the patient id through the intent. initView reads that id,
 * sets up the spacing, the adapter and its click handler, and then starts an automatic refresh.
 * onRefresh resets pageIndex to 1 and onLoadMore advances it, and both call loadReports. The
 * callbacks of loadReports end the refresh or load-more state, merge the page into reportList, and
 * switch between the empty layout and the title; tapping a report opens its details in a web page.
 */
package com.prilavan.doctor.module.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.prilavan.doctor.R;
import com.prilavan.doctor.base.BaseActivity;
import com.prilavan.doctor.base.BaseWebActivity;
import com.prilavan.doctor.entity.patient.ReportListBean;
import com.prilavan.doctor.net.handler.BaseListHandler;
import com.prilavan.doctor.net.observer.ListObserver;
import com.prilavan.doctor.service.patient.PatientServiceImpl;
import com.prilavan.doctor.service.patient.params.ReportListParams;
import com.prilavan.doctor.utils.Base64Util;
import com.prilavan.doctor.utils.ToastUtil;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import app.databinding.RefreshRecyclerBinding;
import app.adapter.ReportListAdapter;
import lib.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 检测报告的历史记录窗口
 */

public class ReportHistoryActivity extends BaseActivity<RefreshRecyclerBinding> implements OnRefreshLoadMoreListener {
    /**
     * Intent extra key shared by launch() and initView.
     */
    public static String patientIdKey = "key_patient_id";
    public String patientId;
    /**
     * 1-based page number sent to the server; onRefresh resets it and onLoadMore advances it.
     */
    public int pageIndex = 1;
    public ReportListAdapter adapter;
    /**
     * Handed to the adapter at construction; loadReports and onRefresh change it in place and then
     * notify the adapter.
     */
    public List<ReportListBean> reportList = new ArrayList<>();

    public static void launch(Context context, String patientId) {
        Intent intent = new Intent(context, ReportHistoryActivity.class);
        intent.putExtra(patientIdKey, patientId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_history;
    }

    @Override
    public void initView() {
        patientId = getIntent().getStringExtra(patientIdKey);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // Gives each item a 15dp outer margin and a 7.5dp inner margin, so the two columns sit
        // 15dp apart; rows after the first also get 15dp on top. Example: position 3 is odd, so it
        // is in the right column with left 7.5dp and right 15dp, and since it is above 1 it also
        // gets a 15dp top margin.
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                if (childAdapterPosition % 2 != 0) {
                    //右侧
                    outRect.right = DensityUtil.dp2px(view.getContext(), 15);
                    outRect.left = DensityUtil.dp2px(view.getContext(), 7.5f);
                } else {
                    outRect.right = DensityUtil.dp2px(view.getContext(), 7.5f);
                    outRect.left = DensityUtil.dp2px(view.getContext(), 15);
                }
                if (childAdapterPosition > 1) {
                    //第一行不设置Top
                    outRect.top = DensityUtil.dp2px(view.getContext(), 15);
                }
            }
        });
        // 创建RecyclerView的适配器
        adapter = new ReportListAdapter(reportList);
        // An empty report id only shows a toast. Otherwise the whole query string is the Base64
        // form of checkId=<id> rather than a plain key=value pair, and the page opens in
        // BaseWebActivity.
        adapter.setListener(reportId -> {
            if (TextUtils.isEmpty(reportId)) {
                ToastUtil.showShortToast("检测报告ID错误");
                return;
            }
            String url = "https://web.clinic.example/web/H5/report.html?"
                    + Base64Util.strToBase64("checkId=" + reportId);
            BaseWebActivity.start(this, url, "检测报告详情", false);
        });
        // 指定RecyclerView的适配器
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);//设置刷新和加载更多监听
        // Starts the first load by triggering onRefresh.
        binding.refreshLayout.autoRefresh();
        binding.emptyLayout.setTvEmpty("暂无历史报告");//设置空白布局
    }

    /**
     * Left empty. loadReports() runs only from the onRefresh() and onLoadMore() callbacks.
     */
    @Override
    public void initData() {
    }

    public final void loadReports() {
        // Asks for pages of 20; onSucceed checks the returned count against the same 20 to decide
        // whether more pages exist.
        ReportListParams params = new ReportListParams(patientId, pageIndex, 20);
        PatientServiceImpl.queryReportList(params, new ListObserver<ReportListBean>() {
            @Override
            public void onError(Throwable e) {
                // Ends both refresh and load-more with no more data flagged and hides the title;
                // unlike onFailed, it leaves the empty layout's visibility unchanged.
                super.onError(e);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                binding.titleView.setVisibility(View.GONE);
            }

            @Override
            public void onFailed(BaseListHandler<ReportListBean> handler) {
                super.onFailed(handler);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                // A failed response shows the empty layout even when reports from earlier pages
                // are still in the list.
                binding.emptyLayout.setVisibility(View.VISIBLE);
                binding.titleView.setVisibility(View.GONE);
            }

            @Override
            public void onSucceed(BaseListHandler<ReportListBean> handler) {
                List<ReportListBean> dataList = handler.getDataList();
                // A short page means the last page was reached: 7 items ends loading with no more
                // data, while exactly 20 keeps load-more available.
                if (dataList.size() == 0 || dataList.size() < 20) {
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    binding.refreshLayout.finishLoadMore();
                    binding.refreshLayout.finishRefresh();
                }
                // Page 1 replaces the list rather than adding to it.
                if (pageIndex == 1) {
                    reportList.clear();
                }
                reportList.addAll(handler.getDataList());
                // Visibility depends on the whole list, not on this page, so an empty later page
                // keeps the existing reports on screen.
                binding.emptyLayout.setVisibility(reportList.size() == 0 ? View.VISIBLE : View.GONE);
                binding.titleView.setVisibility(reportList.size() == 0 ? View.GONE : View.VISIBLE);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clears the list and notifies at once so old reports disappear before the request
        // returns; pageIndex is reset before loadReports reads it.
        reportList.clear();
        adapter.notifyDataSetChanged();
        pageIndex = 1;
        loadReports();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances the page before loading, so after page 1 the request asks for page 2.
        pageIndex++;
        loadReports();
    }
}
