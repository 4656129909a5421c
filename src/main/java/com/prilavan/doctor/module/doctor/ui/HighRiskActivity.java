/*
 * Shows a paged list of high-risk patients fetched through DoctorServiceImpl.queryWarnList,
 * filtered by the selected tab and ordered by a toggleable sort flag. The refresh layout drives
 * paging: pull-to-refresh and autoRefresh reset to page 1, load-more advances the page, and both
 * end in loadPatients. Each response either replaces or extends the shared patients list that the
 * adapter renders. Tab changes reload directly, while sort toggles and CheckSavedEvent trigger a
 * refresh. Tapping a row opens a web detail page for that patient.
 */
package com.prilavan.doctor.module.doctor.ui;

import android.content.Context;
import android.content.Intent;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.prilavan.doctor.R;
import com.prilavan.doctor.base.BaseActivity;
import com.prilavan.doctor.base.PatientWebActivity;
import com.prilavan.doctor.entity.patient.PatientBean;
import com.prilavan.doctor.entity.user.UserInfoBean;
import com.prilavan.doctor.net.handler.BaseListHandler;
import com.prilavan.doctor.net.observer.ListObserver;
import com.prilavan.doctor.service.doctor.DoctorServiceImpl;
import com.prilavan.doctor.service.doctor.params.WarnListParams;
import com.prilavan.doctor.utils.Base64Util;
import com.prilavan.doctor.utils.ItemDecorationUtil;
import com.prilavan.doctor.utils.SPUtil;
import com.prilavan.view.appbar.TitleBar;

import app.databinding.HighRiskBase;
import app.doctor.core.event.CheckSavedEvent;
import app.ui.adapter2.PatientListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HighRiskActivity extends BaseActivity<HighRiskBase>
        implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Holds 0, 1 or 2 for the three tabs and is sent as the second WarnListParams argument.
     */
    public ObservableInt tabIndex = new ObservableInt(0);
    /**
     * Sent as 0 when true and 1 when false, so a new screen requests with 1.
     */
    public ObservableBoolean sortAscending = new ObservableBoolean(false);

    public UserInfoBean userInfo;

    public List<PatientBean> patients = new ArrayList<>();
    public PatientListAdapter adapter;

    /**
     * Page number starting at 1. Refresh and tab changes reset it, and load-more increments it
     * before each request.
     */
    public int page = 1;

    public static void start(Context context) {
        Intent starter = new Intent(context, HighRiskActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_high_risk;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CheckSaveEvent(CheckSavedEvent event) {
        // Runs on the main thread. autoRefresh leads to onRefresh, which reloads from page 1.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initView() {
        binding.setActivity(this);
        // loadPatients reads the department id from this object, so it must be loaded before the
        // autoRefresh at the end of initView.
        userInfo = SPUtil.getEntity(UserInfoBean.class, null);
        // Paired with the unregister in onDestroy so events stop reaching a destroyed activity.
        EventBus.getDefault().register(this);
        binding.toolBar.addAction(new TitleBar.ImageAction(R.drawable.ic_search_white_24dp) {
            @Override
            public void performAction(View backView) {
                HighRiskSearchActivity.start(backView.getContext());
            }
        });
        // The tab callback fires only on a change, so the initial tab 0 is marked selected by hand
        // here.
        binding.txtRange.setSelected(true);
        // Switching tabs reloads the list from the first page
        tabIndex.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.txtRange.setSelected(tabIndex.get() == 0);
                binding.txtOnline.setSelected(tabIndex.get() == 1);
                binding.txtOffline.setSelected(tabIndex.get() == 2);
                page = 1;
                // A short earlier page leaves the layout in its no-more-data state, and this
                // re-enables load-more for the new tab.
                binding.refreshLayout.resetNoMoreData();
                loadPatients();
            }
        });
        binding.emptyLayout.setTvEmpty("暂无高危患者数据");
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setHasFixedSize(true);
        binding.recycler.addItemDecoration(ItemDecorationUtil.buildHorizontalDecoration(this));
        adapter = new PatientListAdapter(patients);
        binding.recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(position -> {
            PatientBean bean = patients.get(position);
            // Marks the tapped patient's bean with -100 before it is passed to the web page.
            bean.setReceiveStatus(-100);
            // The whole query, patientId plus the stored token, is Base64-encoded and appended
            // after the question mark.
            String url = "https://web.example/web/H5/patient-details.html?" + Base64Util.strToBase64
                    ("patientId=" + bean.getPatientId() + "&token=" + SPUtil.getValue("Token", ""));
            PatientWebActivity.start(this, url, "HighRiskActivity", bean);
        });
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initData() {
    }

    public final void loadPatients() {
        // Arguments are a constant 1, the tab, the sort flag, the page, a page size of 20 and the
        // department id.
        WarnListParams params = new WarnListParams(
                1,
                tabIndex.get(),
                sortAscending.get() ?  0: 1,
                page,
                20,
                userInfo.getDepartmentId());
        DoctorServiceImpl.queryWarnList(params, new ListObserver<PatientBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                binding.refreshLayout.finishRefresh();
                // Errors also block further load-more until a refresh or tab change resets it.
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }

            @Override
            public void onFailed(BaseListHandler<PatientBean> handler) {
                super.onFailed(handler);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                // On failure the list is emptied and the title is shown without a count.
                binding.emptyLayout.setVisibility(View.VISIBLE);
                binding.toolBar.setTitle("高危患者");
                patients.clear();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onSucceed(BaseListHandler<PatientBean> handler) {
                List<PatientBean> list = handler.getDataList();
                // A full page means more data may follow
                if (list.size() != 0 && list.size() >= 20){
                    binding.refreshLayout.finishLoadMore();
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                // Page 1 replaces the contents and later pages append. A second full page gives 40
                // rows.
                if (page == 1) {
                    patients.clear();
                }
                patients.addAll(handler.getDataList());
                // The empty view depends on the combined list, not just this page.
                binding.emptyLayout.setVisibility(patients.size() == 0 ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
                // The title shows the server's total count, which can exceed the rows loaded so
                // far.
                binding.toolBar.setTitle("高危患者" + "(" + handler.getCount() + ")");
            }
        });
    }

    public void setTabIndex(int tabIndex) {
        // ObservableInt notifies only when the value changes, so tapping the current tab triggers
        // no reload.
        this.tabIndex.set(tabIndex);
    }

    public void toSort(View view) {
        // Flipping the flag and refreshing restarts from page 1 with the new order.
        sortAscending.set(!sortAscending.get());
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        page = 1;
        loadPatients();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
        // Advanced before the request, so loadPatients asks for the next page.
        page++;
        loadPatients();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
